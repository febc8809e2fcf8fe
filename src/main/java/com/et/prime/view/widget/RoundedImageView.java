/*
 * Rounds an image view's corners by drawing a mask over the image after it is drawn. The mask is a
 * path that covers everything outside a view-sized rounded rectangle, painted in color_ffffff. The
 * radius is read from the image_border_curvature dimension during construction. The path is
 * rebuilt whenever the size or the radius changes. init switches the view to a software layer so
 * the mask paint's transfer mode is composited in that layer.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.et.prime.R;

/**
 * An {@link AppCompatImageView} whose corners are rounded by painting an inverse rounded-rect mask over it.
 */
public class RoundedImageView extends AppCompatImageView {

    private Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mMaskPath;
    /**
     * The initial 15 is overwritten in init by the dimension resource before any drawing happens.
     */
    private int mCornerRadius = 15;

    public RoundedImageView(Context context) {
        super(context);

        init(context);
    }

    private void generateMaskPath(int w, int h) {

        mMaskPath = new Path();
        mMaskPath.addRoundRect(new RectF(0f, 0f, w, h), mCornerRadius, mCornerRadius, Path.Direction.CW);
        // INVERSE_WINDING fills the area outside the rounded rectangle, so within the view bounds
        // only the four corners get painted.
        mMaskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {

        ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, null);
        // SRC_ATOP draws the mask only where the layer already has pixels, so corners left
        // transparent by the image stay transparent.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mMaskPaint.setColor(context.getResources().getColor(R.color.color_ffffff));
        // getDimension returns pixels as a float, and the cast truncates, so 8.75 becomes 8.
        mCornerRadius = (int) context.getResources().getDimension(R.dimen.image_border_curvature);
        // During construction getWidth and getHeight are still 0, so this first path is 0 by 0.
        // onSizeChanged rebuilds it at the real size.
        setCornerRadius(mCornerRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas.isOpaque()) {

            // On an opaque canvas the drawing goes into a full-alpha layer first, so the image and
            // mask are composed there.
            canvas.saveLayerAlpha(0f, 0f, canvas.getWidth(), canvas.getHeight(), 0xFF,
                    Canvas.ALL_SAVE_FLAG);
        }

        super.onDraw(canvas);

        if (mMaskPath != null) {
            canvas.drawPath(mMaskPath, mMaskPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A rebuild is skipped when the size is unchanged. setCornerRadius always rebuilds.
        if (w != oldw || h != oldh) {
            generateMaskPath(w, h);
        }
    }

    public void setCornerRadius(int cornerRadius) {

        this.mCornerRadius = cornerRadius;
        generateMaskPath(getWidth(), getHeight());
        invalidate();
    }
}
