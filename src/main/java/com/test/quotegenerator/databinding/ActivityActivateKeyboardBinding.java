/*
 * Typed handle on the keyboard activation layout. It holds the toolbar and the buttons for
 * enabling and switching keyboards as final fields, which a subclass fills once through the
 * protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;


public abstract class ActivityActivateKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableKeyboard;

  @NonNull
  public final Button btnSwitchKeyboard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The caller passes views already found in the layout.
   */
  protected ActivityActivateKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnableKeyboard, Button btnSwitchKeyboard, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableKeyboard = btnEnableKeyboard;
    this.btnSwitchKeyboard = btnSwitchKeyboard;
    this.toolbar = toolbar;
  }
}
