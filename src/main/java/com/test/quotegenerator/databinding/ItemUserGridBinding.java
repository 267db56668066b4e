/*
 * Holds typed references to one user grid cell: its FrameLayout container, an intention image of
 * the app's SquareImageView type and the intention title. All three are set once in the
 * constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemUserGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SquareImageView intentionImage;

  @NonNull
  public final TextView intentionTitle;

  /**
   * Subclasses must supply all three views, since every field carries the NonNull contract.
   */
  protected ItemUserGridBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, SquareImageView intentionImage, TextView intentionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
    this.intentionTitle = intentionTitle;
  }
}
