/*
 * One touch listener class whose mode, fixed at construction, decides which object it drives; the
 * target is cast to the type that mode expects, so mode and target must match. Mode 5 clears a
 * login fragment's pending handler work and lets the touch go on. Mode 6 schedules a refresh task
 * when a quick-reads story is pressed, and on release or cancel removes it, resumes the story's
 * progress, marks the story not expanded and shows the pause icon. Every other mode pans and taps
 * a zoomable image.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.views.TouchImageView;
import com.et.reader.activities.R;
import com.et.reader.fragments.LoginFragment;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.quickReads.view.CustomStoryProgressView;


import kotlin.collections.CollectionsKt;

public final class TouchHandler2 implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        Object obj = this.target;
        switch (this.mode) {
            case 5:
                Handler handler = ((LoginFragment) obj).handler;
                if (handler != null) {
                    // removeCallbacksAndMessages(null) clears every queued callback and message on
                    // that handler, and returning false leaves the event unconsumed.
                    handler.removeCallbacksAndMessages(null);
                }
                return false;
            case 6:
                QuickReadsAdapter quickReadsAdapter = (QuickReadsAdapter) obj;
                MultiTaskRunnable3 multiTaskRunnable3 = quickReadsAdapter.refreshTask;
                Handler handler2 = quickReadsAdapter.handler;
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Moves and other
                // actions fall through to return false.
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // Removing the task only has an effect if it has not yet run, that is, if
                        // the press ended before the long-press timeout.
                        handler2.removeCallbacks(multiTaskRunnable3);
                        QuickReadPagerAdapter quickReadPagerAdapter = quickReadsAdapter.actionListener;
                        // The progress view and the recycler view are both looked up by the
                        // pager's current story index, so both lists must have an entry at that
                        // index.
                        CustomStoryProgressView progressView = quickReadPagerAdapter.getProgressViews().get(quickReadPagerAdapter.getStoryIndex());
                        // resume() does nothing while no segment is active (currentIndex below 0).
                        progressView.resume();
                        RecyclerView.Adapter adapter = (quickReadPagerAdapter.getStoryRecyclerViews().get(quickReadPagerAdapter.getStoryIndex())).getAdapter();
                        adapter.getClass();
                        ((QuickReadsAdapter) adapter).expandedStates.put(quickReadPagerAdapter.getStoryPosition(), Boolean.FALSE);
                        ImageView imageView = (ImageView) quickReadsAdapter.imageViewCache.get(quickReadsAdapter.lastPosition);
                        imageView.getClass();
                        // The image cached for lastPosition is switched to the pause icon; the
                        // getClass call above makes a missing entry throw.
                        imageView.setImageResource(R.drawable.ic_pause_qr);
                        // For example, with a 500 ms long-press timeout, a 700 ms hold returns
                        // true and consumes the release, while a 200 ms tap returns false so the
                        // view's own touch handling still gets the event.
                        if (ViewConfiguration.getLongPressTimeout() < System.currentTimeMillis() - quickReadsAdapter.lastUpdateTime) {
                            return z;
                        }
                    }
                } else {
                    // The press time is recorded to measure the hold on release, and the refresh
                    // task is queued to run after the long-press timeout.
                    quickReadsAdapter.lastUpdateTime = System.currentTimeMillis();
                    handler2.postDelayed(multiTaskRunnable3, ViewConfiguration.getLongPressTimeout());
                }
                return false;
            default:
                TouchImageView touchImageView = (TouchImageView) obj;
                ScaleGestureDetector scaleGestureDetector = touchImageView.scaleDetector;
                PointF pointF = touchImageView.startTouch;
                PointF pointF2 = touchImageView.lastTouch;
                scaleGestureDetector.getClass();
                // The scale detector sees every event first, and the single-finger logic below
                // then pans the image or detects a tap.
                scaleGestureDetector.onTouchEvent(motionEvent);
                PointF pointF3 = new PointF(motionEvent.getX(), motionEvent.getY());
                int action2 = motionEvent.getAction();
                // On ACTION_DOWN the start and last points are both set to the touch, and drag
                // mode 1 begins.
                if (action2 == 0) {
                    pointF2.set(pointF3);
                    pointF.set(pointF2);
                    touchImageView.mode = 1;
                } else if (action2 == 1) {
                    touchImageView.mode = 0;
                    int abs = (int) Math.abs(pointF3.x - pointF.x);
                    int abs2 = (int) Math.abs(pointF3.y - pointF.y);
                    // A release that moves less than 3 pixels from the start on each axis counts
                    // as a tap. For example, start (100,100) and end (102,101) give differences of
                    // 2 and 1, so performClick runs.
                    if (abs < 3 && abs2 < 3) {
                        touchImageView.performClick();
                    }
                } else if (action2 == 2) {
                    // ACTION_MOVE pans only in drag mode 1, by the distance moved since the
                    // previous move event.
                    if (touchImageView.mode == 1) {
                        float f = pointF3.x - pointF2.x;
                        float f2 = pointF3.y - pointF2.y;
                        float f3 = touchImageView.viewWidth;
                        float f4 = touchImageView.matchViewWidth;
                        float f5 = touchImageView.normalizedScale;
                        float f6 = f4 * f5;
                        // An axis is not panned while the scaled image fits inside the view on
                        // that axis. For example, a view width of 1080, a fitted width of 1000 and
                        // a scale of 1.0 give 1000 ≤ 1080, so the x change becomes 0.
                        if (f6 <= f3) {
                            f = 0.0f;
                        }
                        float f7 = touchImageView.viewHeight;
                        float f8 = touchImageView.matchViewHeight;
                        if (f8 * f5 <= f7) {
                            f2 = 0.0f;
                        }
                        Matrix matrix = touchImageView.matrix;
                        matrix.getClass();
                        matrix.postTranslate(f, f2);
                        touchImageView.fixTrans();
                        // The last point moves to the current touch, so the next move pans by the
                        // new increment and not by the whole drag.
                        pointF2.set(pointF3.x, pointF3.y);
                    }
                } else if (action2 == 6) {
                    touchImageView.mode = 0;
                }
                // The matrix is applied and the view redrawn on every event, and returning true
                // consumes the whole gesture.
                touchImageView.setImageMatrix(touchImageView.matrix);
                touchImageView.invalidate();
                return true;
        }
    }
}
