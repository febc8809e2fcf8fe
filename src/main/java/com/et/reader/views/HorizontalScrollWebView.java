package com.et.reader.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for embeds that scroll sideways (mobile frames, wide tables) inside a vertical story:
 * while the page can still scroll horizontally, the parents are asked not to take the gesture.
 */
public class HorizontalScrollWebView extends WebView {

    private float downX;
    private float downY;

    /**
     * Set from the "enable_data_wrapper_scroll" flag on bind. While false the view never asks its
     * parents to leave a gesture to it.
     */
    public boolean scrollEnabled = true;

    public HorizontalScrollWebView(Context context) {
        super(context);
    }

    public HorizontalScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                boolean horizontal = Math.abs(dx) > Math.abs(dy);
                // Keep the gesture while it is sideways and the page can still scroll that way.
                boolean canScroll = horizontal && canScrollHorizontally(dx > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
