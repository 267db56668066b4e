/*
 * Holds typed references to the avatar image, picture and message text of one bot chat item, and
 * inflates that layout. The three view fields are set once in the constructor and never change
 * after that.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class ItemBotMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  protected ItemBotMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivImage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemBotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_bot_message with no binding component. When attachToRoot is true the
    // new view is added to root; otherwise root only supplies the layout parameters.
    return ViewDataBinding.<ItemBotMessageBinding>inflateInternal(inflater, R.layout.item_bot_message, root, attachToRoot, null);
  }
}
