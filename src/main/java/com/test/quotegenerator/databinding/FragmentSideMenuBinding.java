package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;

public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  @Bindable
  protected SideMenuFragment mViewModel;

  protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SideMenuFragment viewModel);

  @Nullable
  public SideMenuFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, root, attachToRoot, null);
  }

  public static FragmentSideMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (FragmentSideMenuBinding)bind(null, view, R.layout.fragment_side_menu);
  }
}
