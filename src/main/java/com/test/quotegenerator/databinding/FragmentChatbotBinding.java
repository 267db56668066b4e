/*
 * Gives the chatbot fragment typed access to its action button, its command and message
 * containers, and the ScrollView around the messages. It declares no view model, and a subclass
 * supplies the views from the inflated layout.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatbotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout llCommands;

  @NonNull
  public final LinearLayout llMessages;

  /**
   * Kept separate from llMessages so that callers can scroll the message list without touching its
   * contents.
   */
  @NonNull
  public final ScrollView svMessages;

  protected FragmentChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, LinearLayout llCommands, LinearLayout llMessages, ScrollView svMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.llCommands = llCommands;
    this.llMessages = llMessages;
    this.svMessages = svMessages;
  }
}
