/*
 * Binds a layout whose root is a LinearLayout holding seven identified views: six FrameLayouts and
 * a Switch. The static ID table fixes each view's slot in the array that mapBindings builds. The
 * private constructor casts those slots into the superclass. The dirty-flag methods then run a
 * rebind cycle, but the binding declares no variables and no observed fields, so executeBindings
 * only clears the flag.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.test.quotegenerator.R;

public class ItemStickerPalsFillProfileBindingImpl extends ItemStickerPalsFillProfileBinding  {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the
     * seven IDs take slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_my_personality_type, 1);
        sViewsWithIds.put(R.id.btn_intro_line, 2);
        sViewsWithIds.put(R.id.btn_flower, 3);
        sViewsWithIds.put(R.id.btn_landscape, 4);
        sViewsWithIds.put(R.id.btn_animal, 5);
        sViewsWithIds.put(R.id.btn_quiz, 6);
        sViewsWithIds.put(R.id.switch_allow_send_stickers, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStickerPalsFillProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven IDs, so a view added to the table also needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemStickerPalsFillProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order (5, 3, 2, 4, 1, 6, 7), so the superclass parameter
        // order, not the slot number, decides which field each cast lands in.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Switch) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
