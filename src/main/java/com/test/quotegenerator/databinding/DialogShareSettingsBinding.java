package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class DialogShareSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseMessenger;

  @NonNull
  public final Button btnUseOtherApps;

  protected DialogShareSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUseMessenger, Button btnUseOtherApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseMessenger = btnUseMessenger;
    this.btnUseOtherApps = btnUseOtherApps;
  }

  @NonNull
  public static DialogShareSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_share_settings, root, attachToRoot);
  }

  public static DialogShareSettingsBinding bind(@NonNull View view) {
    return (DialogShareSettingsBinding)bind(null, view, R.layout.dialog_share_settings);
  }
}
