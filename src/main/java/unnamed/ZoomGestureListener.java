/*
 * Pinch-zoom handler whose behaviour depends on kind. Kind 0 scales a PinchZoomRecyclerView, keeps
 * the point under the fingers fixed and updates its pan limits. Kinds 1 and 2, and any other kind
 * in onScale, scale a TouchImageView's matrix within its min and max and then call fixTrans.
 * onScaleBegin sets the image view's mode to 2 for kinds 1 and 2 before scaling starts.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.et.reader.views.PinchZoomRecyclerView;
import com.et.reader.views.TouchImageView;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final View target;

    public ZoomGestureListener(View view, int n) {
        this.kind = n;
        this.target = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        int n = this.kind;
        View view = this.target;
        switch (n) {
            // Returning true tells the detector to keep sending onScale for this gesture.
            case 1: {
                ((TouchImageView)view).mode = 2;
                return true;
            }
            case 2: {
                scaleGestureDetector.getClass();
                ((TouchImageView)view).mode = 2;
                return true;
            }
        }
        // Kind 0 and any other value use the default, which returns true.
        return super.onScaleBegin(scaleGestureDetector);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        int n = this.kind;
        View view = this.target;
        switch (n) {
            case 0: {
                scaleGestureDetector.getClass();
                float f = scaleGestureDetector.getScaleFactor();
                PinchZoomRecyclerView pinchZoomRecyclerView = (PinchZoomRecyclerView)view;
                // The new scale is the old one times the step, capped at maxScale and floored at
                // 1. For example, scale 2.5 with step 1.5 and max 3 gives 3.75, capped to 3. A
                // step of 0.3 on scale 2 gives 0.6, raised to 1.
                float f2 = pinchZoomRecyclerView.scaleFactor * f;
                float f3 = pinchZoomRecyclerView.maxScale;
                if (f2 > f3) {
                    f2 = f3;
                }
                // The negated test also turns a NaN scale into 1.
                if (!(1.0f < f2)) {
                    f2 = 1.0f;
                }
                pinchZoomRecyclerView.scaleFactor = f2;
                // Below the cap, the pan shifts by the focus offset times (step − 1), keeping the
                // content point under the fingers in place. For example, focus x 200, translateX
                // 50 and step 1.2 give an offset of 150 and a shift of 30, so translateX becomes
                // 20.
                if (f2 < f3) {
                    float f4 = scaleGestureDetector.getFocusX();
                    float f5 = scaleGestureDetector.getFocusY();
                    float f6 = f4 - pinchZoomRecyclerView.translateX;
                    float f7 = f5 - pinchZoomRecyclerView.translateY;
                    float f8 = scaleGestureDetector.getScaleFactor() * f6 - f6;
                    float f9 = scaleGestureDetector.getScaleFactor() * f7 - f7;
                    pinchZoomRecyclerView.translateX -= f8;
                    pinchZoomRecyclerView.translateY -= f9;
                }
                float f10 = pinchZoomRecyclerView.viewWidth;
                float f11 = pinchZoomRecyclerView.scaleFactor;
                // The lowest allowed pan is the view size minus the scaled size. For example,
                // width 1000 at scale 2 gives −1000.
                pinchZoomRecyclerView.minTranslateX = f10 - f10 * f11;
                float f12 = pinchZoomRecyclerView.viewHeight;
                pinchZoomRecyclerView.minTranslateY = f12 - f11 * f12;
                pinchZoomRecyclerView.invalidate();
                return true;
            }
            case 1: {
                float f = scaleGestureDetector.getScaleFactor();
                TouchImageView touchImageView = (TouchImageView)view;
                float f2 = touchImageView.normalizedScale;
                // The accumulated scale is clamped to [minScale, maxScale]. When it is clamped,
                // the step is recomputed so the matrix applies only the allowed part. For example,
                // scale 2, max 3 and step 2 give 4, so normalizedScale becomes 3 and the step
                // becomes 3 / 2 = 1.5.
                float f3 = f2 * f;
                touchImageView.normalizedScale = f3;
                float f4 = touchImageView.maxScale;
                if (f3 > f4) {
                    touchImageView.normalizedScale = f4;
                    f = f4 / f2;
                } else {
                    f4 = touchImageView.minScale;
                    if (f3 < f4) {
                        touchImageView.normalizedScale = f4;
                        f = f4 / f2;
                    }
                }
                float f5 = touchImageView.matchViewWidth;
                float f6 = touchImageView.normalizedScale;
                int n2 = touchImageView.viewWidth;
                // The image zooms around the fingers only when its scaled width and height both
                // exceed the view. Otherwise it zooms around the view centre, where integer
                // division makes a width of 1081 give 540.
                if (!(f5 * f6 <= n2) && !(touchImageView.matchViewHeight * f6 <= touchImageView.viewHeight)) {
                    touchImageView.matrix.postScale(f, f, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                } else {
                    touchImageView.matrix.postScale(f, f, n2 / 2, touchImageView.viewHeight / 2);
                }
                touchImageView.fixTrans();
                return true;
            }
            // Reached for kind 2 and any kind other than 0 and 1. It works like kind 1 but adds
            // null checks on the detector and the matrix.
            default: {
                scaleGestureDetector.getClass();
                float f = scaleGestureDetector.getScaleFactor();
                TouchImageView touchImageView = (TouchImageView)view;
                float f2 = touchImageView.normalizedScale;
                float f3 = f2 * f;
                touchImageView.normalizedScale = f3;
                float f4 = touchImageView.maxScale;
                Matrix matrix = null;
                if (f3 > f4) {
                    touchImageView.normalizedScale = f4;
                    f = f4 / f2;
                } else {
                    f4 = touchImageView.minScale;
                    if (f3 < f4) {
                        touchImageView.normalizedScale = f4;
                        f = f4 / f2;
                    }
                }
                float f5 = touchImageView.matchViewWidth;
                float f6 = touchImageView.normalizedScale;
                // The same rule as kind 1 applies: zoom around the fingers only when the scaled
                // image overflows the view in both directions, otherwise around the view centre.
                if (!(f5 * f6 <= touchImageView.viewWidth) && !(touchImageView.matchViewHeight * f6 <= touchImageView.viewHeight)) {
                    matrix = touchImageView.matrix;
                    matrix.getClass();
                    matrix.postScale(f, f, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                } else {
                    matrix = touchImageView.matrix;
                    matrix.getClass();
                    matrix.postScale(f, f, touchImageView.viewWidth / 2, touchImageView.viewHeight / 2);
                }
                touchImageView.fixTrans();
                return true;
            }
        }
    }
}
