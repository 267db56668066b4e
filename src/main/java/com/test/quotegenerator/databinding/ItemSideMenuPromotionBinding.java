package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class ItemSideMenuPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionTitle;

  protected ItemSideMenuPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView promotionIcon, TextView promotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promotionIcon = promotionIcon;
    this.promotionTitle = promotionTitle;
  }

  @NonNull
  public static ItemSideMenuPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_side_menu_promotion, root, attachToRoot);
  }

  public static ItemSideMenuPromotionBinding bind(@NonNull View view) {
    return (ItemSideMenuPromotionBinding)bind(null, view, R.layout.item_side_menu_promotion);
  }
}
