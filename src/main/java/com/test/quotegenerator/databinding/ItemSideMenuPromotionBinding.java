/*
 * Holds typed references to a side menu promotion row: its LinearLayout container, icon and title.
 * Each is set once in the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSideMenuPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionTitle;

  /**
   * The container passed here is the row's root view itself, and it comes in alongside the two
   * child views.
   */
  protected ItemSideMenuPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView promotionIcon, TextView promotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promotionIcon = promotionIcon;
    this.promotionTitle = promotionTitle;
  }
}
