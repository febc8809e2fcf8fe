package com.et.reader.library.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.et.reader.manager.CustomImageView;

/**
 * Image view that is always as tall as it is wide (app icons in the "more apps" list).
 */
public class SquareImageView extends CustomImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
