/*
 * Shows loading and error state for a list screen from a RecyclerViewModel. setViewModel stores
 * the model and asks for a rebind. executeBindings then registers the model's isDataLoading,
 * isLoadFailed and errorText as local fields 0 to 2, and uses their current values to drive the
 * progress bar, the error panel and its message. A later change to any of those fields goes
 * through onFieldChange, sets its bit and schedules another rebind.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

public class FragmentRecyclerViewBindingImpl extends FragmentRecyclerViewBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the progress bar, error panel and error text, which are set directly
        // and have no entry here, so the retry button and list begin at slot 4.
        sViewsWithIds.put(R.id.btn_retry, 4);
        sViewsWithIds.put(R.id.recycler_menu_items, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variables set by id are all refused; in this class the model can be supplied only
        // through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    /**
     * Field 0: viewModel.isDataLoading, 1: viewModel.isLoadFailed, 2: viewModel.errorText.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every rebind rewrites all three views, so the dirty bits are cleared without being
            // read.
            mDirtyFlags = 0;
        }
        RecyclerViewModel viewModel = mViewModel;
        ObservableBoolean isDataLoading = viewModel != null ? viewModel.isDataLoading : null;
        ObservableBoolean isLoadFailed = viewModel != null ? viewModel.isLoadFailed : null;
        ObservableField<String> errorText = viewModel != null ? viewModel.errorText : null;
        // Re-registering on each pass moves the listeners to the new model's fields when the model
        // changes, and a null model unregisters them.
        updateRegistration(0, isDataLoading);
        updateRegistration(1, isLoadFailed);
        updateRegistration(2, errorText);

        // A null model counts as neither loading nor failed. Both views become GONE and the error
        // text is set to null, which a TextView shows as empty.
        this.mboundView1.setVisibility(isDataLoading != null && isDataLoading.get() ? View.VISIBLE : View.GONE);
        this.mboundView2.setVisibility(isLoadFailed != null && isLoadFailed.get() ? View.VISIBLE : View.GONE);
        this.mboundView3.setText(errorText != null ? errorText.get() : null);
    }
}
