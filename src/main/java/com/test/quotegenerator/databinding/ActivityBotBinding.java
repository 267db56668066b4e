/*
 * Exposes the bot screen's toolbar as a typed field for callers. The binding base class handles
 * the layout root and rebinding, and the subclass supplies the toolbar view.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBotBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
