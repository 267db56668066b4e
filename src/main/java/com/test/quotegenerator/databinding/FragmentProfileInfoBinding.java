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

public abstract class FragmentProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfileAnimal;

  @NonNull
  public final ImageView ivProfileFlower;

  @NonNull
  public final ImageView ivProfileLandscape;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  protected FragmentProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfileAnimal, ImageView ivProfileFlower, ImageView ivProfileLandscape, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileAnimal = ivProfileAnimal;
    this.ivProfileFlower = ivProfileFlower;
    this.ivProfileLandscape = ivProfileLandscape;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_info, root, attachToRoot);
  }

  public static FragmentProfileInfoBinding bind(@NonNull View view) {
    return (FragmentProfileInfoBinding)bind(null, view, R.layout.fragment_profile_info);
  }
}
