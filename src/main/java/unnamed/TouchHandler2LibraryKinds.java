/*
 * TouchHandler2LibraryKinds: the kinds 0, 1, 2, 3, 4, 7 of TouchHandler2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TouchHandler2; not built (build/library-kinds.txt, README).
 * Also kind 8 (stop the onboarding auto-scroll on touch), which no code of the project creates;
 * its live copy is the touch listener in TrialOnboardingFragment.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;
import com.et.reader.views.TouchImageView;
import com.et.reader.activities.R;
import com.et.reader.fragments.LoginFragment;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.quickReads.view.CustomStoryProgressView;

import java.lang.ref.WeakReference;

import kotlin.collections.CollectionsKt;

/**
 * A touch listener whose behaviour depends on mode, with target cast to a different type for each
 * mode. Modes 0 to 3 pass the event to a handler on the target and return that handler's answer.
 * Modes 4, 7 and 8 act on the target and then return false, so the view still gets the event. Any
 * other mode pans a TouchImageView and always consumes the event.
 */
public final class TouchHandler2LibraryKinds implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler2LibraryKinds(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = true;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // Whether the event is consumed is decided entirely by the tracker's detectAdClick
                // result.
                return ((AdTouchTracker) obj).detectAdClick(motionEvent);
            case 1:
                ApsInterstitialActivity apsInterstitialActivity = (ApsInterstitialActivity) obj;
                WeakReference weakReference = ApsInterstitialActivity.d;
                // Only ACTION_DOWN (0) is consumed and passed on to the activity. Every later
                // event of the same gesture returns false.
                if (motionEvent.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    apsInterstitialActivity.b();
                }
                return z;
            case 2:
                return DTBAdMRAIDController.d((DTBAdMRAIDController) obj, view, motionEvent);
            case 3:
                return DTBAdMRAIDExpandedController.e((DTBAdMRAIDExpandedController) obj, view, motionEvent);
            case 4:
                og3 dropdownDelegate = (og3) obj;
                // On ACTION_UP (1) the time since the previously stored uptime is checked first. A
                // gap below 0 or above 300 ms (for example 450 ms) clears the boolean before the
                // delegate call, while a gap of 120 ms leaves it unchanged. Afterwards the boolean
                // is set and the current uptime stored, so the next up event measures from this
                // one.
                if (motionEvent.getAction() == 1) {
                    long uptimeMillis = SystemClock.uptimeMillis() - dropdownDelegate.o;
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        dropdownDelegate.m = false;
                    }
                    dropdownDelegate.u();
                    dropdownDelegate.m = true;
                    dropdownDelegate.o = SystemClock.uptimeMillis();
                }
                return false;
            case 7:
                ItemViewHolder6 itemViewHolder6 = (ItemViewHolder6) obj;
                // These getClass calls return nothing useful; they only throw NullPointerException
                // if the view or event is null.
                view.getClass();
                motionEvent.getClass();
                // The row at adapter position 0 never starts a drag, and for any other row only a
                // press (ACTION_DOWN) can start one.
                if (itemViewHolder6.getAbsoluteAdapterPosition() != 0 && motionEvent.getAction() == 0) {
                    ScripViewSettingsFragment scripViewSettingsFragment = itemViewHolder6.viewModel;
                    if (scripViewSettingsFragment != null) {
                        SettingsItemTouchHelper settingsItemTouchHelper = scripViewSettingsFragment.itemTouchHelper;
                        if (settingsItemTouchHelper != null) {
                            settingsItemTouchHelper.adapterProvider.getClass();
                            View recyclerView = settingsItemTouchHelper.recyclerView;
                            recyclerView.getClass();
                            // The drag starts only when the masked movement flags are non-zero and
                            // the row's view is a direct child of the helper's recycler view. A
                            // row that is detached or belongs to another list is ignored.
                            if ((AdapterProvider.getMovementFlags(196611, recyclerView.getLayoutDirection()) & 16711680) != 0 && itemViewHolder6.itemView.getParent() == settingsItemTouchHelper.recyclerView) {
                                // Any previous velocity tracker is recycled before a new one is
                                // obtained, so trackers are not leaked across drags. The offsets
                                // are reset to 0 so the new drag measures from the press point.
                                VelocityTracker velocityTracker = settingsItemTouchHelper.velocityTracker;
                                if (velocityTracker != null) {
                                    velocityTracker.recycle();
                                }
                                settingsItemTouchHelper.velocityTracker = VelocityTracker.obtain();
                                settingsItemTouchHelper.dx = 0.0f;
                                settingsItemTouchHelper.dy = 0.0f;
                                settingsItemTouchHelper.selectViewHolder(itemViewHolder6, 2);
                            }
                        }
                    }
                }
                return false;
            case 8:
                // A running auto-scroll job is cancelled on the first touch. Returning false lets
                // the page still handle the user's own scroll.
                kotlinx.coroutines.Job childJob3 = ((TrialOnboardingFragment) obj).autoScrollJob;
                if (childJob3 != null && childJob3.isActive()) {
                    kotlinx.coroutines.Job childJob32 = ((TrialOnboardingFragment) obj).autoScrollJob;
                    if (childJob32 != null) {
                        childJob32.cancel(null);
                    }
                }
                return false;
            default:
                TouchImageView touchImageView = (TouchImageView) obj;
                ScaleGestureDetector scaleGestureDetector = touchImageView.scaleDetector;
                PointF pointF = touchImageView.startTouch;
                PointF pointF2 = touchImageView.lastTouch;
                scaleGestureDetector.getClass();
                // The scale detector sees every event first, so pinch zoom keeps working alongside
                // the pan handling below.
                scaleGestureDetector.onTouchEvent(motionEvent);
                PointF pointF3 = new PointF(motionEvent.getX(), motionEvent.getY());
                int action2 = motionEvent.getAction();
                // On ACTION_DOWN the start and last points are both set to the touch point and the
                // view enters drag mode 1.
                if (action2 == 0) {
                    pointF2.set(pointF3);
                    pointF.set(pointF2);
                    touchImageView.mode = 1;
                } else if (action2 == 1) {
                    touchImageView.mode = 0;
                    int abs = (int) Math.abs(pointF3.x - pointF.x);
                    int abs2 = (int) Math.abs(pointF3.y - pointF.y);
                    // A release counts as a click only if the finger moved under 3 px on each axis
                    // from the start point. A move of (2, 1) clicks, while (3, 0) does not.
                    if (abs < 3 && abs2 < 3) {
                        touchImageView.performClick();
                    }
                } else if (action2 == 2) {
                    if (touchImageView.mode == 1) {
                        float f = pointF3.x - pointF2.x;
                        float f2 = pointF3.y - pointF2.y;
                        float f3 = touchImageView.viewWidth;
                        float f4 = touchImageView.matchViewWidth;
                        float f5 = touchImageView.normalizedScale;
                        float f6 = f4 * f5;
                        // An axis is panned only when the scaled content is larger than the view
                        // on that axis. For example, a match width of 400 at scale 2 gives 800,
                        // which exceeds a view width of 600, so x pans; at scale 1, 400 <= 600 and
                        // x stays fixed. fixTrans then corrects the translation.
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
                        pointF2.set(pointF3.x, pointF3.y);
                    }
                } else if (action2 == 6) {
                    touchImageView.mode = 0;
                }
                // The matrix is reapplied and the view redrawn after every event, even when
                // nothing moved.
                touchImageView.setImageMatrix(touchImageView.matrix);
                touchImageView.invalidate();
                return true;
        }
    }
}
