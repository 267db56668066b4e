/*
 * Exposes the profile-photo screen's single ImageView as a public final field. The subclass
 * constructor fills it, passing the root view and local field count on to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected FragmentProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
