/*
 * Shows one two-answer question from a BotSequence: step 0 supplies the image, step 1 the question
 * label, and commands 0 and 1 the two answers. The chosen command id is stored in PrefManager
 * under the sequence id. The observable flags reflect that stored answer and drive the bound
 * layout. Answering through onAnswer1 or onAnswer2, or pressing next, tells the QuestionListener
 * to move on.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.FragmentQuestionBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;

public class QuestionFragment extends Fragment {
    private QuestionListener listener;
    /**
     * sequence and listener are plain fields set in newInstance, not arguments, so a fragment the
     * system recreates has both null and onCreateView skips the binding.
     */
    private BotSequence sequence;

    /**
     * Starts true when an answer for this sequence is already stored, and is set true after
     * onAnswer1 or onAnswer2.
     */
    public ObservableBoolean isQuestionAnswered = new ObservableBoolean(false);

    /**
     * Set only once an answer is stored, so both stay false until the first answer.
     */
    public ObservableBoolean isAnswer1 = new ObservableBoolean(false);
    public ObservableBoolean isAnswer2 = new ObservableBoolean(false);

    public static QuestionFragment newInstance(QuestionListener listener, BotSequence sequence) {
        QuestionFragment fragment = new QuestionFragment();
        fragment.sequence = sequence;
        fragment.listener = listener;
        return fragment;
    }

    public interface QuestionListener {
        void onNextQuestion();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);

        if (sequence != null) {
            isQuestionAnswered.set(PrefManager.instance().getUserAnswer(sequence.getId()) != null);

            FragmentQuestionBinding binding = DataBindingUtil.bind(view);
            binding.setViewModel(this);

            // Runs before the check listeners are attached, so restoring the stored answer into
            // the view model does not store it again.
            refreshAnswerState();

            // Checking a radio button stores the answer and refreshes the flags but does not
            // advance; onAnswer1 and onAnswer2 store and advance.
            binding.rbAnswer1.setOnCheckedChangeListener((compoundButton, checked) -> {
                onAnswer1Checked(compoundButton, checked);
            });

            binding.rbAnswer2.setOnCheckedChangeListener((compoundButton, checked) -> {
                onAnswer2Checked(compoundButton, checked);
            });
        }
        return view;
    }

    private void onAnswer1Checked(CompoundButton buttonView, boolean isChecked) {
        // Only check events count: checking one button in a group unchecks the other, and that
        // uncheck event is ignored.
        if (isChecked) {
            PrefManager.instance().setUserAnswer(sequence.getId(), sequence.getCommands().get(0).getId());
            refreshAnswerState();
        }
    }

    private void onAnswer2Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            PrefManager.instance().setUserAnswer(sequence.getId(), sequence.getCommands().get(1).getId());
            refreshAnswerState();
        }
    }

    public void onAnswer1(View v) {
        PrefManager.instance().setUserAnswer(sequence.getId(), sequence.getCommands().get(0).getId());
        answerAndAdvance();
    }

    public void onAnswer2(View v) {
        PrefManager.instance().setUserAnswer(sequence.getId(), sequence.getCommands().get(1).getId());
        answerAndAdvance();
    }

    public void onNextClicked(View v) {
        listener.onNextQuestion();
    }

    private void answerAndAdvance() {
        // The listener is told first and the flags are updated after, so this fragment's state
        // still changes even when the next question is already showing.
        listener.onNextQuestion();
        isQuestionAnswered.set(true);
        refreshAnswerState();
    }

    private void refreshAnswerState() {
        // Compares the stored id with command 0's id. With commands A and B and a stored B,
        // isAnswer1 is false and isAnswer2 is true. Any stored value other than A also sets
        // isAnswer2.
        String userAnswer = PrefManager.instance().getUserAnswer(sequence.getId());
        if (userAnswer != null) {
            isAnswer1.set(sequence.getCommands().get(0).getId().equals(userAnswer));
            isAnswer2.set(!isAnswer1.get());
        }
    }

    /**
     * These getters index steps 0 and 1 and commands 0 and 1, so the sequence needs at least two
     * of each, or IndexOutOfBoundsException is thrown.
     */
    public String imageAsset() {
        return sequence.getSteps().get(0).getParameters().getImageUrl();
    }
    public String questionText() {
        return sequence.getSteps().get(1).getLabel();
    }

    public String answer1() {
        return sequence.getCommands().get(0).getLabel();
    }

    public String answer2() {
        return sequence.getCommands().get(1).getLabel();
    }
}
