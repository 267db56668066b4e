package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class ItemSideMenuPromotionWithDividerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView promotionTitle;

  protected ItemSideMenuPromotionWithDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView promotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promotionTitle = promotionTitle;
  }

  @NonNull
  public static ItemSideMenuPromotionWithDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_side_menu_promotion_with_divider, root, attachToRoot);
  }

  public static ItemSideMenuPromotionWithDividerBinding bind(@NonNull View view) {
    return (ItemSideMenuPromotionWithDividerBinding)bind(null, view, R.layout.item_side_menu_promotion_with_divider);
  }
}
