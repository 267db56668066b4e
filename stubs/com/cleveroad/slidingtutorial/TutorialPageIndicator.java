// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; the page indicator view that the tutorial layout
// names: a row of elements, centred, drawn by the renderer.
package com.cleveroad.slidingtutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one renderer element per page in a row centred in the view, the selected page's in the
 * selected colour; until setup gives options and a non-zero page count, the view measures to zero
 * and draws nothing.
 */
public class TutorialPageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private IndicatorOptions mOptions;
    private int mPagesCount;
    private int mSelectedPage;

    public TutorialPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(IndicatorOptions options, int pagesCount) {
        mOptions = options;
        mPagesCount = pagesCount;
        requestLayout();
        invalidate();
    }

    void setSelectedPage(int page) {
        mSelectedPage = page;
        invalidate();
    }

    private int rowWidth() {
        return mPagesCount * mOptions.elementSize + (mPagesCount - 1) * mOptions.elementSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean empty = mOptions == null || mPagesCount == 0;
        setMeasuredDimension(resolveSize(empty ? 0 : rowWidth(), widthMeasureSpec),
                resolveSize(empty ? 0 : mOptions.elementSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOptions == null || mPagesCount == 0) {
            return;
        }
        float size = mOptions.elementSize;
        float left = (getWidth() - rowWidth()) / 2f;
        float top = (getHeight() - size) / 2f;
        for (int i = 0; i < mPagesCount; i++) {
            boolean active = i == mSelectedPage;
            mPaint.setColor(active ? mOptions.selectedElementColor : mOptions.elementColor);
            mRect.set(left, top, left + size, top + size);
            mOptions.renderer.draw(canvas, mRect, mPaint, active);
            left += size + mOptions.elementSpacing;
        }
    }
}
