/*
 * Exposes the share settings dialog's two choices, a messenger button and an other apps button, as
 * typed fields. The subclass supplies both from the inflated layout and handles rebinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseMessenger;

  @NonNull
  public final Button btnUseOtherApps;

  /**
   * Both buttons are final, so callers can attach click handlers once without the references
   * changing afterwards.
   */
  protected DialogShareSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUseMessenger, Button btnUseOtherApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseMessenger = btnUseMessenger;
    this.btnUseOtherApps = btnUseOtherApps;
  }
}
