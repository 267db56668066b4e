package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class ItemStickerPalsFillProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAnimal;

  @NonNull
  public final FrameLayout btnFlower;

  @NonNull
  public final FrameLayout btnIntroLine;

  @NonNull
  public final FrameLayout btnLandscape;

  @NonNull
  public final FrameLayout btnMyPersonalityType;

  @NonNull
  public final FrameLayout btnQuiz;

  @NonNull
  public final Switch switchAllowSendStickers;

  protected ItemStickerPalsFillProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnAnimal, FrameLayout btnFlower, FrameLayout btnIntroLine, FrameLayout btnLandscape, FrameLayout btnMyPersonalityType, FrameLayout btnQuiz, Switch switchAllowSendStickers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimal = btnAnimal;
    this.btnFlower = btnFlower;
    this.btnIntroLine = btnIntroLine;
    this.btnLandscape = btnLandscape;
    this.btnMyPersonalityType = btnMyPersonalityType;
    this.btnQuiz = btnQuiz;
    this.switchAllowSendStickers = switchAllowSendStickers;
  }

  @NonNull
  public static ItemStickerPalsFillProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_sticker_pals_fill_profile, root, attachToRoot);
  }

  public static ItemStickerPalsFillProfileBinding bind(@NonNull View view) {
    return (ItemStickerPalsFillProfileBinding)bind(null, view, R.layout.item_sticker_pals_fill_profile);
  }
}
