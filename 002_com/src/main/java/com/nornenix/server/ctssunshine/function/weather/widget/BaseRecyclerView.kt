/*
 * Reads styled attributes when the view is built and uses them to attach up to two item
 * decorations: a divider and a spacing. The divider decoration reserves room below and to the
 * right of each item equal to the drawable's intrinsic size. It then paints the drawable along the
 * bottom of that room, inset from both sides. The spacing decoration adds a top gap and splits the
 * horizontal gap between left and right. Spacing from XML only applies if a layout manager is
 * already set when the initializer runs, because addSpacing returns early without one.
 */
package com.nornenix.server.ctssunshine.function.weather.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.server.ctssunshine.R
import kotlin.math.roundToInt

class BaseRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        // 初始化 ItemDecoration
        context.obtainStyledAttributes(attrs, R.styleable.BaseRecyclerView).let {
            // Attributes are read by their position in the BaseRecyclerView styleable array; when
            // no divider drawable is given, no divider decoration is added at all.
            val dividerDrawable = it.getDrawable(1)
            if (dividerDrawable != null) {
                // This offset is the fallback for both the start and end insets, so setting only
                // it (say 16px) gives a 16px inset on each side.
                val defaultInset = it.getDimensionPixelOffset(3, 0)
                addDivider(
                    dividerDrawable,
                    it.getDimensionPixelOffset(4, defaultInset),
                    it.getDimensionPixelOffset(2, defaultInset),
                    it.getBoolean(0, false)
                )
            }

            addSpacing(
                it.getDimensionPixelOffset(5, 0),
                it.getDimensionPixelOffset(6, 0)
            )
            // Recycling must come after the last read, since the typed array can't be used once it
            // is recycled.
            it.recycle()
        }
    }

    // 初始化分割线
    fun addDivider(divider: Drawable, insetStart: Int, insetEnd: Int, addLast: Boolean) {
        addItemDecoration(object : ItemDecoration() {
            private val tempRect = Rect()
            override fun onDraw(c: Canvas, rv: RecyclerView, state: State) {
                if (rv.layoutManager == null) return
                drawVertical(c, rv)
            }

            fun drawVertical(canvas: Canvas, rv: RecyclerView) {
                // Saving and restoring keeps the padding clip from affecting later drawing on the
                // same canvas.
                canvas.save()
                val left: Int
                val right: Int
                // With padding clipping, insets are measured from the padding and drawing is
                // confined to the padded area.
                if (rv.clipToPadding) {
                    left = rv.paddingLeft + insetStart
                    right = rv.width - rv.paddingRight - insetEnd
                    canvas.clipRect(
                        left, rv.paddingTop, right,
                        rv.height - rv.paddingBottom
                    )
                } else {
                    left = insetStart
                    right = rv.width - insetEnd
                }
                val childCount = rv.childCount
                // Without addLast the last child gets no divider, so 5 children draw 4 dividers;
                // with no children the range is empty.
                for (i in 0 until (if (addLast) childCount else childCount - 1)) {
                    val child = rv.getChildAt(i)
                    rv.getDecoratedBoundsWithMargins(child, tempRect)
                    // Adding translationY keeps the divider attached to items that are moving in
                    // an animation.
                    val bottom: Int = tempRect.bottom + child.translationY.roundToInt()
                    // The divider occupies the bottom strip of the decorated bounds, which is the
                    // space getItemOffsets reserved.
                    val top: Int = (bottom - divider.intrinsicHeight)
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
                canvas.restore()
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) = outRect.set(0, 0, divider.intrinsicWidth, divider.intrinsicHeight)
        })
    }

    // 初始化间距
    fun addSpacing(horizontalSpacing: Int, verticalSpacing: Int) {
        if (horizontalSpacing == 0 && verticalSpacing == 0) return
        layoutManager ?: return
        // Integer division drops an odd remainder: a spacing of 5 gives 2 on each side, 4 in
        // total.
        val halfHorizontalSpacing = horizontalSpacing / 2
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.top = verticalSpacing
                outRect.left = halfHorizontalSpacing
                outRect.right = halfHorizontalSpacing
            }
        })
    }
}
