/*
 * Wires the thank-you dialog's two buttons to the dialog object's onNoClicked and onOkClicked
 * handlers. setViewModel, called directly or through setVariable, stores the dialog, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then installs method-reference listeners, or
 * removes them when the model is null. No id map is passed, so all three slots come from views the
 * layout marks for binding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;

public class DialogThankYouRateUsBindingImpl extends DialogThankYouRateUsBinding  {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogThankYouRateUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two buttons. The id map is null because no view is looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogThankYouRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from model bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Any instance of the dialog type is accepted whatever variableId is. Any other value,
        // including null, returns false and leaves the stored model unchanged.
        if (variable instanceof ThankYouRateUsDialog) {
            setViewModel((ThankYouRateUsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ThankYouRateUsDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the click listeners must be rebuilt for the new model.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; clicks are wired directly, not
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners come from the same model even if setViewModel
        // runs in the meantime.
        ThankYouRateUsDialog viewModel = mViewModel;
        // android:onClick="@{viewModel::onNoClicked}" and "@{viewModel::onOkClicked}"
        this.mboundView1.setOnClickListener(viewModel == null ? null : viewModel::onNoClicked);
        // Each click passes the clicked Button as the handler's View argument, because the method
        // reference must fit View.OnClickListener.
        this.mboundView2.setOnClickListener(viewModel == null ? null : viewModel::onOkClicked);
    }
}
