/*
 * Drives animated scrolling of a RecyclerView. fling and smoothScrollBy start an OverScroller at
 * the origin and schedule this Runnable for the next animation frame. Each run takes the
 * scroller's movement since the previous frame and feeds it through nested-scroll and
 * layout-scroll calls. Leftover velocity goes to edge effects, and the runnable reposts itself
 * until the motion ends. lastX and lastY hold the scroller position already applied. inRun and
 * rerunPending make postStep defer reposting while a frame is running. When the motion ends, the
 * scroll state goes back to 0.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ViewFlinger implements Runnable {
    /**
     * The interpolator the current scroller was built with. OverScroller takes one only in its
     * constructor, so a different interpolator means building a new scroller.
     */
    public Interpolator interpolator;
    public final RecyclerView recyclerView;
    /**
     * Set when postStep is called during run, so run reposts once at its end instead of posting
     * from inside the frame.
     */
    public boolean rerunPending;
    public OverScroller scroller;
    /**
     * Both axes are reset to 0 whenever a new motion starts, because the scroller always starts at
     * (0, 0).
     */
    public int lastX;
    public int lastY;
    public boolean inRun;

    public ViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        EaseOutQuintInterpolator easeOutQuintInterpolator = RecyclerView.q1;
        this.interpolator = easeOutQuintInterpolator;
        this.inRun = false;
        this.rerunPending = false;
        this.scroller = new OverScroller(recyclerView.getContext(), easeOutQuintInterpolator);
    }

    public final void fling(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        // State 2 is RecyclerView's settling state, entered before the first frame is posted.
        recyclerView.setScrollState(2);
        this.lastY = 0;
        this.lastX = 0;
        Interpolator interpolator = this.interpolator;
        EaseOutQuintInterpolator easeOutQuintInterpolator = RecyclerView.q1;
        // Flings always use the default q1 interpolator, so a custom one left by smoothScrollBy is
        // replaced here.
        if (interpolator != easeOutQuintInterpolator) {
            this.interpolator = easeOutQuintInterpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), easeOutQuintInterpolator);
        }
        // Bounds are unlimited so the scroller never clamps; how far the view actually moves is
        // decided in run.
        this.scroller.fling(0, 0, i, i2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postStep();
    }

    public final void postStep() {
        // Inside run only the flag is set. Otherwise any pending post is removed before posting,
        // so at most one callback is queued.
        if (this.inRun) {
            this.rerunPending = true;
            return;
        }
        View view = this.recyclerView;
        view.removeCallbacks(this);
        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        view.postOnAnimation(this);
    }

    public final void smoothScrollBy(int i, int i2, int i3, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a computed duration: (distance on the dominant axis / view
        // size on that axis + 1) * 300 ms, capped at 2000. For dx 500, dy 100 and width 1000, that
        // gives (0.5 + 1) * 300 = 450 ms. The cap applies from about 5.67 view sizes. Equal
        // distances use the height.
        if (i3 == Integer.MIN_VALUE) {
            int abs = Math.abs(i);
            int abs2 = Math.abs(i2);
            boolean z = abs > abs2;
            int width = recyclerView.getWidth();
            if (!z) {
                width = recyclerView.getHeight();
                abs = abs2;
            }
            i3 = Math.min((int) (((((float) abs) / ((float) width)) + 1.0f) * 300.0f), 2000);
        }
        // A null interpolator falls back to the default q1.
        if (interpolator == null) {
            interpolator = RecyclerView.q1;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastY = 0;
        this.lastX = 0;
        // The settling state and the zeroed last position are set before startScroll so the first
        // frame measures its delta from the origin.
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, i, i2, i3);
        postStep();
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        int i2;
        ScrollPosition smoothScroller;
        int i3;
        RecyclerView recyclerView = this.recyclerView;
        int[] iArr = recyclerView.a1;
        // When recyclerView.n is null, the pending callback is removed and the animation aborted;
        // scroll state is left as is.
        if (recyclerView.n == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // Clearing rerunPending and setting inRun means any postStep during this frame only flags
        // a repost.
        this.rerunPending = false;
        this.inRun = true;
        recyclerView.r();
        OverScroller overScroller = this.scroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // The frame delta is the current scroller position minus the last applied one; for
            // example currX 120 after lastX 80 gives 40.
            int i4 = currX - this.lastX;
            int i5 = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            // Each axis delta is passed through RecyclerView.q together with the view's width or
            // height before it is applied.
            int q = RecyclerView.q(i4, recyclerView.I, recyclerView.u0, recyclerView.getWidth());
            int q2 = RecyclerView.q(i5, recyclerView.J, recyclerView.v0, recyclerView.getHeight());
            int[] iArr2 = recyclerView.a1;
            iArr2[0] = 0;
            iArr2[1] = 0;
            // iArr, iArr2 and iArr3 all alias recyclerView.a1. Each call's output is read from
            // iArr right after that call, and the array is zeroed before each reuse. When x
            // returns true, the amounts it wrote are subtracted from the remaining motion.
            if (recyclerView.x(q, q2, 1, iArr2, null)) {
                q -= iArr[0];
                q2 -= iArr[1];
            }
            // Mode 2 is View.OVER_SCROLL_NEVER, in which p is not called.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.p(q, q2);
            }
            if (recyclerView.m != null) {
                iArr[0] = 0;
                iArr[1] = 0;
                // o0 writes the amounts it handled into iArr. i6 and i7 keep those amounts, and q
                // and q2 become what is still left.
                recyclerView.o0(iArr, q, q2);
                int i6 = iArr[0];
                int i7 = iArr[1];
                int i8 = q - i6;
                int i9 = q2 - i7;
                ScrollPosition smoothScroller2 = recyclerView.n.e;
                // A running ScrollPosition past its initial run is checked against O0.b(). A count
                // of 0 stops it. A target at or past the count is pulled back to count - 1 before
                // onAnimation receives this frame's handled amounts.
                if (smoothScroller2 != null && !smoothScroller2.isPendingInitialRun() && smoothScroller2.isRunning()) {
                    int b = recyclerView.O0.b();
                    if (b == 0) {
                        smoothScroller2.stop();
                    } else if (smoothScroller2.getTargetPosition() >= b) {
                        smoothScroller2.setTargetPosition(b - 1);
                        smoothScroller2.onAnimation(i6, i7);
                    } else {
                        smoothScroller2.onAnimation(i6, i7);
                    }
                }
                q = i8;
                i3 = i7;
                i2 = i6;
                q2 = i9;
            } else {
                // Without recyclerView.m nothing counts as handled, and the whole delta stays in q
                // and q2.
                i2 = 0;
                i3 = 0;
            }
            if (!recyclerView.p.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] iArr3 = recyclerView.a1;
            iArr3[0] = 0;
            iArr3[1] = 0;
            // y receives the handled and remaining amounts. i10 and i11 are what is still left
            // after subtracting the amounts y wrote into a1.
            recyclerView.y(i2, i3, q, q2, null, 1, iArr3);
            int i10 = q - iArr[0];
            int i11 = q2 - iArr[1];
            if (i2 != 0 || i3 != 0) {
                recyclerView.z(i2, i3);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            boolean z = overScroller.getCurrX() == overScroller.getFinalX();
            boolean z2 = overScroller.getCurrY() == overScroller.getFinalY();
            // The motion continues while the scroller is unfinished and every axis short of its
            // final position had nothing left over this frame. It also continues while a
            // ScrollPosition awaits its initial run. For example, an unfinished x axis with 15 px
            // left over stops the motion so the edge effects can take the velocity.
            boolean z3 = (!overScroller.isFinished() && ((!z && i10 == 0) || (!z2 && i11 == 0))) || ((smoothScroller = recyclerView.n.e) != null && smoothScroller.isPendingInitialRun());
            if (z3) {
                // inRun is still true here, so this only sets rerunPending; the actual repost
                // happens at the end of run.
                postStep();
                androidx.recyclerview.widget.a aVar = recyclerView.M0;
                if (aVar != null) {
                    aVar.a(recyclerView, i2, i3);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    int currVelocity = (int) overScroller.getCurrVelocity();
                    // Each axis gets the scroller's current speed, signed like that axis's
                    // leftover movement, or 0 when nothing was left over.
                    int i12 = i10 < 0 ? -currVelocity : i10 > 0 ? currVelocity : 0;
                    if (i11 < 0) {
                        i = -currVelocity;
                    } else if (i11 > 0) {
                        i = currVelocity;
                    } else {
                        i = 0;
                    }
                    int i13 = i;
                    // Velocity is handed to an edge effect only when that effect reports it has
                    // finished, and always as a positive magnitude.
                    if (i12 < 0) {
                        recyclerView.B();
                        if (recyclerView.I.isFinished()) {
                            recyclerView.I.onAbsorb(-i12);
                        }
                    } else if (i12 > 0) {
                        recyclerView.C();
                        if (recyclerView.u0.isFinished()) {
                            recyclerView.u0.onAbsorb(i12);
                        }
                    }
                    if (i13 < 0) {
                        recyclerView.D();
                        if (recyclerView.J.isFinished()) {
                            recyclerView.J.onAbsorb(-i13);
                        }
                    } else if (i13 > 0) {
                        recyclerView.A();
                        if (recyclerView.v0.isFinished()) {
                            recyclerView.v0.onAbsorb(i13);
                        }
                    }
                    if (i12 != 0 || i13 != 0) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When RecyclerView.o1 is set, the finished motion clears N0's buffer to -1 and
                // resets its position to 0.
                if (RecyclerView.o1) {
                    CodedInputReader codedInputReader = recyclerView.N0;
                    int[] iArr4 = (int[]) codedInputReader.buffer;
                    if (iArr4 != null) {
                        Arrays.fill(iArr4, -1);
                    }
                    codedInputReader.position = 0;
                }
            }
            // On API 35 and later, the absolute current velocity is also passed to
            // OverscrollCompat.applyVelocity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                OverscrollCompat.applyVelocity(recyclerView, Math.abs(overScroller.getCurrVelocity()));
            }
        }
        // A ScrollPosition still waiting for its first run gets onAnimation(0, 0) even on a frame
        // where the scroller had no offset to compute.
        ScrollPosition smoothScroller3 = recyclerView.n.e;
        if (smoothScroller3 != null && smoothScroller3.isPendingInitialRun()) {
            smoothScroller3.onAnimation(0, 0);
        }
        this.inRun = false;
        // A deferred repost keeps the settling state, because the motion is still in progress.
        if (this.rerunPending) {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap = ViewCompatHelper.tags;
            recyclerView.postOnAnimation(this);
            return;
        }
        // With no repost pending the scroll returns to state 0 (idle), and w0 is called with 1.
        recyclerView.setScrollState(0);
        recyclerView.w0(1);
    }
}
