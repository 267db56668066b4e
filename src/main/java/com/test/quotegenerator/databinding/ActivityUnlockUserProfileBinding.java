package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ActivityUnlockUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnimal;

  @NonNull
  public final Button btnFlower;

  @NonNull
  public final Button btnLandscape;

  @NonNull
  public final Button btnPresentation;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityUnlockUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnimal,
      Button btnFlower,
      Button btnLandscape,
      Button btnPresentation,
      Button btnQuiz,
      ImageView ivImage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimal = btnAnimal;
    this.btnFlower = btnFlower;
    this.btnLandscape = btnLandscape;
    this.btnPresentation = btnPresentation;
    this.btnQuiz = btnQuiz;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUnlockUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityUnlockUserProfileBinding>inflateInternal(inflater, R.layout.activity_unlock_user_profile, root, attachToRoot, null);
  }

  public static ActivityUnlockUserProfileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ActivityUnlockUserProfileBinding)bind(null, view, R.layout.activity_unlock_user_profile);
  }
}
