/*
 * Exposes the user page's profile picture and user-name text as public final fields. They are
 * assigned once in the constructor, after the root view and local field count are handed to
 * ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
