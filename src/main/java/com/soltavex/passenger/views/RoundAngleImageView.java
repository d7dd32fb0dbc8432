/*
 * Clips the image to a rounded rectangle before the normal ImageView drawing, with a corner radius
 * of a quarter of the shorter side; a 200×100 view gets 25-pixel corners.
 */
package com.soltavex.passenger.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An ImageView drawn with rounded corners. */
public class RoundAngleImageView extends AppCompatImageView {
    /**
     * The Path is reused and reset on each draw, so the clip always follows the current size.
     */
    private final Path corners = new Path();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        corners.reset();
        corners.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip must come before super.onDraw, or the image would be drawn unclipped.
        canvas.clipPath(corners);
        super.onDraw(canvas);
    }
}
