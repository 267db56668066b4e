package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class ActivityBotBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBotBinding>inflateInternal(inflater, R.layout.activity_bot, root, attachToRoot, null);
  }

  public static ActivityBotBinding bind(@NonNull View view) {
    return (ActivityBotBinding)bind(null, view, R.layout.activity_bot);
  }
}
