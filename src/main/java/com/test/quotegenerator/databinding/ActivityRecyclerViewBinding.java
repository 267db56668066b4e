/*
 * Gives callers typed access to the list screen's RecyclerView and toolbar, and holds the
 * RecyclerViewModel bound to the layout. The subclass decides how setting the model triggers a
 * rebind. getViewModel returns whatever was last set, or null before any set.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMenuItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the subclass on each rebind to find the observable loading flag that drives the
   * progress bar.
   */
  @Bindable
  protected RecyclerViewModel mViewModel;

  protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMenuItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMenuItems = recyclerMenuItems;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);

  @Nullable
  public RecyclerViewModel getViewModel() {
    return mViewModel;
  }
}
