package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.R;

public abstract class FragmentChatbotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout llCommands;

  @NonNull
  public final LinearLayout llMessages;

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

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, root, attachToRoot, null);
  }

  public static FragmentChatbotBinding bind(@NonNull View view) {
    return (FragmentChatbotBinding)bind(null, view, R.layout.fragment_chatbot);
  }
}
