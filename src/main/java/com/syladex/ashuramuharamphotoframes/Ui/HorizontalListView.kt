/*
 * Lays items out by hand instead of scrolling the view itself. onLayout measures every adapter
 * item once into itemWidths, then places only the items that overlap the visible width, shifted
 * left by scrollOffset. Drags, flings and setSelection all end in scrollTo, which clamps the
 * offset to 0..maxScroll and asks for a new layout; a fling is driven frame by frame through
 * computeScroll. Views leaving the layout go to the recycled queue and come back as convertView in
 * obtainView. Any adapter change clears itemWidths, so the next layout measures everything again.
 */
package com.syladex.ashuramuharamphotoframes.Ui

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.Scroller

import com.syladex.ashuramuharamphotoframes.R

/**
 * Lays its adapter's views out from left to right, dividerWidth apart, scrolls sideways when they
 * don't all fit, and reports a tap on an item through its OnItemClickListener.
 */
class HorizontalListView(context: Context, attrs: AttributeSet?) : AdapterView<ListAdapter>(context, attrs) {
    private var listAdapter: ListAdapter? = null
    private var divider: Drawable? = null
    private var dividerWidth = 0
    private var scrollOffset = 0
    private var maxScroll = 0
    private var firstVisible = 0
    /**
     * Measured width of each adapter item, indexed by position. Null means the next onLayout
     * measures them all again.
     */
    private var itemWidths: IntArray? = null
    /**
     * Views taken off in onLayout, offered back to the adapter as convertView in the order they
     * were queued.
     */
    private val recycled = ArrayDeque<View>()
    private val scroller = Scroller(context)

