/*
 * A LinearLayout forced to vertical orientation that implements NestedScrollingParent2 and keeps
 * the accepted axes in a NestedScrollingParentHelper. It refuses every nested scroll, so the
 * remaining callbacks only come into play in a subclass that overrides onStartNestedScroll.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper

/**
 * A vertical layout that takes part in nested scrolling as a parent; subclasses decide what to
 * consume.
 */
open class AppFlags(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), NestedScrollingParent2 {
    private val parentHelper = NestedScrollingParentHelper(this)

    init {
        orientation = VERTICAL
    }

    /**
     * Returning false declines the nested scroll, so the child handles the whole gesture itself.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean = false

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
}
