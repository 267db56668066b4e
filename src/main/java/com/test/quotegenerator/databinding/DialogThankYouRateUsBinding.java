/*
 * Holds the ThankYouRateUsDialog that serves as the thank-you dialog's view model. The base class
 * exposes no views; the subclass attaches the dialog's handlers to its buttons when the model is
 * set.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;

public abstract class DialogThankYouRateUsBinding extends ViewDataBinding {
  @Nullable
  protected ThankYouRateUsDialog mViewModel;

  protected DialogThankYouRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ThankYouRateUsDialog viewModel);
}
