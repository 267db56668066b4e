/*
 * Gives the suggestion screen's callers typed access to its text field and toolbar. It also holds
 * the FeedbackActivity set as the view model, which the subclass stores in setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.FeedbackActivity;

public abstract class ActivitySuggestTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nothing in the subclass's rebind reads this field, so it does not affect the views shown here.
   */
  @Bindable
  protected FeedbackActivity mViewModel;

  protected ActivitySuggestTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSuggestion, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSuggestion = etSuggestion;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FeedbackActivity viewModel);
}
