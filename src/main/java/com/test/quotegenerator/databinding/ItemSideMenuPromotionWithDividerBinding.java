/*
 * Holds typed references to the divider variant of the promotion row: its LinearLayout container
 * and title, with no icon field.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSideMenuPromotionWithDividerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView promotionTitle;

  /**
   * Both views are set once here, and they are the only view references this binding keeps.
   */
  protected ItemSideMenuPromotionWithDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView promotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promotionTitle = promotionTitle;
  }
}
