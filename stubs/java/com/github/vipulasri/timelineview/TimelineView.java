/*
 * Stand-in for vipulasri's Timeline-View library (com.github.vipulasri.timelineview), which no registry
 * serves. A vertical timeline row: a marker in the middle, a line from the top down to the marker (the
 * start line) and one from the marker to the bottom (the end line). The first row of a list has no
 * start line, the last no end line, a lone row neither.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private static final int NORMAL = 0;
    private static final int BEGIN = 1;
    private static final int END = 2;
    private static final int ONLY_ONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private boolean startLine = true;
    private boolean endLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        markerSize = Math.round(20 * dp);
        linePaint.setColor(0xFFBDBDBD);
        linePaint.setStrokeWidth(2 * dp);
    }

    /** The kind of row at this position of a list of totalSize rows, to be given to initLine. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLY_ONE;
        } else if (position == 0) {
            return BEGIN;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        startLine = viewType == NORMAL || viewType == END;
        endLine = viewType == NORMAL || viewType == BEGIN;
        invalidate();
    }

    /** Shows the marker drawable in the given colour. */
    public void setMarker(Drawable marker, int color) {
        this.marker = marker.mutate();
        this.marker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        int size = Math.min(markerSize, Math.min(width, height));
        int centerX = left + width / 2;
        int markerTop = top + (height - size) / 2;
        // The lines run to the view's edges, so that the lines of adjacent rows meet.
        if (startLine) {
            canvas.drawLine(centerX, 0, centerX, markerTop, linePaint);
        }
        if (endLine) {
            canvas.drawLine(centerX, markerTop + size, centerX, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(centerX - size / 2, markerTop, centerX - size / 2 + size, markerTop + size);
            marker.draw(canvas);
        }
    }
}
