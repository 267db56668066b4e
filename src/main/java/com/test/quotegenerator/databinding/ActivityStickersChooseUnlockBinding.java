/*
 * Declares typed references to the views the sticker unlock chooser screen needs: its toolbar, an
 * image with overlay and underlay views, a message text and ten buttons. It also holds the
 * StickersUnlockChooseActivity that acts as the screen's view model. The subclass maps the
 * inflated views into the constructor's arguments in the order listed here and decides how
 * setViewModel schedules a rebind.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;

public abstract class ActivityStickersChooseUnlockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnimal;

  @NonNull
  public final Button btnAnswerQuestions;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDonate;

  @NonNull
  public final Button btnFlower;

  @NonNull
  public final Button btnGuessStickers;

  @NonNull
  public final Button btnLandscape;

  @NonNull
  public final Button btnPresentation;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a plain View rather than an ImageView, so only View methods are available on it, and
   * likewise on ivImageUnderlay.
   */
  @NonNull
  public final View ivImageOverlay;

  @NonNull
  public final View ivImageUnderlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * The activity itself is the bound model; the subclass reads its three observable flags from it
   * on every rebind.
   */
  @Bindable
  protected StickersUnlockChooseActivity mViewModel;

  protected ActivityStickersChooseUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnimal,
      Button btnAnswerQuestions,
      Button btnCancel,
      Button btnDonate,
      Button btnFlower,
      Button btnGuessStickers,
      Button btnLandscape,
      Button btnPresentation,
      Button btnQuiz,
      Button btnYes,
      ImageView ivImage,
      View ivImageOverlay,
      View ivImageUnderlay,
      Toolbar toolbar,
      TextView tvMessage) {
    // Each field is final and set only here, so the view references stay fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimal = btnAnimal;
    this.btnAnswerQuestions = btnAnswerQuestions;
    this.btnCancel = btnCancel;
    this.btnDonate = btnDonate;
    this.btnFlower = btnFlower;
    this.btnGuessStickers = btnGuessStickers;
    this.btnLandscape = btnLandscape;
    this.btnPresentation = btnPresentation;
    this.btnQuiz = btnQuiz;
    this.btnYes = btnYes;
    this.ivImage = ivImage;
    this.ivImageOverlay = ivImageOverlay;
    this.ivImageUnderlay = ivImageUnderlay;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  /**
   * The shown implementation stores the activity, sets dirty bit 0x8 and requests a rebind, so the
   * section visibility follows the new model.
   */
  public abstract void setViewModel(@Nullable StickersUnlockChooseActivity viewModel);
}
