/*
 * Binds the list screen's progress bar to the view model's isDataLoading flag. Setting the model
 * or changing the flag sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears all bits, moves the listener to the current flag and shows the bar only while that flag
 * is true. With no model or no flag, the bar is hidden.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

public class ActivityRecyclerViewBindingImpl extends ActivityRecyclerViewBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the list take slots 2 and 3. Slots 0 and 1 go to the root layout and the
        // progress bar, which are not in this id map, so 4 slots are mapped.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_menu_items, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches registration id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; bit 0x1 is the loading flag and bit 0x2 the
                // view model.
                mDirtyFlags = 0x4L;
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
        // No variable id is handled here; the model reaches this class only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model; the rebind that follows moves the observed
            // isDataLoading to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /**
     * Field 0: viewModel.isDataLoading.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // The single observed field has id 0, so a change sets bit 0x1. Returning true tells
            // the base class a rebind is needed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        RecyclerViewModel viewModel = mViewModel;
        ObservableBoolean isDataLoading = viewModel != null ? viewModel.isDataLoading : null;
        // Moves the listener from any earlier flag object to this one, or drops it when the flag
        // is null, so that later changes reach onFieldChange.
        updateRegistration(0, isDataLoading);

        // For example, a model whose isDataLoading holds true gives VISIBLE. False, no model or no
        // flag all give GONE, which also frees the bar's layout space.
        this.mboundView1.setVisibility(isDataLoading != null && isDataLoading.get() ? View.VISIBLE : View.GONE);
    }
}
