package com.braratra.ido.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Two temperature lines from values interleaved per day (max0, min0, max1, min1, ...). Value i
 * sits in column i of as many equal columns as values, so each max lies under its day column and
 * each min under its night column; each point carries its label.
 */
public class LineChartViewDouble extends View {
    private static final int MAX_COLOR = Color.parseColor("#FFB74D");
    private static final int MIN_COLOR = Color.parseColor("#4FC3F7");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> mData = new ArrayList<>();

    public LineChartViewDouble(Context context) {
        super(context);
    }

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Integer> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mData.size();
        if (n == 0) return;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        // Room for a label above the highest and below the lowest point
        float top = getPaddingTop() + textSize + dp(8);
        float bottom = getHeight() - getPaddingBottom() - textSize - dp(8);
        float column = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int value : mData) {
            max = Math.max(max, value);
            min = Math.min(min, value);
        }
        float range = max == min ? 1 : max - min;
        float[] x = new float[n];
        float[] y = new float[n];
        for (int i = 0; i < n; i++) {
            x[i] = getPaddingLeft() + column * (i + 0.5f);
            // Equal values sit in the middle
            y[i] = max == min ? (top + bottom) / 2 : bottom - (mData.get(i) - min) / range * (bottom - top);
        }
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(dp(2));
        for (int line = 0; line < 2; line++) {
            mPaint.setColor(line == 0 ? MAX_COLOR : MIN_COLOR);
            for (int i = line; i < n; i += 2) {
                if (i + 2 < n) canvas.drawLine(x[i], y[i], x[i + 2], y[i + 2], mPaint);
                canvas.drawCircle(x[i], y[i], dp(3), mPaint);
            }
        }
        mPaint.setColor(Color.WHITE);
        for (int i = 0; i < n; i++) {
            // Max labels above their point, min labels below
            float labelY = i % 2 == 0 ? y[i] - dp(6) : y[i] + dp(6) + textSize;
            canvas.drawText(mData.get(i) + "\u00B0", x[i], labelY, mPaint);
        }
    }
}
