/*
 * Base for the side-menu binding. It holds a @Bindable SideMenuFragment as the view model and
 * declares no view fields, leaving the subclass to keep the menu views and implement setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;

public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  @Bindable
  protected SideMenuFragment mViewModel;

  protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SideMenuFragment viewModel);
}
