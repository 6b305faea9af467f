/*
 * An image view whose background gets a pressed and disabled look without separate drawables. Each
 * drawable passed to setBackgroundDrawable is wrapped in a single-layer LayerDrawable subclass
 * that reports itself stateful, so the view forwards its drawable state to it. On each state
 * change the wrapper darkens the image with a light-gray lighting filter when enabled and pressed,
 * fades to a fixed alpha when disabled, and otherwise restores the plain look.
 */
package com.syladex.ashuramuharamphotoframes.Ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class HoverClickImage extends AppCompatImageView {
    public HoverClickImage(Context context) {
        super(context);
    }

    public HoverClickImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoverClickImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setBackgroundDrawable(Drawable d) {
        // The caller's drawable becomes the only layer, so the filter and alpha set on the wrapper
        // apply to it.
        super.setBackgroundDrawable(new SAutoBgButtonBackgroundDrawable(d));
    }

    /**
     * hover click button
     *
     */
    protected class SAutoBgButtonBackgroundDrawable extends LayerDrawable {
        // The color filter to apply when the button is pressed
        protected ColorFilter _pressedFilter = new LightingColorFilter(Color.LTGRAY, 1);
        // Alpha value when the button is disabled
        protected int _disabledAlpha = 100;

        public SAutoBgButtonBackgroundDrawable(Drawable d) {
            super(new Drawable[] { d });
        }

        @Override
        protected boolean onStateChange(int[] states) {
            boolean enabled = false;
            boolean pressed = false;

            // A state array lists only the states that are on, so a flag stays false when its
            // state is absent.
            for (int state : states)
                if (state == android.R.attr.state_enabled)
                    enabled = true;
                else if (state == android.R.attr.state_pressed)
                    pressed = true;

            // Mutating first keeps the filter and alpha changes from spreading to other drawables
            // that share the same constant state.
            mutate();
            // Alpha is reset to full on every change so the disabled fade does not linger after
            // the view is enabled again.
            setAlpha(255);
            if (enabled && pressed)
            {
                setColorFilter(_pressedFilter);
            }
            else if (!enabled)
            {
                setColorFilter(null);
                setAlpha(_disabledAlpha);
            }
            else
            {
                setColorFilter(null);
            }

            invalidateSelf();

            return super.onStateChange(states);
        }

        @Override
        public boolean isStateful() {
            // Returning true is what makes the view pass state changes on; without it
            // onStateChange would never run.
            return true;
        }
    }
}
