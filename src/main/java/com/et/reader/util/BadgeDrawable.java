/*
 * Draws a filled red circle with a white count string centred on it, placed near the top-right of
 * the drawable's bounds. The constructor prepares both paints once. Each draw call reads the
 * current bounds and count, so a call to setCount shows up on the next redraw.
 */
package com.et.reader.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.et.reader.activities.R;

public class BadgeDrawable extends Drawable {

    private Paint mBadgePaint;
    private Paint mTextPaint;
    private Rect mTxtRect = new Rect();

    private String mCount = "";

    public BadgeDrawable(Context context) {
        float mTextSize = context.getResources().getDimension(R.dimen.badge_count_textsize);

        mBadgePaint = new Paint();
        mBadgePaint.setColor(ContextCompat.getColor(context.getApplicationContext(),R.color.red));
        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = ((Math.max(width, height) / 2)) / 2;
        // The radius is a quarter of the larger side. For 80x80 bounds the radius is 20, centerX
        // is (80-20-1)+10=69 and centerY is 15, so a circle of radius 27 reaches past the right
        // and top edges.
        float centerX = (width - radius - 1) + 10;
        float centerY = radius - 5;
        // Counts longer than two characters get a radius two pixels larger, 29 instead of 27 in
        // the 80x80 case.
        if(mCount.length()<=2){
            // Draw badge circle.
            canvas.drawCircle(centerX, centerY, (int)(radius + 7), mBadgePaint);
        }else{
            canvas.drawCircle(centerX, centerY, (int)(radius + 9), mBadgePaint);
        }

        // Draw badge count text inside the circle.
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);
        float textHeight = mTxtRect.bottom - mTxtRect.top;
        // drawText places text on its baseline, so adding half the measured glyph height to
        // centerY puts the text roughly in the vertical middle of the circle. Horizontal centring
        // comes from Align.CENTER.
        float textY = centerY + (textHeight / 2f);
        if (mCount.length() > 2) {
            canvas.drawText(mCount, centerX, textY, mTextPaint);
        } else{
            canvas.drawText(mCount, centerX, textY, mTextPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    /**
     * The count must not be null, because draw calls length() on it. An empty string draws the
     * circle with no text.
     */
    public void setCount(String count) {
        mCount = count;
        // Redraw the badge.
        invalidateSelf();
    }
}
