/*
 * A vertical container whose own scrollY runs from 0 to its height, sliding the first child away
 * to reveal the second, usually a list. Nested pre-scrolls from the first child collapse the
 * layout once that child reaches its end. Pre-scrolls from the other child expand it when that
 * child is at its top. dispatchTouchEvent drags the layout directly for touches that start in the
 * revealed lower area, and turns the release into an OverScroller fling. computeScroll plays that
 * fling and hands it to the list at full collapse. onNestedScrollAccepted must record scrollTarget
 * first; the hand-over and canChildScrollUp read it.
 */
package com.nornenix.server.ctssunshine.function.weather.details.air

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.min
import logging.Logger
import widget.AppFlags

@SuppressLint("RestrictedApi")
class NestedExpressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppFlags(context, attrs) {
    /**
     * lastY turns each MOVE into a delta. downY keeps the DOWN position so the total travel can be
     * checked against touchSlop at UP.
     */
    private var lastY = 0f
    private var downY = 0f
    /**
     * nestedDragging marks a gesture the layout drags itself. scrolling records that the layout
     * actually moved, and only then may UP start a fling.
     */
    private var nestedDragging: Boolean = false
    private var scrolling: Boolean = false
    /**
     * Holds the child other than the first that accepted a nested scroll, when it implements
     * ScrollingView.
     */
    private var scrollTarget: ScrollingView? = null
    private val touchSlop: Int =
        ViewConfiguration.get(context).scaledTouchSlop
    /**
     * One tracker is reused across gestures and cleared at UP and CANCEL.
     */
    private var velocityTracker = VelocityTracker.obtain()
    private val maxFlingVelocity =
        ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
    val scroller = OverScroller(context)

