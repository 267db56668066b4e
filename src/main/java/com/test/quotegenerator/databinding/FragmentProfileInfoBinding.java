/*
 * Holds typed references to the profile-info screen's three image views and two text views. They
 * are set once by the constructor and exposed as public final fields, so callers reach them
 * without lookups by id. The subclass supplies the actual views from the inflated layout.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
