/*
 * Reserves fixed pixel insets around every RecyclerView item, with the same values at all
 * positions.
 */
package com.test.quotegenerator.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each item of a list or grid, in pixels.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public MarginDecoration(int margin) {
        this(margin, margin, margin, margin);
    }

    public MarginDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each item gets the full rectangle, so the margins of neighbouring items add up: with
        // margin 8, two rows end up 16 pixels apart.
        outRect.set(left, top, right, bottom);
    }
}
