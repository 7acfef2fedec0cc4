/*
 * Draws a bar of equal-width coloured segments with gaps between them, each labelled inside with
 * its min-max range and optionally with a description below, plus a rounded sign above with a
 * pointer down to where the value falls. Setters store a value and then either request a new
 * layout, when it changes the height onMeasure computes, or only redraw. onDraw first picks the
 * segment holding the value, then draws each segment while noting the value's x position, and
 * draws the sign last only when a value is set and at least one segment exists.
 */
package com.braratra.ido.ui.custom.segmentbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar of equally wide coloured segments, each with its range inside and its
 * description under it, and a sign above the bar pointing at the value. Sizes are in pixels.
 */
public class SegmentedBarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Held as given, not copied, so later changes to the caller's list show on the next draw.
     */
    private List<Segment> mSegments = new ArrayList<>();
    /**
     * Null until setValue is called; while null no sign is drawn.
     */
    private Float mValue;
    private int mBarHeight = 40;
    /**
     * Zero by default, so adjacent segments touch.
     */
    private int mGapWidth;
    private int mSignWidth = 110;
    private int mSignHeight = 65;
    private int mValueSignColor = Color.WHITE;
    private int mValueTextSize = 20;
    private int mValueTextColor = Color.BLACK;
    private int mSegmentTextSize = 20;
    private int mSegmentTextColor = Color.WHITE;
    private int mDescriptionTextSize = 30;
    private int mDescriptionTextColor = Color.WHITE;
    private boolean mShowDescriptionText;

    public SegmentedBarView(Context context) {
        super(context);
    }

    public void setSegments(List<Segment> segments) {
        mSegments = segments == null ? new ArrayList<>() : segments;
        requestLayout();
        invalidate();
    }

    public void setValue(float value) {
        mValue = value;
        invalidate();
    }

    public void setBarHeight(int barHeight) {
        mBarHeight = barHeight;
        requestLayout();
    }

    public void setGapWidth(int gapWidth) {
        mGapWidth = gapWidth;
        invalidate();
    }

    public void setValueSignSize(int width, int height) {
        mSignWidth = width;
        mSignHeight = height;
        requestLayout();
    }

    public void setValueSignColor(int color) {
        mValueSignColor = color;
        invalidate();
    }

    public void setValueTextSize(int size) {
        mValueTextSize = size;
        invalidate();
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
        invalidate();
    }

    public void setSegmentTextSize(int size) {
        mSegmentTextSize = size;
        invalidate();
    }

    public void setSegmentTextColor(int color) {
        mSegmentTextColor = color;
        invalidate();
    }

    public void setDescriptionTextSize(int size) {
        mDescriptionTextSize = size;
        requestLayout();
    }

    public void setDescriptionTextColor(int color) {
        mDescriptionTextColor = color;
        invalidate();
    }

    public void setShowDescriptionText(boolean show) {
        mShowDescriptionText = show;
        requestLayout();
    }

    // Sign, its pointer (a third of the sign height), bar and, if shown, the description line
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a sign height of 65 gives a 21 px pointer through integer division; with a 40
        // px bar and no padding that makes 126, and a 30 px description adds 45 for 171.
        int height = getPaddingTop() + mSignHeight + mSignHeight / 3 + mBarHeight + getPaddingBottom();
        if (mShowDescriptionText) height += mDescriptionTextSize * 3 / 2;
        // Width is taken as offered; the height gives way to an exact or smaller limit from the
        // parent.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Whole values print without decimals: 10.0 gives "10", while 2.5 stays "2.5".
     */
    private static String format(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mSegments.size();
        if (count == 0) return;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: 1000 px of width, four segments and 10 px gaps give (1000 − 30) / 4 = 242.5 px
        // per segment.
        float segmentWidth = (width - mGapWidth * (count - 1)) / count;
        float barTop = getPaddingTop() + mSignHeight + mSignHeight / 3f;
        float barBottom = barTop + mBarHeight;
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The value sits in the first segment whose end lies above it, else in the last one
        int valueIndex = count - 1;
        // Example: with ranges 0-10, 10-20 and 20-30, a value of 15 picks index 1, while 35
        // matches none and stays at index 2.
        for (int i = 0; i < count; i++) {
            if (mValue != null && mValue < mSegments.get(i).getMaxValue()) {
                valueIndex = i;
                break;
            }
        }
        float valueX = -1;
        for (int i = 0; i < count; i++) {
            Segment segment = mSegments.get(i);
            float segmentLeft = left + i * (segmentWidth + mGapWidth);
            float centerX = segmentLeft + segmentWidth / 2;
            mPaint.setColor(segment.getColor());
            canvas.drawRect(segmentLeft, barTop, segmentLeft + segmentWidth, barBottom, mPaint);
            mPaint.setColor(mSegmentTextColor);
            mPaint.setTextSize(mSegmentTextSize);
            // Subtracting half of ascent plus descent centres the text on the bar's middle,
            // because ascent is negative.
            canvas.drawText(format(segment.getMinValue()) + "-" + format(segment.getMaxValue()), centerX,
                    (barTop + barBottom) / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            if (mShowDescriptionText && segment.getDescriptionText() != null) {
                mPaint.setColor(mDescriptionTextColor);
                mPaint.setTextSize(mDescriptionTextSize);
                // Kept inside the view when wider than its segment
                float half = mPaint.measureText(segment.getDescriptionText()) / 2;
                // Example: a description 160 px wide centred at x 40 is moved to x 80, so its left
                // edge meets the view's left edge.
                float textX = Math.max(half, Math.min(getWidth() - half, centerX));
                canvas.drawText(segment.getDescriptionText(), textX, barBottom + mDescriptionTextSize * 1.2f, mPaint);
            }
            if (mValue != null && i == valueIndex) {
                float span = segment.getMaxValue() - segment.getMinValue();
                // The fraction is clamped to 0..1, so a value past the last segment's end points
                // at its right edge; an empty or reversed range points at the segment's left edge.
                float part = span <= 0 ? 0 : (mValue - segment.getMinValue()) / span;
                valueX = segmentLeft + segmentWidth * Math.max(0f, Math.min(1f, part));
            }
        }
        // Still -1 only when no value was set.
        if (valueX < 0) return;

        // Sign with a pointer down to the value, kept inside the view
        float signLeft = Math.max(left, Math.min(left + width - mSignWidth, valueX - mSignWidth / 2f));
        float signTop = getPaddingTop();
        mPaint.setColor(mValueSignColor);
        mRect.set(signLeft, signTop, signLeft + mSignWidth, signTop + mSignHeight);
        // Corner radius is a fifth of the sign height.
        canvas.drawRoundRect(mRect, mSignHeight / 5f, mSignHeight / 5f, mPaint);
        mPath.reset();
        // The pointer is a triangle half the sign height wide, its base overlapping the sign by
        // one pixel and its tip on the bar's top edge.
        mPath.moveTo(valueX - mSignHeight / 4f, signTop + mSignHeight - 1);
        mPath.lineTo(valueX + mSignHeight / 4f, signTop + mSignHeight - 1);
        mPath.lineTo(valueX, barTop);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        mPaint.setColor(mValueTextColor);
        mPaint.setTextSize(mValueTextSize);
        // Centred in the sign the same way the segment ranges are centred in the bar.
        canvas.drawText(format(mValue), signLeft + mSignWidth / 2f,
                signTop + mSignHeight / 2f - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
