package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class ActivityAdvertScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gifLoading;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvWelcomeMessage;

  protected ActivityAdvertScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gifLoading, ImageView ivWelcome, TextView tvWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifLoading = gifLoading;
    this.ivWelcome = ivWelcome;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  @NonNull
  public static ActivityAdvertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAdvertScreenBinding>inflateInternal(inflater, R.layout.activity_advert_screen, root, attachToRoot, null);
  }

  public static ActivityAdvertScreenBinding bind(@NonNull View view) {
    return (ActivityAdvertScreenBinding)bind(null, view, R.layout.activity_advert_screen);
  }
}
