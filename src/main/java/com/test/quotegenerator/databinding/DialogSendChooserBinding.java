package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class DialogSendChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected DialogSendChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogSendChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_send_chooser, root, attachToRoot);
  }

  public static DialogSendChooserBinding bind(@NonNull View view) {
    return (DialogSendChooserBinding)bind(null, view, R.layout.dialog_send_chooser);
  }
}
