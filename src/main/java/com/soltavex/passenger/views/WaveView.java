/*
 * Draws three circles that swell from the view's centre and fade over a repeating 1.8-second
 * cycle, a third of a cycle apart. While started, each draw schedules the next one about 16 ms
 * later. stop() clears the start time, so the next draw paints nothing and schedules no more.
 */
package com.soltavex.passenger.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Three rings that grow from the centre and fade while the view runs, between start and stop. */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero marks the stopped state that onDraw checks first.
     */
    private long started;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2196F3);
    }

    public void start() {
        started = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        started = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (started == 0) return;
        for (int i = 0; i < 3; i++) {
            // Each ring is shifted 600 ms. At 900 ms after start, ring 0 has phase 0.5 (half
            // radius, alpha 127), ring 1 has 1500/1800 ≈ 0.83, and ring 2 wraps to 300/1800 ≈
            // 0.17.
            float phase = ((SystemClock.uptimeMillis() - started + i * 600) % 1800) / 1800f;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * phase, paint);
        }
        // This self-scheduling keeps the animation going. Because of the early return above,
        // stop() ends the loop.
        postInvalidateDelayed(16);
    }
}
