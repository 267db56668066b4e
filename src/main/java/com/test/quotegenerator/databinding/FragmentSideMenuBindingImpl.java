/*
 * Binds eighteen side-menu entries to a SideMenuFragment. The constructor gathers them from slots
 * 1 to 18 of the bindings array. Each rebind routes every entry's click to menuOptionSelected and
 * shows or hides five entries from the fragment's ObservableBoolean flags. The five flags are
 * registered as local fields 0 to 4, so toggling one sets its bit via onFieldChange and causes
 * another rebind.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;

public class FragmentSideMenuBindingImpl extends FragmentSideMenuBinding  {

    /**
     * The menu entries, tagged binding_1 to binding_18 in the layout; every one sends its click
     * to viewModel.menuOptionSelected.
     */
    private static final int MENU_ITEMS = 18;
    // binding index of the entries whose visibility follows a flag of the view model
    private static final int MENU_SETUP_KEYBOARD = 2;
    private static final int MENU_INVITE_FACEBOOK = 8;
    private static final int MENU_AD_FREE_VERSION = 10;
    private static final int MENU_MBTI = 12;
    private static final int MENU_NOTIFICATIONS = 17;

    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Index 0 is left unused so that an entry's array index equals its binding index.
     */
    @NonNull
    private final View[] menuViews = new View[MENU_ITEMS + 1];
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id table works because every bound view is found by tag. The array
        // needs 19 slots: 18 entries plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, MENU_ITEMS + 1, null, null));
    }
    private FragmentSideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per flag registered in executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i <= MENU_ITEMS; i++) {
            this.menuViews[i] = (View) bindings[i];
            this.menuViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just above the five field bits 0x1 to 0x10, and setViewModel
                // sets the same bit.
                mDirtyFlags = 0x20L;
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable SideMenuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    /**
     * Fields 0-4: isTestMode, isFacebookEnabled, isMBTIEnabled, isFreeVersion, setupKeyboardVisible.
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
            mDirtyFlags = 0;
        }
        SideMenuFragment viewModel = mViewModel;
        // Until a fragment is set, a rebind only clears the flags; no field is registered and no
        // view is touched.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.isTestMode);
        updateRegistration(1, viewModel.isFacebookEnabled);
        updateRegistration(2, viewModel.isMBTIEnabled);
        updateRegistration(3, viewModel.isFreeVersion);
        updateRegistration(4, viewModel.setupKeyboardVisible);

        for (int i = 1; i <= MENU_ITEMS; i++) {
            // Listeners are reattached on every rebind, even one caused by a single flag change,
            // so all eighteen entries point at the current fragment.
            this.menuViews[i].setOnClickListener(viewModel::menuOptionSelected);
        }
        setVisible(MENU_NOTIFICATIONS, viewModel.isTestMode);
        setVisible(MENU_INVITE_FACEBOOK, viewModel.isFacebookEnabled);
        setVisible(MENU_MBTI, viewModel.isMBTIEnabled);
        setVisible(MENU_AD_FREE_VERSION, viewModel.isFreeVersion);
        setVisible(MENU_SETUP_KEYBOARD, viewModel.setupKeyboardVisible);
    }

    private void setVisible(int index, ObservableBoolean flag) {
        // GONE rather than INVISIBLE, so a hidden entry takes no space in the menu.
        this.menuViews[index].setVisibility(flag.get() ? View.VISIBLE : View.GONE);
    }
}
