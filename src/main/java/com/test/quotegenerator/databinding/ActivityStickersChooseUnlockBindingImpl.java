/*
 * Drives the sticker unlock chooser's three step sections from the activity's observable flags.
 * The LinearLayouts in slots 1 to 3 are each shown only while their flag is true: isFirstStep,
 * isUnlockQuestions and isShowResult. Setting the model sets dirty bit 0x8, a flag change sets its
 * own bit (0x1, 0x2 or 0x4), and invalidateAll sets 0x10; each of these requests a rebind.
 * executeBindings then clears the bits, registers listeners on the current flags and recomputes
 * all three visibilities.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;

public class ActivityStickersChooseUnlockBindingImpl extends ActivityStickersChooseUnlockBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids start at slot 4 because slots 0 to 3 hold the root and the three section
        // layouts, which are not in this id map. Four plus the 15 ids here gives the 19 slots
        // mapped below.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_image_underlay, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.iv_image_overlay, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.btn_guess_stickers, 9);
        sViewsWithIds.put(R.id.btn_answer_questions, 10);
        sViewsWithIds.put(R.id.btn_donate, 11);
        sViewsWithIds.put(R.id.btn_animal, 12);
        sViewsWithIds.put(R.id.btn_flower, 13);
        sViewsWithIds.put(R.id.btn_landscape, 14);
        sViewsWithIds.put(R.id.btn_presentation, 15);
        sViewsWithIds.put(R.id.btn_quiz, 16);
        sViewsWithIds.put(R.id.btn_yes, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Every bit starts set, so the binding reports pending work until its first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStickersChooseUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityStickersChooseUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one for each flag registered in executeBindings.
        // The view arguments follow the base constructor's order, not slot order; for example,
        // btnAnimal comes from slot 12.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root and section layouts stay private because only this class changes their
        // visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the three field bits and the model bit, so a full
                // invalidation stays distinct from any single change.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here; the model arrives only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable StickersUnlockChooseActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new model; the rebind that follows moves all three flag listeners
            // onto it.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    /**
     * Field 0: viewModel.isFirstStep, 1: viewModel.isUnlockQuestions, 2: viewModel.isShowResult.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Field ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. For example, a change to
            // isShowResult gives 1L << 2 = 0x4. Returning true asks the base class to rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        StickersUnlockChooseActivity viewModel = mViewModel;
        ObservableBoolean isFirstStep = viewModel != null ? viewModel.isFirstStep : null;
        ObservableBoolean isUnlockQuestions = viewModel != null ? viewModel.isUnlockQuestions : null;
        ObservableBoolean isShowResult = viewModel != null ? viewModel.isShowResult : null;
        // Registration ids must match the field ids listed above onFieldChange. Each call drops
        // the listener on an earlier flag object before observing the new one, or only drops it
        // when the flag is null.
        updateRegistration(0, isFirstStep);
        updateRegistration(1, isUnlockQuestions);
        updateRegistration(2, isShowResult);

        // With no model every flag is null, so all three sections are GONE. The flags are not
        // checked against each other, so if two are true, both sections show.
        this.mboundView1.setVisibility(isFirstStep != null && isFirstStep.get() ? View.VISIBLE : View.GONE);
        this.mboundView2.setVisibility(isUnlockQuestions != null && isUnlockQuestions.get() ? View.VISIBLE : View.GONE);
        this.mboundView3.setVisibility(isShowResult != null && isShowResult.get() ? View.VISIBLE : View.GONE);
    }
}
