/*
 * Holds direct references to the thirteen identified views of the keyboard_view layout and offers
 * static ways to obtain them. inflate builds the layout from an inflater, optionally under a
 * parent, while bind attaches to a view tree that already exists. Both paths end in
 * ViewDataBinding with the R.layout.keyboard_view id. The overloads that are not deprecated only
 * fill in the default binding component. Concrete subclasses supply the views through the
 * protected constructor, which stores each one once in a final field.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.AlphaNumbericKeyboardView;
import com.test.quotegenerator.ui.widget.KeyboardSwitcherButton;

@SuppressWarnings("unchecked")
public abstract class KeyboardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AlphaNumbericKeyboardView keyboard;

  @NonNull
  public final KeyboardSwitcherButton keyboardButton;

  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final ImageView keyboardLaunchApp;

  @NonNull
  public final ImageView keyboardSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not screen position, and a subclass must pass each view in
   * this same order. Neighbouring FrameLayout, ImageView and RecyclerView parameters share types,
   * so a swap would still compile.
   */
  protected KeyboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, FrameLayout contentContainer, AlphaNumbericKeyboardView keyboard,
      KeyboardSwitcherButton keyboardButton, FrameLayout keyboardContainer,
      ImageView keyboardLaunchApp, ImageView keyboardSwitch, ProgressBar progressBar,
      FrameLayout progressLayout, RecyclerView rvItems, RecyclerView rvSuggestions,
      ConstraintLayout topBarContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentContainer = contentContainer;
    this.keyboard = keyboard;
    this.keyboardButton = keyboardButton;
    this.keyboardContainer = keyboardContainer;
    this.keyboardLaunchApp = keyboardLaunchApp;
    this.keyboardSwitch = keyboardSwitch;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rvItems = rvItems;
    this.rvSuggestions = rvSuggestions;
    this.topBarContainer = topBarContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree; with a parent and true, the
    // inflated layout is added to that parent.
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root element's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, null, false, component);
  }

  public static KeyboardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the framework returns for the keyboard_view layout id to
    // this type.
    return (KeyboardViewBinding)bind(component, view, R.layout.keyboard_view);
  }
}
