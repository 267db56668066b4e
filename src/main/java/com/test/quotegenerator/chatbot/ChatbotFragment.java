package com.test.quotegenerator.chatbot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentChatbotBinding;
import com.test.quotegenerator.databinding.ItemBotMessageBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BotActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The bot's messages, one under another with its avatar. showBotQuestion adds the next question
 * BotQuestionsManager holds. In story mode a button under the messages leads the user through the
 * host BotActivity's picks (theme, intention, image) and then out of onboarding; the host calls
 * showBotQuestion after each pick, which also moves the story on one step.
 */
public class ChatbotFragment extends Fragment {
    private static final int[] STORY_PROMPTS = {R.string.bot_pick_theme, R.string.bot_pick_intention,
            R.string.bot_pick_image, R.string.bot_story_done};
    private static final int[] STORY_ACTIONS = {R.string.bot_action_theme, R.string.bot_action_intention,
            R.string.bot_action_image, R.string.bot_action_done};

    private String botName;
    private int avatarRes;
    private boolean storyMode;
    private int storyStep;
    private int promptedStep = -1;
    private int questionIndex;
    private final List<String> messages = new ArrayList<>();
    private FragmentChatbotBinding binding;

    public static ChatbotFragment newInstance(String botName, int avatarRes) {
        ChatbotFragment fragment = new ChatbotFragment();
        fragment.botName = botName;
        fragment.avatarRes = avatarRes;
        return fragment;
    }

    public void enableStoryMode() {
        storyMode = true;
    }

    public void showBotQuestion() {
        List<Quote> questions = BotQuestionsManager.instance().getBotQuestions();
        if (questions != null && questionIndex < questions.size())
            addMessage(questions.get(questionIndex++).getContent());
        if (storyStep < STORY_PROMPTS.length - 1)
            storyStep++;
        showStoryStep();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatbot, container, false);
        binding = DataBindingUtil.bind(view);

        if (messages.isEmpty())
            messages.add(getString(R.string.bot_greeting, botName));
        for (String message : messages)
            addMessageView(message);

        binding.btnAction.setOnClickListener(v -> onActionPressed());
        showStoryStep();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showStoryStep() {
        if (!storyMode || binding == null)
            return;
        if (promptedStep != storyStep) {
            promptedStep = storyStep;
            addMessage(getString(STORY_PROMPTS[storyStep]));
        }
        binding.btnAction.setText(STORY_ACTIONS[storyStep]);
        binding.btnAction.setVisibility(View.VISIBLE);
    }

    private void onActionPressed() {
        PrefManager.instance().setBotUsed(botName);
        BotActivity host = (BotActivity) requireActivity();
        switch (storyStep) {
            case 0:
                host.pickTheme();
                break;
            case 1:
                host.pickIntention();
                break;
            case 2:
                host.pickImage();
                break;
            default:
                host.exitOnboarding();
        }
    }

    private void addMessage(String message) {
        messages.add(message);
        if (binding != null)
            addMessageView(message);
    }

    private void addMessageView(String message) {
        ItemBotMessageBinding item = ItemBotMessageBinding.inflate(getLayoutInflater(), binding.llMessages, true);
        item.ivAvatar.setImageResource(avatarRes);
        item.tvMessage.setText(message);
        ScrollView scrollView = binding.svMessages;
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
