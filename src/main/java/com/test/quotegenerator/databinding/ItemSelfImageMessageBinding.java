/*
 * Binds the views of the item_self_image_message layout to typed fields, so callers reach the
 * container, image, title, subtitle and command label directly. The static inflate methods either
 * inflate through DataBindingUtil or inflate the layout themselves and pass the view to bind,
 * which checks the root tag before building the binding. The constructor walks the view tree once
 * into an array indexed by the slots registered in sViewsWithIds, then marks the binding dirty.
 * executeBindings only reads and clears that dirty state.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemSelfImageMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView intentionImage;
    @NonNull
    public final TextView intentionSubtitle;
    @NonNull
    public final TextView intentionTitle;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.wavemining.emoji.elite.R.id.intention_image, 2);
        sViewsWithIds.put(com.wavemining.emoji.elite.R.id.intention_title, 3);
        sViewsWithIds.put(com.wavemining.emoji.elite.R.id.intention_subtitle, 4);
        sViewsWithIds.put(com.wavemining.emoji.elite.R.id.tv_command_label, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCommandLabel;
    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before the
     * constructor calls invalidateAll; after that, 0x1 is the only flag ever set.
     */
    private long mDirtyFlags = -1L;

    public ItemSelfImageMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five registered ids; each index must match the cast
        // that follows or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[1];
        this.intentionImage = (ImageView) bindings[2];
        this.intentionSubtitle = (TextView) bindings[4];
        this.intentionTitle = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag was only needed for the check in bind; it is cleared before
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvCommandLabel = (TextView) bindings[5];
        setRootTag(root);
        // Starts with a dirty state and a rebind request, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written, read and reset under the same lock in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a rebind requested afterwards
        // sets fresh flags instead of being lost; no view is written here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSelfImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ItemSelfImageMessageBinding) DataBindingUtil.<ItemSelfImageMessageBinding>inflate(inflater, com.wavemining.emoji.elite.R.layout.item_self_image_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelfImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfImageMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params are applied, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(com.wavemining.emoji.elite.R.layout.item_self_image_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelfImageMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfImageMessageBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails this comparison; a null tag also fails,
        // because equals is called on the literal.
        if (!"layout/item_self_image_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelfImageMessageBinding(bindingComponent, view);
    }
}
