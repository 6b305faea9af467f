package com.syladex.ashuramuharamphotoframes.collageviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/** The editor's photo, moved and scaled under the frame by MultiTouchListener. */
class CollageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
