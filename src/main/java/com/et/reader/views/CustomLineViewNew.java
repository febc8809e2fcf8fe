/*
 * Draws a horizontal bar in three parts: advances, unchanged and declines, each with length in
 * proportion to its count divided by the total. For example, with advance 30, unchanged 10,
 * decline 60, total 100 and width 200, the parts run from 0 to 60, 60 to 80 and 80 to 200.
 * Advances use endColor, declines use startColor, and the middle part is a thinner white line.
 */
package com.et.reader.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.talrivo.R;

public class CustomLineViewNew extends View {

    private Paint paintEnd, paintStart;
    private float mAdvance,mDecline,mNochange;
    private float totalWidth;

    private float mTotalChange;
    private Paint homebgpaint = new Paint();

    public CustomLineViewNew(Context context, int startColor, int endColor, float decline, float advance, float nochange, float totalTabWidth, float totalChange) {
        super(context);

        homebgpaint.setColor(getResources().getColor(R.color.white));
        paintEnd = new Paint();
        paintEnd.setColor(endColor);
        paintStart = new Paint();
        paintStart.setColor(startColor);
        mDecline = decline;
        mAdvance = advance;
        mNochange = nochange;
        totalWidth = totalTabWidth;
        mTotalChange = totalChange;

        setPaintPropertiy(paintEnd);
        setPaintPropertiy(paintStart);
        setHalfLinePaintPropertiy(homebgpaint);

    }

    /**
     * Scales a count into pixels as num / mTotalChange * total; a zero total gives Infinity or NaN
     * in float math, not an exception.
     */
    private float percentOf(float num, float total){

        return ((num / mTotalChange ) * total);

    }

    /**
     * Colored segments use a 10 pixel stroke, twice the width of the unchanged segment.
     */
    private void setPaintPropertiy(Paint currentPaint){
        currentPaint.setDither(true);
        currentPaint.setStyle(Paint.Style.STROKE);
        currentPaint.setStrokeWidth(10);
    }

    private void setHalfLinePaintPropertiy(Paint currentPaint){
        currentPaint.setDither(true);
        currentPaint.setStyle(Paint.Style.STROKE);
        currentPaint.setStrokeWidth(5);
    }




    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Advance segment
        canvas.drawLine(0,0,percentOf(mAdvance,totalWidth),0,paintEnd);
        // Unchanged segment
        canvas.drawLine(percentOf(mAdvance,totalWidth),0,(percentOf(mAdvance,totalWidth) + percentOf(mNochange,totalWidth)),0,homebgpaint);
        // Decline segment
        canvas.drawLine((percentOf(mAdvance,totalWidth) + percentOf(mNochange,totalWidth)),0,(percentOf(mAdvance,totalWidth) + percentOf(mNochange,totalWidth))+percentOf(mDecline,totalWidth),0,paintStart);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once laid out, the real view width replaces the tab width passed to the constructor, so
        // the three parts span the view.
        totalWidth = w;
    }
}
