/*
 * Touch listener that dispatches on kind, where kind 1 drives panning and tapping for a
 * TouchImageView. Each event first goes to the view's scale detector. A one-finger drag then
 * translates the view's matrix, but only along axes where the scaled image is larger than the
 * view, and a near-stationary release counts as a click. For that kind, the matrix is applied and
 * the view is redrawn on every event.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.et.reader.views.TouchImageView;

public final class CompositeTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public CompositeTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                TouchImageView touchImageView = (TouchImageView) this.target;
                PointF pointF = touchImageView.startTouch;
                PointF pointF2 = touchImageView.lastTouch;
                touchImageView.scaleDetector.onTouchEvent(motionEvent);
                PointF pointF3 = new PointF(motionEvent.getX(), motionEvent.getY());
                int action2 = motionEvent.getAction();
                // Action codes are 0 DOWN, 1 UP, 2 MOVE and 6 POINTER_UP. Mode 1 marks a
                // one-finger drag and mode 0 ends it.
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 != 2) {
                            if (action2 == 6) {
                                touchImageView.mode = 0;
                            }
                        } else if (touchImageView.mode == 1) {
                            // The delta is measured from the previous move position, not from the
                            // start, so each MOVE shifts the image only by its own step.
                            float f = pointF3.x - pointF2.x;
                            float f2 = pointF3.y - pointF2.y;
                            float f3 = touchImageView.viewWidth;
                            // When the scaled content fits the view width there is nothing to pan
                            // horizontally, so x movement is dropped. For example, match width 400
                            // at scale 1 in a 500-wide view gives 400 <= 500, and f becomes 0.
                            if (touchImageView.matchViewWidth * touchImageView.normalizedScale <= f3) {
                                f = 0.0f;
                            }
                            float f4 = touchImageView.viewHeight;
                            if (touchImageView.matchViewHeight * touchImageView.normalizedScale <= f4) {
                                f2 = 0.0f;
                            }
                            touchImageView.matrix.postTranslate(f, f2);
                            touchImageView.fixTrans();
                            // lastTouch advances so that the next MOVE computes its delta from
                            // this point.
                            pointF2.set(pointF3.x, pointF3.y);
                        }
                    } else {
                        touchImageView.mode = 0;
                        int abs = (int) Math.abs(pointF3.x - pointF.x);
                        int abs2 = (int) Math.abs(pointF3.y - pointF.y);
                        // Movement between DOWN and UP, truncated to whole pixels, of under 3 on
                        // both axes is treated as a tap. For example, a drift of 2.9 px truncates
                        // to 2 and still clicks.
                        if (abs < 3 && abs2 < 3) {
                            touchImageView.performClick();
                        }
                    }
                } else {
                    // DOWN seeds both lastTouch and startTouch with the same point. startTouch is
                    // then left alone for the tap test on UP.
                    pointF2.set(pointF3);
                    pointF.set(pointF2);
                    touchImageView.mode = 1;
                }
                // The matrix is applied on every event of this kind, including events that changed
                // nothing.
                touchImageView.setImageMatrix(touchImageView.matrix);
                touchImageView.invalidate();
                return true;
        }
        // Kinds without a branch here (the ad click capture) are in CompositeTouchListenerLibraryKinds.
        return false;
    }
}
