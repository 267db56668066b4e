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

public abstract class FragmentProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected FragmentProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_photo, root, attachToRoot);
  }

  public static FragmentProfilePhotoBinding bind(@NonNull View view) {
    return (FragmentProfilePhotoBinding)bind(null, view, R.layout.fragment_profile_photo);
  }
}
