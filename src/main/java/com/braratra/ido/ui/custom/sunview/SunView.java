/*
 * Draws a day's sun path as the dashed upper half of an ellipse standing on a base line, with the
 * sunrise and sunset labels under its two ends. The setters only store colors and the three
 * "HH:mm" strings and call invalidate. onDraw parses the times and works out the geometry on every
 * redraw. When the parsed times allow it, onDraw also fills the part of the day already passed and
 * places a sun on the arc.
 */
package com.braratra.ido.ui.custom.sunview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Half-ellipse from sunrise (left) to sunset (right) over a base line, with the part of the day
 * already passed filled and the sun drawn at the current time. Times are "HH:mm" strings.
 */
public class SunView extends View {
    /**
     * Every drawing step in onDraw shares this Paint, so each step sets its own style, color and
     * path effect instead of relying on the previous step.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mOval = new RectF();
    private int mArcColor = Color.YELLOW;
    private int mArcSolidColor = 0x55FFFF00;
    private int mBottomLineColor = Color.WHITE;
    private int mTimeTextColor = Color.WHITE;
    private int mSunColor = Color.YELLOW;
    private String mStartTime;
    private String mEndTime;
    private String mCurrentTime;

    public SunView(Context context) {
        super(context);
    }

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArcColor(int color) {
        mArcColor = color;
        invalidate();
    }

    public void setArcSolidColor(int color) {
        mArcSolidColor = color;
        invalidate();
    }

    public void setBottomLineColor(int color) {
        mBottomLineColor = color;
        invalidate();
    }

    public void setTimeTextColor(int color) {
        mTimeTextColor = color;
        invalidate();
    }

    public void setSunColor(int color) {
        mSunColor = color;
        invalidate();
    }

    public void setStartTime(String time) {
        mStartTime = time;
        invalidate();
    }

    public void setEndTime(String time) {
        mEndTime = time;
        invalidate();
    }

    public void setCurrentTime(String time) {
        mCurrentTime = time;
        invalidate();
    }

    // "HH:mm" to minutes of the day, -1 when absent or malformed
    private static int toMinutes(String time) {
        // For example, "06:30" gives 390 and "18:05:59" gives 1085, because parts after the second
        // are ignored. A null value, "6" or "ab:cd" throws inside the try, so the method returns
        // -1.
        try {
            String[] parts = time.trim().split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (Exception e) {
            return -1;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        float sunRadius = dp(8);
        float left = getPaddingLeft() + dp(24);
        float right = getWidth() - getPaddingRight() - dp(24);
        // Below the base line there is room for the label height plus 8 dp. Above the arc there is
        // room for the sun's radius, so a sun at the apex is not clipped.
        float baseY = getHeight() - getPaddingBottom() - textSize - dp(8);
        float top = getPaddingTop() + sunRadius + dp(2);
        // When the view is too small for the arc, the method returns early and nothing is drawn,
        // not even the labels.
        if (right <= left || baseY <= top) return;
        // The bottom edge mirrors top about baseY, so the ellipse's center lies on the base line
        // and its upper half rises from baseY to top.
        mOval.set(left, top, right, 2 * baseY - top);

        int start = toMinutes(mStartTime);
        int end = toMinutes(mEndTime);
        int now = toMinutes(mCurrentTime);
        if (start >= 0 && end > start && now >= 0) {
            // The fraction is clamped to 0..1. For example, sunrise 360, sunset 1080 and now 720
            // give 0.5; a time before sunrise gives 0, and one after sunset gives 1.
            float fraction = Math.max(0f, Math.min(1f, (now - start) / (float) (end - start)));
            // Passed part of the day: from sunrise along the arc down to the base line
            mPath.reset();
            mPath.moveTo(left, baseY);
            mPath.arcTo(mOval, 180, 180 * fraction);
            // The angle runs from pi at sunrise to 0 at sunset. For a fraction of 0.5 it is pi/2,
            // which puts sunX at the center and sunY at top.
            double angle = Math.PI * (1 - fraction);
            float sunX = mOval.centerX() + (float) (mOval.width() / 2 * Math.cos(angle));
            float sunY = baseY - (float) ((baseY - top) * Math.sin(angle));
            // The path drops from the arc's end straight down to the base line, and close returns
            // along that line, which encloses the passed area.
            mPath.lineTo(sunX, baseY);
            mPath.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mArcSolidColor);
            canvas.drawPath(mPath, mPaint);
            // The sun only between sunrise and sunset
            if (now >= start && now <= end) {
                mPaint.setColor(mSunColor);
                canvas.drawCircle(sunX, sunY, sunRadius, mPaint);
            }
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1.5f));
        mPaint.setColor(mArcColor);
        // Dashes and gaps are each 4 dp. The effect is cleared on the next line so that the base
        // line is drawn solid.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dp(4), dp(4)}, 0));
        canvas.drawArc(mOval, 180, 180, false, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setColor(mBottomLineColor);
        canvas.drawLine(getPaddingLeft(), baseY, getWidth() - getPaddingRight(), baseY, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTimeTextColor);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float textY = baseY + dp(4) + textSize;
        if (mStartTime != null) canvas.drawText(mStartTime, left, textY, mPaint);
        if (mEndTime != null) canvas.drawText(mEndTime, right, textY, mPaint);
    }
}
