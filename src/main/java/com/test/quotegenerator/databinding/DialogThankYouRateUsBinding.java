package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;

public abstract class DialogThankYouRateUsBinding extends ViewDataBinding {
  @Nullable
  protected ThankYouRateUsDialog mViewModel;

  protected DialogThankYouRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ThankYouRateUsDialog viewModel);

  @Nullable
  public ThankYouRateUsDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogThankYouRateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_thank_you_rate_us, root, attachToRoot);
  }

  public static DialogThankYouRateUsBinding bind(@NonNull View view) {
    return (DialogThankYouRateUsBinding)bind(null, view, R.layout.dialog_thank_you_rate_us);
  }
}
