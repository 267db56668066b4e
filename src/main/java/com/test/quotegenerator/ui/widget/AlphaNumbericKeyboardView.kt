/*
 * Draws the standard KeyboardView first, then lays a translucent rectangle over each key that
 * isHighlighted reports, offset by the view's padding so it lines up with the drawn key.
 */
package com.test.quotegenerator.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import com.test.quotegenerator.keyboard.isHighlighted

/**
 * The keyboard's key grid. Function keys (see [isHighlighted]) are drawn with a shaded background.
 */
class AlphaNumbericKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {

    /**
     * Translucent black, so the key's label still shows through the shade.
     */
    private val highlightPaint = Paint().apply { color = 0x30000000 }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no keyboard set, nothing extra is drawn.
        keyboard?.keys?.filter { it.isHighlighted() }?.forEach {
            val left = (it.x + paddingLeft).toFloat()
            val top = (it.y + paddingTop).toFloat()
            canvas.drawRect(left, top, left + it.width, top + it.height, highlightPaint)
        }
    }
}