    private val observer = object : DataSetObserver() {
        override fun onChanged() = reset()
        override fun onInvalidated() = reset()
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // A new touch stops a running fling. Returning true lets the detector see the rest of
            // the gesture.
            scroller.forceFinished(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceX is the last position minus the new one. A finger moving left therefore
            // gives a positive distance, which raises the offset and moves the items left.
            scrollTo(scrollOffset + distanceX.toInt())
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Velocity is negated for the same reason. The scroller's bounds keep the fling inside
            // 0..maxScroll, and the invalidate starts the computeScroll loop.
            scroller.fling(scrollOffset, 0, -velocityX.toInt(), 0, 0, maxScroll, 0, 0)
            postInvalidateOnAnimation()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Only x is tested. Children sit in adapter order starting at firstVisible, so the
                // i-th child is position firstVisible + i.
                if (e.x >= child.left && e.x < child.right) {
                    val position = firstVisible + i
                    performItemClick(child, position, listAdapter!!.getItemId(position))
                    return true
                }
            }
            return false
        }
    })

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalListView)
        if (a.hasValue(R.styleable.HorizontalListView_android_fadingEdgeLength)) {
            setFadingEdgeLength(a.getDimensionPixelSize(R.styleable.HorizontalListView_android_fadingEdgeLength, 0))
        }
        // 0x1000 is the flag "horizontal" of android:requiresFadingEdge.
        isHorizontalFadingEdgeEnabled = a.getInt(R.styleable.HorizontalListView_android_requiresFadingEdge, 0) and 0x1000 != 0
        divider = a.getDrawable(R.styleable.HorizontalListView_android_divider)
        // Without an explicit dividerWidth, the divider's own intrinsic width is used, or 0 when
        // there is no divider.
        dividerWidth = a.getDimensionPixelSize(R.styleable.HorizontalListView_dividerWidth, divider?.intrinsicWidth ?: 0)
        a.recycle()
        // A ViewGroup skips its own draw pass by default. Enabling it is what lets the fading
        // edges be painted.
        setWillNotDraw(false)
    }

    override fun getAdapter(): ListAdapter? = listAdapter

    override fun setAdapter(adapter: ListAdapter?) {
        listAdapter?.unregisterDataSetObserver(observer)
        listAdapter = adapter
        adapter?.registerDataSetObserver(observer)
        // Recycled views came from the old adapter and must not be handed to the new one as
        // convertView.
        recycled.clear()
        scrollOffset = 0
        reset()
    }

    override fun getSelectedView(): View? = null

    /** Scrolls so that the item at position is the first one shown. */
    override fun setSelection(position: Int) {
        val widths = itemWidths ?: return
        // Each earlier item adds its width plus one divider. With widths 100, 80 and 120,
        // dividerWidth 10 and position 2, the offset is 110 + 90 = 200, which scrollTo then clamps
        // to maxScroll. Before the first layout there are no widths, and nothing happens.
        scrollTo((0 until position.coerceAtMost(widths.size)).sumOf { widths[it] + dividerWidth })
    }

    private fun reset() {
        itemWidths = null
        removeAllViewsInLayout()
        requestLayout()
        invalidate()
    }

    private fun scrollTo(offset: Int) {
        // Scrolling works by laying the children out again at the new offset, hence the layout
        // request.
        scrollOffset = offset.coerceIn(0, maxScroll)
        requestLayout()
        invalidate()
    }

    private fun obtainView(position: Int): View {
        val child = listAdapter!!.getView(position, recycled.removeFirstOrNull(), this)
        val params = child.layoutParams ?: generateDefaultLayoutParams()
        // Width is unspecified, so each item takes its natural width. Height is exact at the
        // list's height less its vertical padding, unless the item's own layout params ask
        // otherwise.
        child.measure(
            getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, params.width),
            getChildMeasureSpec(
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), paddingTop + paddingBottom, params.height
            )
        )
        return child
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val adapter = listAdapter ?: return
        // Every child goes back to the queue first; the pass below re-adds only the visible ones.
        for (i in 0 until childCount) recycled.addLast(getChildAt(i))
        removeAllViewsInLayout()
        // The first pass after a reset measures all items, and each measured view is queued for
        // reuse at once.
        val widths = itemWidths ?: IntArray(adapter.count) { obtainView(it).also(recycled::addLast).measuredWidth }
        itemWidths = widths
        // Total content width less the view's width. With widths 100, 80 and 120, divider 10, no
        // padding and a width of 250, this is 300 + 20 - 250 = 70. Content that fits gives 0.
        maxScroll = maxOf(0, widths.sum() + dividerWidth * (widths.size - 1) + paddingLeft + paddingRight - width)
        // Clamped again because a data change or a resize can shrink maxScroll below the current
        // offset.
        scrollOffset = scrollOffset.coerceIn(0, maxScroll)

        var x = paddingLeft - scrollOffset
        // Stays -1 when no item is visible, including when the adapter is empty.
        firstVisible = -1
        for (position in widths.indices) {
            // An item is laid out when any part of it overlaps 0..width. At offset 70 in the
            // example above, item 0 spans -70..30 and is still shown.
            if (x + widths[position] > 0 && x < width) {
                if (firstVisible < 0) firstVisible = position
                val child = obtainView(position)
                addViewInLayout(child, -1, child.layoutParams ?: generateDefaultLayoutParams(), true)
                child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            }
            x += widths[position] + dividerWidth
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val d = divider ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each divider fills the gap to the right of its child, after the last child too.
            d.setBounds(child.right, child.top, child.right + dividerWidth, child.bottom)
            d.draw(canvas)
        }
    }

    override fun computeScroll() {
        // True while a fling is running. Each frame moves to the scroller's position and asks for
        // the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX)
            postInvalidateOnAnimation()
        }
    }

    /**
     * Each edge fades fully whenever more content lies beyond it, and not at all once that end is
     * reached.
     */
    override fun getLeftFadingEdgeStrength() = if (scrollOffset > 0) 1f else 0f

    override fun getRightFadingEdgeStrength() = if (scrollOffset < maxScroll) 1f else 0f

    override fun onTouchEvent(event: MotionEvent) = gestures.onTouchEvent(event)
}
