package com.soltavex.passenger.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Rings that grow from the centre and fade while the view runs, between start and stop. */
public class WaveView extends View {
    private static final int RINGS = 3;
    private static final long PERIOD = 1800;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long started;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(33, 150, 243));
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
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            float phase = ((SystemClock.uptimeMillis() - started + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * phase, paint);
        }
        postInvalidateDelayed(16);
    }
}
