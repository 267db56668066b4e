/*
 * Declares the question screen's two answer RadioButtons as public final fields and holds a
 * nullable QuestionFragment as the view model. The fragment itself serves as the model object, and
 * the subclass implements the setter that stores it and requests a rebind.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.ui.fragments.QuestionFragment;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAnswer1;

  @NonNull
  public final RadioButton rbAnswer2;

  @Nullable
  protected QuestionFragment mViewModel;

  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbAnswer1, RadioButton rbAnswer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAnswer1 = rbAnswer1;
    this.rbAnswer2 = rbAnswer2;
  }

  public abstract void setViewModel(@Nullable QuestionFragment viewModel);
}
