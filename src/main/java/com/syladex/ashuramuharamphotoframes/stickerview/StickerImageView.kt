/*
 * Builds a 120 dp square that holds the sticker image, inset by half a handle on each side, so the
 * two 24 dp corner handles overlap its corners. All movement goes through drag, which turns raw
 * screen coordinates into deltas since the last event. Dragging the body moves the view; dragging
 * the resize handle changes its layout size.
 */
package com.syladex.ashuramuharamphotoframes.stickerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.syladex.ashuramuharamphotoframes.R

/**
 * A sticker on the editor's canvas: dragged to move it, resized by dragging the zoominout handle
 * and removed, without asking, by the delete handle.
 */
@SuppressLint("ClickableViewAccessibility")
class StickerImageView(context: Context) : FrameLayout(context) {
    private val image = ImageView(context)
    /**
     * In pixels: at density 2 the handles are 48 px and the sticker starts at 240 px.
     */
    private val handleSize = dp(24)
    private var lastX = 0f
    private var lastY = 0f

    init {
        val size = dp(120)
        layoutParams = ViewGroup.LayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2)
        })
        addHandle(R.drawable.delete, Gravity.TOP or Gravity.START).setOnClickListener {
            (parent as? ViewGroup)?.removeView(this)
        }
        addHandle(R.drawable.zoominout, Gravity.BOTTOM or Gravity.END).setOnTouchListener { _, event ->
            drag(event) { dx, dy ->
                val lp = layoutParams
                // Never smaller than two handles, so the handles can't overlap; that is 96 px at
                // density 2.
                lp.width = maxOf(handleSize * 2, lp.width + dx.toInt())
                lp.height = maxOf(handleSize * 2, lp.height + dy.toInt())
                layoutParams = lp
            }
        }
        // A touch on a handle is consumed by that handle, so only touches elsewhere move the
        // sticker.
        setOnTouchListener { _, event ->
            drag(event) { dx, dy ->
                x += dx
                y += dy
            }
        }
    }

    fun setImageBitmap(bitmap: Bitmap?) = image.setImageBitmap(bitmap)

    private fun addHandle(drawable: Int, gravity: Int): View {
        val handle = ImageView(context)
        handle.setImageResource(drawable)
        addView(handle, LayoutParams(handleSize, handleSize, gravity))
        return handle
    }

    /** Hands move the finger's steps on screen since the last event, and consumes the gesture. */
    private inline fun drag(event: MotionEvent, move: (Float, Float) -> Unit): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are used because the view itself moves under the finger, which would
            // distort view-local ones.
            move(event.rawX - lastX, event.rawY - lastY)
        }
        // Recorded on every event, including the down, so each gesture starts from where the
        // finger landed.
        lastX = event.rawX
        lastY = event.rawY
        return true
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
