package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class ItemFacebookUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemFacebookUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFacebookUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_facebook_user, root, attachToRoot);
  }

  public static ItemFacebookUserBinding bind(@NonNull View view) {
    return (ItemFacebookUserBinding)bind(null, view, R.layout.item_facebook_user);
  }
}
