/*
 * Draws a filled oval in the given colour with centred white text on top, all made by one shared
 * factory.
 */
package com.nornenix.server.ctssunshine.function.weather.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/**
 * Round coloured tags with one word in white, such as the calendar's 宜 and 忌.
 */
class TagDrawableFactory private constructor() {
    fun create(text: String, color: Int): ShapeDrawable {
        val shape = object : OvalShape() {
            // A separate paint keeps the text white while the drawable's own paint fills the oval.
            private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = Color.WHITE
                textAlign = Paint.Align.CENTER
            }

            override fun draw(canvas: Canvas, paint: Paint) {
                super.draw(canvas, paint)
                // The text size is 60% of the shape height, and the baseline is set so that the
                // middle of the glyphs sits on the centre. At height 100, with ascent -45 and
                // descent 12, the baseline is 50 + 16.5 = 66.5.
                textPaint.textSize = height * 0.6f
                val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
                canvas.drawText(text, width / 2f, baseline, textPaint)
            }
        }
        return ShapeDrawable(shape).apply { paint.color = color }
    }

    companion object {
        /**
         * The instance is created once, and create keeps no state between calls.
         */
        private val instance = TagDrawableFactory()

        @JvmStatic
        fun getInstance(): TagDrawableFactory = instance
    }
}
