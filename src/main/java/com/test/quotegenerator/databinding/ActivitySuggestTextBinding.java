package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.FeedbackActivity;

public abstract class ActivitySuggestTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FeedbackActivity mViewModel;

  protected ActivitySuggestTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSuggestion, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSuggestion = etSuggestion;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FeedbackActivity viewModel);

  @Nullable
  public FeedbackActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySuggestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivitySuggestTextBinding>inflateInternal(inflater, R.layout.activity_suggest_text, root, attachToRoot, null);
  }

  public static ActivitySuggestTextBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ActivitySuggestTextBinding)bind(null, view, R.layout.activity_suggest_text);
  }
}
