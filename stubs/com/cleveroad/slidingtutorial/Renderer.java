// Small stand-in for the tutorial pager library com.cleveroad.slidingtutorial (not served), written from
// KeyboardOnboardingFragment's calls under the library's names; draws one indicator element into its rect; the paint
// carries the element's colour.
package com.cleveroad.slidingtutorial;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Renderer {
    void draw(Canvas canvas, RectF rect, Paint paint, boolean isActive);
}
