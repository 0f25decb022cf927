/*
 * Snaps a horizontal RecyclerView so that the child whose start edge is nearest the padded start
 * lands on that edge. attachToRecyclerView must run first, because it stores the context and a
 * decelerating Scroller that createScroller and calculateScrollDistance rely on. findSnapView or
 * calculateDistanceToFinalSnap creates the OrientationHelper on first use, and it is reused after
 * that. Fling distance is capped at half the visible width, and CarouselSmoothScroller then
 * animates to the snap target.
 */
package carousel2

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs

class CarouselSnapHelper : LinearSnapHelper() {
    private var context: Context? = null
    private var orientationHelper: OrientationHelper? = null
    private var scroller: Scroller? = null
    private var halfSpace = 0

    private fun getDistanceFromStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun findClosestView(layoutManager: RecyclerView.LayoutManager?, helper: OrientationHelper): View? {
        if (layoutManager == null) return null
        val childCount = layoutManager.childCount
        // With no children there is no snap target.
        if (childCount == 0) return null
        var closestView: View? = null
        var minDist = Integer.MAX_VALUE
        val startPosition = helper.startAfterPadding
        var i = 0
        while (i < childCount) {
            val child = layoutManager.getChildAt(i)
            val dist = abs(helper.getDecoratedStart(child) - startPosition)
            // The strict comparison keeps the first of several equally close children.
            if (dist < minDist) {
                minDist = dist
                closestView = child
            }
            i++
        }
        return closestView
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager?): OrientationHelper {
        if (orientationHelper == null) {
            // Built from the first layout manager seen and kept afterwards, and it is always
            // horizontal.
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return orientationHelper!!
    }

    // Uses a custom smooth scroller when the layout manager can provide scroll vectors
    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return super.createScroller(layoutManager)
        // Returns null while detached, since only attachToRecyclerView sets the context.
        return context?.let {
            CarouselSmoothScroller(it, this, layoutManager)
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            context = recyclerView.context
            scroller = Scroller(recyclerView.context, DecelerateInterpolator())
        } else {
            scroller = null
            context = null
        }
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val out = intArrayOf(0, 0)
        // Until the helper has been created, every fling computes a zero distance.
        val helper = orientationHelper ?: return out

        if (halfSpace == 0)
            // Computed once and then kept. For example, a 1000px visible width gives halfSpace
            // 500, so any fling ends within ±500px. The Y bounds of 0 keep finalY at 0.
            halfSpace = (helper.endAfterPadding - helper.startAfterPadding) / 2

        // fling limited to half of the space in either direction
        scroller?.fling(0, 0, velocityX, velocityY, -halfSpace, halfSpace, 0, 0)
        out[0] = scroller?.finalX ?: 0
        out[1] = scroller?.finalY ?: 0
        return out
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // Only the X distance is set. A positive value scrolls forward until the view's start
        // meets the padded start.
        out[0] = getDistanceFromStart(targetView, getOrientationHelper(layoutManager))
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return findClosestView(layoutManager, getOrientationHelper(layoutManager))
    }

    companion object {
    }

    class CarouselSmoothScroller(context: Context, private val snapHelper: CarouselSnapHelper,
                                 private val layoutManager: RecyclerView.LayoutManager) : LinearSmoothScroller(context) {
        override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
            val distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
            // The duration is the deceleration time for the X distance, clamped to between 1 and
            // 1000 ms.
            val duration = Math.max(1, Math.min(1000, calculateTimeForDeceleration(abs(distances[0]))))
            action.update(distances[0], distances[1], duration, mDecelerateInterpolator)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Returns milliseconds per pixel. At 480 dpi this is about 0.21 ms, so a linear scroll
            // of 1000px takes about 208 ms, and lower-density screens take longer per pixel.
            return 100f / displayMetrics.densityDpi
        }
    }
}
