package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class FragmentUserPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final TextView tvUserName;

  protected FragmentUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfilePicture, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePicture = ivProfilePicture;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_user_page, root, attachToRoot);
  }

  public static FragmentUserPageBinding bind(@NonNull View view) {
    return (FragmentUserPageBinding)bind(null, view, R.layout.fragment_user_page);
  }
}
