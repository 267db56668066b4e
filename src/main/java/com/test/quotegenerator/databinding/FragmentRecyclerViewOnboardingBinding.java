/*
 * Follows the same shape as the plain list binding, plus an onboarding button. It holds the retry
 * button, onboarding button and RecyclerView as public final fields, and a @Bindable
 * RecyclerViewModel that subclasses set through setViewModel. No getter for the model is declared
 * here.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

public abstract class FragmentRecyclerViewOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnOnboarding;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  @Bindable
  protected RecyclerViewModel mViewModel;

  /**
   * The onboarding button comes between retry and the RecyclerView in this argument list,
   * independent of its slot in the layout.
   */
  protected FragmentRecyclerViewOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, Button btnOnboarding, RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnOnboarding = btnOnboarding;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);
}
