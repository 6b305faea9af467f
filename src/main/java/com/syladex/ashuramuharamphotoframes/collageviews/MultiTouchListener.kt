/*
 * Moves and scales the view it is attached to, using deltas between touch events. lastX/lastY hold
 * the grab point and lastSpan the previous finger span, both updated as pointers go down and up.
 * Scale is applied equally on both axes from the ratio of successive spans.
 */
package com.syladex.ashuramuharamphotoframes.collageviews

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.syladex.ashuramuharamphotoframes.Constants.Utils
import com.syladex.ashuramuharamphotoframes.activities.WorkEditor

/**
 * One finger drags the view, two fingers scale it. Events are not consumed, so the view's own long
 * press still fires; Utils.checkLong stays true while the press rests and turns false once the view
 * has moved. When a gesture ends the frame is drawn over the photo again.
 */
class MultiTouchListener(private val frameView: View?) : View.OnTouchListener {
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val editor = view.context as? WorkEditor
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                Utils.checkLong = true
                track(event, 0)
            }
            // The span is recorded when a second finger lands, so the first move has a baseline.
            MotionEvent.ACTION_POINTER_DOWN -> lastSpan = span(event) * view.scaleX
            // The finger that stays becomes the drag anchor: lifting index 0 leaves index 1, and
            // lifting any other leaves index 0.
            MotionEvent.ACTION_POINTER_UP -> track(event, if (event.actionIndex == 0) 1 else 0)
            MotionEvent.ACTION_MOVE -> if (event.pointerCount > 1) {
                // Event coordinates are the view's own, so the span is brought to the parent's scale.
                val span = span(event) * view.scaleX
                if (lastSpan > 0f && span > 0f) {
                    // New scale is old scale times the ratio of spans. At scale 1.5, local spans
                    // of 200 then 220 become 300 then 330, giving scale 1.65.
                    view.scaleX = view.scaleX * span / lastSpan
                    view.scaleY = view.scaleX
                    Utils.checkLong = false
                }
                lastSpan = span
            } else {
                val delta = floatArrayOf(event.x - lastX, event.y - lastY)
                // Until the view has moved, steps within the touch slop are ignored so a resting
                // press can still become a long press. After that, every step counts.
                if (!Utils.checkLong || Math.hypot(delta[0].toDouble(), delta[1].toDouble()) >
                    ViewConfiguration.get(view.context).scaledTouchSlop
                ) {
                    // The delta is in local coordinates, so the view's matrix maps it to the
                    // parent: at scale 2, a 10 px finger move reads as 5 and maps back to 10.
                    // lastX/lastY stay put because moving the view by the delta brings the finger
                    // back over the same local point.
                    view.matrix.mapVectors(delta)
                    view.translationX += delta[0]
                    view.translationY += delta[1]
                    Utils.checkLong = false
                }
            }
            // The editor raises the frame and then its newest sticker; elsewhere only the frame.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (editor != null) editor.showvisible(view.context) else frameView?.bringToFront()
        }
        return false
    }

    private fun track(event: MotionEvent, index: Int) {
        lastX = event.getX(index)
        lastY = event.getY(index)
    }

    private fun span(event: MotionEvent) =
        Math.hypot((event.getX(0) - event.getX(1)).toDouble(), (event.getY(0) - event.getY(1)).toDouble()).toFloat()
}
