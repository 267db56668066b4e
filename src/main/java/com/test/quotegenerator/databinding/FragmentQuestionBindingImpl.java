/*
 * Binds the question screen to a QuestionFragment. setViewModel or setVariable stores the fragment
 * and sets dirty bit 0x8, and executeBindings later pushes its image, question text, answer texts
 * and click handlers into the views. Three ObservableBoolean fields of the fragment are registered
 * as local fields 0 to 2. A change to any of them sets its bit through onFieldChange and triggers
 * a rebind, which refreshes the next button's visibility and the two radio buttons' checked
 * states.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.QuestionFragment;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are taken by the image, question text and next button, which have no entry
        // in this table, so the radio buttons start at slot 4.
        sViewsWithIds.put(R.id.rb_answer1, 4);
        sViewsWithIds.put(R.id.rb_answer2, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is above the view-model bit 0x8 and falls inside the 0x18 mask used in
                // executeBindings, so a full invalidation reloads the image, texts and listeners.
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
        boolean variableSet = true;
        // Any other type, including null, is refused with false. instanceof is false for null, so
        // a null variable never clears mViewModel through this path.
        if (variable instanceof QuestionFragment) {
            setViewModel((QuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Field 0, 1 or 2 sets bit 0x1, 0x2 or 0x4; for example, a change to isAnswer2 gives 1
            // << 2 = 0x4. Returning true makes the base class schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during binding sets
            // fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionFragment viewModel = mViewModel;
        ObservableBoolean viewModelIsQuestionAnswered = viewModel == null ? null : viewModel.isQuestionAnswered;
        ObservableBoolean viewModelIsAnswer1 = viewModel == null ? null : viewModel.isAnswer1;
        ObservableBoolean viewModelIsAnswer2 = viewModel == null ? null : viewModel.isAnswer2;
        // Registration runs before the null check, so swapping in a null view model drops the
        // listeners on the previous fragment's fields.
        updateRegistration(0, viewModelIsQuestionAnswered);
        updateRegistration(1, viewModelIsAnswer1);
        updateRegistration(2, viewModelIsAnswer2);
        if (viewModel == null) {
            return;
        }
        // The mask 0x18 covers the view-model bit and the invalidate bit. With flags 0x2 alone
        // (isAnswer1 changed), 0x2 & 0x18 is 0, so the image is not reloaded and only the
        // visibility and checked-state lines below run.
        if ((dirtyFlags & 0x18L) != 0) {
            // app:imageUrl="@{viewModel.imageAsset()}", android:text and android:onClick bindings
            Glide.with(this.mboundView1).load(viewModel.imageAsset()).into(this.mboundView1);
            this.mboundView2.setText(viewModel.questionText());
            this.rbAnswer1.setText(viewModel.answer1());
            this.rbAnswer2.setText(viewModel.answer2());
            this.rbAnswer1.setOnClickListener(viewModel::onAnswer1);
            this.rbAnswer2.setOnClickListener(viewModel::onAnswer2);
            this.mboundView3.setOnClickListener(viewModel::onNextClicked);
        }
        // android:visibility="@{viewModel.isQuestionAnswered ? View.VISIBLE : View.GONE}"
        this.mboundView3.setVisibility(viewModelIsQuestionAnswered.get() ? View.VISIBLE : View.GONE);
        // android:checked="@{viewModel.isAnswer1}" / "@{viewModel.isAnswer2}"
        this.rbAnswer1.setChecked(viewModelIsAnswer1.get());
        this.rbAnswer2.setChecked(viewModelIsAnswer2.get());
    }
}
