/*
 * Holds typed references to the profile unlock screen's toolbar, its image and five category
 * buttons. It declares no view model. The subclass only supplies the views in the constructor's
 * argument order and manages the rebind state.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;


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

  /**
   * The argument order here, not the order of views in the layout, decides which bindings slot the
   * subclass passes for each field.
   */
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
}
