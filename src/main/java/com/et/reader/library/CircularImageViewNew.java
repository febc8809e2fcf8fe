package com.et.reader.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn inside a circle: the avatars of experts, investors, presenters and commenters.
 * Unlike {@link com.et.reader.library.controls.CircularImageView} it keeps any drawable (Glide
 * placeholders and vector icons too) and clips it to the circle inscribed in the view.
 */
public class CircularImageViewNew extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircularImageViewNew(Context context) {
        super(context);
    }

    public CircularImageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        float radius = Math.min(w, h) / 2f;
        clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
