package com.test.quotegenerator.chatbot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.databinding.FragmentChatbotBinding;
import com.test.quotegenerator.databinding.ItemBotMessageBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.FragmentRequest;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bot's conversation, one message under another, the bot's with its avatar. It starts from
 * the bot's opening fragment (or the one it was started at), asked of the bot backend, and shows
 * each of its steps; the fragment's commands are the user's answers. An answer is voted, the
 * share of users who answered alike is shown, and its link leads to the next fragment; a refused
 * link or a missing fragment ends that branch. In story mode a button under the messages leads
 * the user through the host BotActivity's picks (theme, intention, image) and then out of the
 * bot; the host calls showBotQuestion after each pick, which adds the next question
 * BotQuestionsManager holds and moves the story on one step.
 */
public class ChatbotFragment extends Fragment {
    private static final int[] STORY_ACTIONS = {R.string.bot_action_theme, R.string.bot_action_intention,
            R.string.bot_action_image, R.string.bot_action_done};

    private String botName;
    private int avatarRes;
    private String fragmentId;
    private boolean storyMode;
    private boolean started;
    private int storyStep;
    private int questionIndex;
    private BotSequence answeredFragment;
    private final List<ChatMessage> messages = new ArrayList<>();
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

    /**
     * The conversation starts at the fragment with this id; null starts it at the opening one.
     */
    public void startAtFragment(String fragmentId) {
        this.fragmentId = fragmentId;
    }

    public void showBotQuestion() {
        List<Quote> questions = BotQuestionsManager.instance().getBotQuestions();
        if (questions != null && questionIndex < questions.size())
            addMessage(new ChatMessage(questions.get(questionIndex++).getContent(), false));
        if (storyStep < STORY_ACTIONS.length - 1)
            storyStep++;
        showStoryStep();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatbot, container, false);
        binding = DataBindingUtil.bind(view);

        for (ChatMessage message : messages)
            addMessageView(message);

        binding.btnAction.setOnClickListener(v -> onActionPressed());
        showStoryStep();
        showCommands();
        if (!started) {
            started = true;
            requestFragment();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void requestFragment() {
        FragmentRequest request = fragmentId != null ? new FragmentRequest(botName, fragmentId, (String) null)
                : new FragmentRequest(botName, null, Collections.singletonList("start"));
        ApiClient.getInstance().getBotService().getFragment(request).enqueue(new Callback<BotSequence>(getActivity()) {
            @Override
            public void onDataLoaded(BotSequence fragment) {
                if (fragment != null)
                    showSteps(fragment, 0);
            }
        });
    }

    /**
     * Shows the fragment's steps in their order, an image card once it is made, then offers its
     * commands.
     */
    private void showSteps(BotSequence fragment, int index) {
        if (fragment.getSteps() == null || index >= fragment.getSteps().size()) {
            answeredFragment = fragment;
            showCommands();
            return;
        }
        BotSequence.Step step = fragment.getSteps().get(index);
        if ("imageCard".equals(step.getType())) {
            DataManager.loadImageCardFromPrototype(step).subscribe(card -> {
                addMessage(new ChatMessage(card));
                showSteps(fragment, index + 1);
            }, error -> showSteps(fragment, index + 1));
        } else {
            addMessage(new ChatMessage(step.getLabel(), false));
            showSteps(fragment, index + 1);
        }
    }

    private void showCommands() {
        if (binding == null)
            return;
        binding.llCommands.removeAllViews();
        if (answeredFragment == null || answeredFragment.getCommands() == null)
            return;
        BotSequence question = answeredFragment;
        for (BotSequence command : question.getCommands()) {
            Button button = new Button(getContext());
            button.setText(command.getLabel());
            button.setOnClickListener(v -> onCommandChosen(question, command));
            binding.llCommands.addView(button);
        }
    }

    /**
     * The answer is voted before the survey result is read, so the result counts it, and the
     * link is followed after both.
     */
    private void onCommandChosen(BotSequence question, BotSequence answer) {
        PrefManager.instance().setBotUsed(botName);
        answeredFragment = null;
        showCommands();
        addMessage(new ChatMessage(answer.getLabel(), true));
        DataManager.vote(question, answer).subscribe(voted -> DataManager.getSurveyResult(question, answer).subscribe(result -> {
            addMessage(new ChatMessage(result));
            followLink(question, answer);
        }, error -> followLink(question, answer)));
    }

    private void followLink(BotSequence question, BotSequence answer) {
        if (answer.getLinksToFragment() != null)
            DataManager.loadLinkedFragment(botName, question, answer.getLinksToFragment())
                    .subscribe(next -> showSteps(next, 0), error -> Logger.i("Bot branch ended: " + error));
    }

    private void showStoryStep() {
        if (!storyMode || binding == null)
            return;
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
                if (host.isOnBoarding())
                    host.exitOnboarding();
                else
                    host.skipSequence();
        }
    }

    private void addMessage(ChatMessage message) {
        messages.add(message);
        if (binding != null)
            addMessageView(message);
    }

    /**
     * The user's messages without the avatar, at the end of the line; an image card with its
     * picture; a survey result as the share of users who answered alike.
     */
    private void addMessageView(ChatMessage message) {
        ItemBotMessageBinding item = ItemBotMessageBinding.inflate(getLayoutInflater(), binding.llMessages, true);
        item.ivAvatar.setImageResource(avatarRes);
        item.ivAvatar.setVisibility(message.isSelf ? View.GONE : View.VISIBLE);
        item.tvMessage.setGravity(message.isSelf ? Gravity.END : Gravity.START);
        if (message.getBotMessage() != null) {
            item.tvMessage.setText(message.getBotMessage().getContent());
            item.ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(message.getBotMessage().getImageLink()).into(item.ivImage);
        } else if (message.getVoteMessage() != null) {
            item.tvMessage.setText(getString(R.string.bot_vote_result, message.getVoteMessage().getPercentAnswer()));
        } else {
            item.tvMessage.setText(message.getMessage());
        }
        ScrollView scrollView = binding.svMessages;
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
