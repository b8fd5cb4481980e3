package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar drawn as an open arc (the lower quarter left out), its filled part in proportion
 * to progress / max. OnCenterDraw is the form of a drawing inside the arc.
 */
public class ArcProgress extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = Math.max(4, getWidth() / 20f);
        float side = Math.min(getWidth(), getHeight());
        paint.setStrokeWidth(stroke);
        rect.set(stroke, stroke, side - stroke, side - stroke);
        paint.setColor(0xffdddddd);
        canvas.drawArc(rect, 135, 270, false, paint);
        paint.setColor(0xffff8a00);
        float sweep = getMax() > 0 ? 270f * getProgress() / getMax() : 0;
        canvas.drawArc(rect, 135, sweep, false, paint);
    }

    public interface OnCenterDraw {
        void draw(Canvas canvas, RectF rectF, float x, float y, float storkeWidth, int progress);
    }
}
