/*
 * Draws the view's bitmap as a circle sized to the smaller canvas side, over a filled circle in
 * the border color that shows as a ring around it. The constructor reads styled attributes, and
 * border width and color are applied only when attribute 0 is true. Both setters invalidate, so
 * the next onDraw uses the new values. onDraw takes the bitmap from a BitmapDrawable or from layer
 * 1 of a TransitionDrawable, and it stores the square side in size, which onMeasure falls back to
 * when a measure spec is UNSPECIFIED.
 */
package com.et.reader.library.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

import unnamed.StyleableAttrs6;

public class CircularImageView extends CustomImageView {

    public final Paint imagePaint;
    public final Paint borderPaint;
    public Bitmap bitmap;
    public int size;

    public int borderWidth;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.circularImageViewStyle);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                StyleableAttrs6.attrIdsD, defStyle, 0);
        // When attribute 0 is false or absent, borderWidth stays 0 and borderPaint keeps its
        // default color.
        if (attributes.getBoolean(0, false)) {

            setBorderWidth(attributes.getColor(2, 4));
            setBorderColor(attributes.getInt(1, Color.WHITE));
        }
        attributes.getBoolean(3, false);
        attributes.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        BitmapDrawable bd = null;
        // For a TransitionDrawable, layer 1 is the image the transition ends on, and the cast
        // requires that layer to be a BitmapDrawable.
        if(getDrawable() instanceof TransitionDrawable){
            bd = (BitmapDrawable)((TransitionDrawable) getDrawable()).getDrawable(1);
        }else if(getDrawable() instanceof  BitmapDrawable){
            bd = (BitmapDrawable) getDrawable();
        }
        // Any other drawable type leaves the bitmap from an earlier draw in place; with no earlier
        // bitmap, nothing is drawn.
        if (bd != null) {
            bitmap = bd.getBitmap();
        }
        if (bitmap == null) {
            return;
        }

        size = canvas.getWidth();
        if (canvas.getHeight() < size) {
            size = canvas.getHeight();
        }

        // The bitmap is scaled to a size by size square, so a non-square image is stretched rather
        // than cropped.
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, size, size, false);

        BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        imagePaint.setShader(shader);

        // Border circle first, then the image circle on top of it
        int x = size;
        // Example with size 100 and borderWidth 4: radius is 46 and the center is (50, 50), the
        // border circle has radius 46 and the image circle 42, leaving a 4 pixel ring. With
        // borderWidth 0 both radii are 46, and the image hides the border entirely.
        int radius = (x - (borderWidth * 2 )) / 2;

        canvas.drawCircle(radius + borderWidth, radius + borderWidth, (x - (borderWidth * 2)) / 2 + borderWidth - 4.0f, borderPaint);

        canvas.drawCircle(radius + borderWidth, radius + borderWidth, (size - borderWidth * 2) / 2 - 4.0f, imagePaint);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED falls back to size, which is 0 until the first onDraw has run.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        } else {
            width = size;
        }

        int height;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            height = heightSize;
        } else {
            height = size;
        }
        setMeasuredDimension(width, height);

    }

    public void setBorderColor(int color) {
        if (borderPaint != null) {
            borderPaint.setColor(color);
        }

        invalidate();
    }

    /**
     * The width changes the radii used in onDraw, so both a new layout and a redraw are requested.
     */
    public void setBorderWidth(int width) {
        this.borderWidth = width;
        this.requestLayout();
        this.invalidate();
    }
}
