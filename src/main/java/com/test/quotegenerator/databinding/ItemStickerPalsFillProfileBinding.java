/*
 * Holds typed references to a profile-filling item: six FrameLayout buttons and a Switch, each set
 * once in the constructor. No inflate helper is declared, so an instance only comes from a
 * subclass calling this constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Parameters follow the field order, so callers pass animal, flower, intro line, landscape,
   * personality type and quiz, then the switch.
   */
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
}
