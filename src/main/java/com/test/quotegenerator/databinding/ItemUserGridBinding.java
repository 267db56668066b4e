package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemUserGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SquareImageView intentionImage;

  @NonNull
  public final TextView intentionTitle;

  protected ItemUserGridBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, SquareImageView intentionImage, TextView intentionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
    this.intentionTitle = intentionTitle;
  }

  @NonNull
  public static ItemUserGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_user_grid, root, attachToRoot);
  }

  public static ItemUserGridBinding bind(@NonNull View view) {
    return (ItemUserGridBinding)bind(null, view, R.layout.item_user_grid);
  }
}
