/*
 * Typed handle on the advert screen layout. It holds the loading gif, the welcome image and the
 * welcome message text as final fields, which a subclass sets once through the protected
 * constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gifLoading;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvWelcomeMessage;

  /**
   * The arguments come in field order: the gif, then the image, then the text.
   */
  protected ActivityAdvertScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gifLoading, ImageView ivWelcome, TextView tvWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifLoading = gifLoading;
    this.ivWelcome = ivWelcome;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }
}
