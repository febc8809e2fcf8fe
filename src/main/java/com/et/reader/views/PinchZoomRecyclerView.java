/*
 * Draws a RecyclerView's children through a canvas translation and scale, so the list can be
 * zoomed and panned. Each touch event goes first to the normal RecyclerView handling, then to a
 * ScaleGestureDetector built around ZoomGestureListener, then to the pan logic here. The pan logic
 * moves translateX and translateY by the finger's motion and clamps each between its minimum and
 * 0. dispatchDraw applies the current translation and scaleFactor on every frame and drops the
 * translation whenever scaleFactor is exactly 1, so panning only shows while zoomed.
 */
package com.et.reader.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ZoomGestureListener;

public final class PinchZoomRecyclerView extends RecyclerView {
    public ScaleGestureDetector scaleDetector;
    /**
     * Id of the pointer the pan follows; -1 means no pointer is down.
     */
    public int activePointerId = -1;
    public float lastTouchX;
    public float lastTouchY;
    public float viewHeight;
    public float translateX;

    public float viewWidth;
    public float translateY;
    /**
     * 1 means unzoomed; at this value dispatchDraw zeroes both translations before drawing.
     */
    public float scaleFactor = 1f;
    /**
     * Lower bounds for the pan: the move handler keeps each translation between this value and 0.
     */
    public float minTranslateX;
    public float minTranslateY;
    public final float maxScale = 5f;

    public PinchZoomRecyclerView(Context context) {
        super(context);
        if(!this.isInEditMode()) {
            // The detector is not created in the layout editor preview, where isInEditMode is
            // true.
            scaleDetector = new ScaleGestureDetector(getContext(), new ZoomGestureListener(this, 0));
        }
    }

    public PinchZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!this.isInEditMode()) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ZoomGestureListener(this, 0));
        }
    }


    public PinchZoomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!this.isInEditMode()) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ZoomGestureListener(this, 0));
        }
    }


    /**
     * Translating before scaling puts the offset in screen pixels and scales children about the
     * top-left corner. With scaleFactor 2 and translateX -100, a child edge at x 50 lands at 50 *
     * 2 - 100 = 0; save and restore keep the transform away from anything drawn afterwards.
     */
    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        canvas.save();

        // reset the translation when not zoomed
        if (scaleFactor == 1f) {
            translateX = 0;
            translateY = 0;
        }

        canvas.translate(translateX, translateY);
        canvas.scale(scaleFactor, scaleFactor);

        // Now call the ViewGroup draw
        super.dispatchDraw(canvas);

        // restore the canvas
        canvas.restore();

        // Requests another frame after every draw, so the view keeps redrawing continuously.
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Save the original canvas state
        canvas.save();

        // Translate the canvas to adjust the visible area
        canvas.translate(translateX, translateY);

        // Scale the canvas
        canvas.scale(scaleFactor, scaleFactor);

        // Restore the canvas to its original state
        canvas.restore();
    }
    /**
     * An IllegalArgumentException from the RecyclerView logic is logged and the event is not
     * intercepted, so children still receive it.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever the measure mode, before the parent measures.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Scrolling runs first, then scale detection; the result of super is ignored and the
        // method always returns true, so this view consumes the whole gesture.
        super.onTouchEvent(ev);
        final int action = ev.getAction();
        scaleDetector.onTouchEvent(ev);
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                final float x = ev.getX();
                final float y = ev.getY();

                lastTouchX = x;
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // ACTION_MOVE carries no pointer index bits, so this resolves to index 0 and the
                // pan reads the first pointer.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final float x = ev.getX(pointerIndex);
                final float y = ev.getY(pointerIndex);
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;

                translateX += dx;
                translateY += dy;
                // Example with minTranslateX -200: at -190 a drag of dx -30 gives -220, clamped to
                // -200; at 0 a drag of dx +30 gives 30, clamped back to 0.
                if(translateX > 0){
                    translateX =0;
                } else {
                    if(translateX < minTranslateX){
                        translateX = minTranslateX;
                    }
                }
                if(translateY > 0){
                    translateY =0;
                } else {
                    if(translateY < minTranslateY){
                        translateY = minTranslateY;
                    }
                }

                lastTouchX = x;
                lastTouchY = y;
                invalidate();
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                break;
            }

            // When the tracked pointer lifts, tracking moves to the other pointer (index 1 if
            // index 0 lifted, otherwise 0), and lastTouchX/Y move to its position so the next move
            // does not jump by the distance between fingers.
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
            }
        }
        return true;
    }
}
