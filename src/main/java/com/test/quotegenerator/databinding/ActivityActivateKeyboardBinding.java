package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ActivityActivateKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableKeyboard;

  @NonNull
  public final Button btnSwitchKeyboard;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityActivateKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnableKeyboard, Button btnSwitchKeyboard, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableKeyboard = btnEnableKeyboard;
    this.btnSwitchKeyboard = btnSwitchKeyboard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityActivateKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityActivateKeyboardBinding>inflateInternal(inflater, R.layout.activity_activate_keyboard, null, false, null);
  }

  public static ActivityActivateKeyboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ActivityActivateKeyboardBinding)bind(null, view, R.layout.activity_activate_keyboard);
  }
}