    /**
     * Accepts every nested scroll, whatever its axis or type, so both children report their
     * pre-scrolls here.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int,type:Int): Boolean {
        Logger.log("NestedExpressLayout::onStartNestedScroll")
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

        Logger.log("NestedExpressLayout::onNestedScrollAccepted")
        super.onNestedScrollAccepted(child, target, axes,type)
        // The list below the first child takes the scrolls and flings handed over once collapsed.
        if (target != getChildAt(0)) scrollTarget = target as? ScrollingView

    }

    /**
     * Chooses the handling by source: the first child's scrolls can collapse or expand the layout,
     * the other child's can only expand it.
     */
    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray,type:Int
    ) {
        super.onNestedPreScroll(target, dx, dy, consumed,type)
        if(target == getChildAt(0)){
            Logger.log("NestedExpressLayout::onNestedPreScroll::child0::dy::$dy")
            consumeFirstChildScroll(target, dx, dy, consumed,type)
        }else{
            Logger.log("NestedExpressLayout::onNestedPreScroll::child1::dy::$dy")
            consumeSecondChildScroll(target, dx, dy, consumed,type)
        }
    }

    /**
     * An upward finger move (dy > 0) moves the layout only once the first child cannot scroll
     * further. The move is capped at getEnableScrollHeight() - scrollY: with height 1000, scrollY
     * 900 and dy 300, only 100 is taken. A downward move expands by at most scrollY: with scrollY
     * 40 and dy -100, the layout takes -40.
     */
    fun consumeFirstChildScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray,type: Int
    ) {

        val scrollTarget = target as ScrollingView
        // A single pre-scroll above 500 px passes through without moving the layout.
        if (dy > 500) {
            return
        }
        if (dy > 0) {
            if (getRemainingScroll(scrollTarget) == 0) {
                // scrollY at or past height means fully collapsed, so further upward motion
                // scrolls the list instead.
                if (scrollY >= height) {
                    (this@NestedExpressLayout.scrollTarget as? RecyclerView)?.smoothScrollBy(0, dy)
                } else {

                    val consumedY = min(
                        dy,
                        getEnableScrollHeight()- scrollY
                    )
                    val offset = height - scrollY
                    Logger.log("NestedExpressLayout::consumedY::$consumedY  ::offset::$offset ")

                    scrollBy(0, consumedY)
                    consumed[1] = consumedY
                }
            }
        } else if (scrollY > 0) {
            val consumedY = -min(scrollY, -dy)
            scrollBy(0, consumedY)
            consumed[1] = consumedY
        }
    }

    fun consumeSecondChildScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray,type: Int
    ) {
        // While the layout is partly collapsed and the list sits at its top, a downward move
        // expands the layout by up to scrollY. It is reported as consumed, so the list does not
        // also scroll.
        if (dy < 0) {
            if (scrollY > 0 && !canChildScrollUp()) {
                val downConsumedY = -min(scrollY, -dy)
                scrollBy(0, downConsumedY)
                consumed[1] = downConsumedY
            } else {
                getChildAt(0)
            }
        }
    }

    /**
     * DOWN stops any fling of the layout and of the first child. MOVE shifts scrollY by the finger
     * delta while nestedDragging is set. UP may start a fling. Everything else goes through normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        val actionPointerIndex = ev.action and MotionEvent.ACTION_MASK
        // Every event is added, so the velocity at UP covers the whole gesture.
        velocityTracker.addMovement(ev)
        when (actionPointerIndex) {
            MotionEvent.ACTION_DOWN -> {
                scroller.abortAnimation()
                lastY = ev.y
                downY = ev.y

                // This is the first child's visible bottom edge. With height 1000 and scrollY 400
                // it is at y 600, so a DOWN at y 700 starts a layout drag.
                if (scrollY > 0 && lastY > height - scrollY) {
                    nestedDragging = true
                }
                // The first child's own fling is stopped so it does not run on under the drag.
                val child = getChildAt(0)
                if (child is RecyclerView) {
                    child.stopScroll()
                }
                if (child is NestedScrollView) {
                    abortNestedAnimation()
                }
            }
            MotionEvent.ACTION_MOVE -> {

                if(nestedDragging) {
                    // Positive diffY means the finger moved up, which collapses the layout.
                    val diffY: Float = lastY - ev.y
                    lastY = ev.y
                    Logger.log("NestedExpressLayout::diffY::$diffY")
                    if (diffY > 0) {
                        if (scrollY >= height) {
                            return super.dispatchTouchEvent(ev)
                        } else {
                            scrolling = true

                            // Capped at full collapse.
                            scrollBy(0, min(diffY.toInt(), height - scrollY))
                            // While the layout moves, the event is not dispatched to the children.
                            return false
                        }

                    }
                    val offset = height - scrollY
                    // When the layout is fully collapsed and the list is scrolled, downward drags
                    // scroll the list.
                    if (canChildScrollUp() && scrollY >= height) {
                        return super.dispatchTouchEvent(ev)
                    } else {
                        // diffY is negative here, so min keeps it and the layout moves back down
                        // by the finger distance, stopping at its top.
                        val consumedY = min(diffY.toInt(), offset).coerceAtLeast(-scrollY)
                        scrolling = true
                        scrollBy(0, consumedY)
                        Logger.log("NestedExpressLayout::ACTION_MOVE::diffY::$diffY")
                        return true
                    }
                }else{
                    return super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP -> {
                lastY = 0f
                nestedDragging = false

                Logger.log("NestedExpressLayout::action_up::scroll::${abs(downY - ev.y)}")
                // A fling needs finger travel beyond touchSlop since DOWN, plus actual layout
                // movement during the gesture.
                if (abs(downY - ev.y) > touchSlop && scrolling) {
                    scrolling = false
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity)
                    // The velocity is negated because moving the finger up gives a negative
                    // yVelocity, while scrollY has to grow.
                    scroller?.fling(
                        0, scrollY, 0,
                        -(velocityTracker.yVelocity).toInt(), 0, 0, 0, maxFlingVelocity.toInt()
                    )
                    // Invalidating leads to computeScroll, which applies the fling frame by frame.
                    invalidate()
                    velocityTracker.clear()
                    return true
                }
                velocityTracker.clear()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture leaves no drag state for the next one.
                nestedDragging = false
                scrolling = false
                velocityTracker.clear()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun canChildScrollUp(): Boolean {
        // False when there is no scrollTarget; otherwise true when its offset is positive, meaning
        // it is not at its top.
        return scrollTarget?.computeVerticalScrollOffset()?.let { it > 0 } ?: false
    }


    // Stops a running NestedScrollView fling through its non-public abortAnimatedScroll()
    fun abortNestedAnimation() {

        // The looked-up method is cached in abortMethod. If none is found, the call just returns,
        // and the lookup runs again next time.
        if (abortMethod == null){
            val methods = NestedScrollView::class.java.declaredMethods
            for (method in methods){
                if(method.name == "abortAnimatedScroll"){
                    abortMethod = method
                    method.isAccessible = true
                    break
                }
            }
        }
        val method  = abortMethod ?: return

        val scrollView = getChildAt(0) as? NestedScrollView ?: return
        method.invoke(scrollView)
    }

    var abortMethod : Method? = null

    /**
     * Pixels left before the end: range 2000, extent 800 and offset 1200 give 0.
     */
    fun getRemainingScroll(scrollingView: ScrollingView): Int {
        return scrollingView.computeVerticalScrollRange() - scrollingView.computeVerticalScrollExtent() - scrollingView.computeVerticalScrollOffset()
    }

    /**
     * Takes the full size from the parent's specs and measures each child with those same specs,
     * so every child can be as tall as the layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        children.forEach { childView ->
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        setMeasuredDimension(parentWidth, parentHeight)
    }

    override fun computeScroll() {
        super.computeScroll()

        // Negative positions clamp to 0. Past height, the layout is pinned at height and the
        // scroller's current velocity starts a RecyclerView fling. That pass returns without
        // postInvalidate.
        if (scroller.computeScrollOffset()) {
            var scrollY = scroller.currY
            Logger.log("NestedExpressLayout::computeScroll::scrollY-start::$scrollY")
            if (scrollY < 0) {
                scrollY = 0
            }

            if (scrollY > height) {
                height.toFloat()
                val baseY = height
                val scroller = scrollTarget as? RecyclerView
                scroller?.apply {
                    this.fling(0, this@NestedExpressLayout.scroller.currVelocity.toInt())
                    this@NestedExpressLayout.scrollTo(0, baseY)
                }
                return
            }
            Logger.log("NestedExpressLayout::computeScroll::scrollY-final::$scrollY")
            scrollTo(0, scrollY)
            postInvalidate()
        } else {
            Logger.log("NestedExpressLayout::computeScroll::computeScrollOffset:return")
            return
        }

    }

    /**
     * Stacks visible children top to bottom at full width and measured height, and GONE children
     * take no space. With two 1000 px children the second spans 1000 to 2000, so scrolling by
     * height shows it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var currentHeight = 0
        children.forEach { childView ->
            if (childView.visibility != GONE) {
                val childHeight = childView.measuredHeight
                childView.layout(0, currentHeight, right - left, currentHeight + childHeight)
                currentHeight += childHeight
            }
        }
    }

    /**
     * Returns the sum of the current heights of all visible children.
     */
    override fun computeVerticalScrollRange(): Int {
        var currentHeight = 0
        children.forEach {
            if (it.visibility != GONE) {
                currentHeight += it.height
            }

        }
        return currentHeight
    }

    /**
     * The collapse limit is height, or 0 when the second child is GONE and there is nothing to
     * reveal. getChildAt(1) assumes a second child exists.
     */
    private fun getEnableScrollHeight()= if(getChildAt(1).visibility == GONE) 0
    else height

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
       // Both branches leave interception to the superclass.
       return if((ev.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE && scrollTarget != null && scrollY >= height){
            super.onInterceptTouchEvent(ev)
        }else{
            super.onInterceptTouchEvent(ev)
        }

    }
}
