/*
 * Drag callback for one edge drawer of a DrawerLayout; gravity_ 3 means the left edge and 5 the
 * right, as in android.view.Gravity. While a drag is in progress it decides which child may be
 * captured, clamps horizontal movement, turns the child's left position into a slide offset, and
 * on release settles the child fully open or fully closed through dragHelper. When the drag goes
 * idle at offset 0 or 1, it flips the drawer's open bit and walks the layout's listeners as
 * DrawerToggles, which update the arrow, the host's menu, analytics and SeldeLix campaign.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.seldelix.SeldeLixHelper;

import com.et.reader.util.Utils;
import android.content.SharedPreferences;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.LeftFragment;
import com.et.reader.fragments.TabbedFragment;

import java.util.ArrayList;

public final class DrawerDragCallback extends Analytics3 {
    public final int gravity_;
    public final DrawerLayout drawerLayout;
    public final CacheHolder closeRunnable;
    /**
     * Assigned after construction; onViewDragStateChanged, onViewReleased and onEdgeDragStarted
     * all read it without a null check.
     */
    public AnimationRunner dragHelper;

    public DrawerDragCallback(DrawerLayout layout, int gravity) {
        this.drawerLayout = layout;
        this.closeRunnable = new CacheHolder(this, 10);
        this.gravity_ = gravity;
    }

    @Override
    public final void scheduleClose() {
        // Runs closeRunnable on the layout's message queue after 160 ms.
        this.drawerLayout.postDelayed(this.closeRunnable, 160L);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Capture needs l to accept the child, a to accept it with this callback's gravity_, and g
        // to return 0; otherwise the drag is refused.
        if (DrawerLayout.l(child) && this.drawerLayout.a(child, this.gravity_) && this.drawerLayout.g(child) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        int peekingEdge;
        ((DrawerLayoutParams) capturedChild.getLayoutParams()).isPeeking = false;
        // The peeking view that gets looked up is on the opposite edge: 5 for a left callback, 3
        // otherwise.
        if (this.gravity_ == 3) {
            peekingEdge = 5;
        } else {
            peekingEdge = 3;
        }
        View peekingChild = this.drawerLayout.d(peekingEdge);
        if (peekingChild != null) {
            this.drawerLayout.b(peekingChild);
        }
    }

    @Override
    public final void onViewDragStateChanged(int drawerState) {
        View drawerView = this.dragHelper.capturedView;
        DrawerLayout drawerLayout = this.drawerLayout;
        int leftState = drawerLayout.f.a;
        int rightState = drawerLayout.g.a;
        int state;
        // Merges the two edges' states with 1 ranked above 2 and 2 above 0. For example, left 2
        // and right 1 give 1, and both 0 give 0.
        if (leftState == 1 || rightState == 1) {
            state = 1;
        } else if (leftState == 2 || rightState == 2) {
            state = 2;
        } else {
            state = 0;
        }
        // Open-state changes are applied only once the drag has gone idle with a view captured,
        // and only at an offset of exactly 0 or exactly 1.
        if (drawerView != null && drawerState == 0) {
            float slideOffset = ((DrawerLayoutParams) drawerView.getLayoutParams()).slideOffset;
            if (slideOffset == 0.0f) {
                DrawerLayoutParams lp = (DrawerLayoutParams) drawerView.getLayoutParams();
                // Bit 1 of openState marks the drawer as open. This branch acts only on a drawer
                // that was marked open and has now reached offset 0.
                int openedCopy = lp.openState & 1;
                if (openedCopy == 1) {
                    lp.openState = 0;
                    ArrayList listeners = this.drawerLayout.s;
                    if (listeners != null) {
                        // Listeners are visited from last to first. Each is cast to DrawerToggle,
                        // resets its arrow to 0 and, if its indicator is enabled, sets the
                        // open-drawer description.
                        for (int i = listeners.size() - 1; i >= 0; i--) {
                            DrawerToggle drawerToggle = (DrawerToggle) this.drawerLayout.s.get(i);
                            final BaseActivity2 baseActivity2 = drawerToggle.host;
                            drawerToggle.setArrowProgress(0.0f);
                            if (drawerToggle.indicatorEnabled) {
                                int i2 = drawerToggle.openDrawerRes;
                                drawerToggle.delegate.setActionDescription(i2);
                            }
                            SharedPreferences prefs = Utils.getmSettings();
                            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "Base Activity onDrawerClosed ::");
                            SeldeLixHelper.getInstance().resetInAppCampaign(baseActivity2.getActivityContext(), true);
                            if (baseActivity2.getActivityContext() instanceof ETActivity) {
                                BaseFragment currentFragment = ((ETActivity) baseActivity2.getActivityContext()).currentFragment;
                                if (currentFragment instanceof TabbedFragment) {
                                    ETActivity activity = (ETActivity) baseActivity2.getActivityContext();
                                }
                            }
                        }
                    }
                    // After the listeners run, s is called with false and r with the view. If the
                    // layout has window focus, its root view sends accessibility event type 32,
                    // TYPE_WINDOW_STATE_CHANGED.
                    this.drawerLayout.s(drawerView, false);
                    this.drawerLayout.r(drawerView);
                    if (this.drawerLayout.hasWindowFocus()) {
                        View rootView = this.drawerLayout.getRootView();
                        if (rootView != null) {
                            rootView.sendAccessibilityEvent(32);
                        }
                    }
                }
            } else if (slideOffset == 1.0f) {
                DrawerLayoutParams lp2 = (DrawerLayoutParams) drawerView.getLayoutParams();
                int closedCopy = lp2.openState & 1;
                // Mirror of the closing branch: acts only on a drawer not yet marked open that has
                // reached offset 1.
                if (closedCopy == 0) {
                    lp2.openState = 1;
                    ArrayList listeners2 = this.drawerLayout.s;
                    if (listeners2 != null) {
                        for (int i3 = listeners2.size() - 1; i3 >= 0; i3--) {
                            DrawerToggle drawerToggle2 = (DrawerToggle) this.drawerLayout.s.get(i3);
                            final BaseActivity2 baseActivity22 = drawerToggle2.host;
                            drawerToggle2.setArrowProgress(1.0f);
                            if (drawerToggle2.indicatorEnabled) {
                                int i4 = drawerToggle2.closeDrawerRes;
                                drawerToggle2.delegate.setActionDescription(i4);
                            }
                            // Besides setting the arrow and the close description, each listener
                            // re-syncs the host's own toggle, refreshes the left menu, and
                            // notifies the host through onDrawerOpened.
                            DrawerToggle drawerToggle4 = baseActivity22.drawerToggle;
                            if (drawerToggle4 != null) {
                                drawerToggle4.syncState();
                            }
                            LeftFragment leftFragment = baseActivity22.leftFragment;
                            if (leftFragment != null) {
                                if (leftFragment.menuAdapter != null) {
                                    if (!(leftFragment.menuItems == null || leftFragment.menuItems.isEmpty())) {
                                        LeftMenuAdapter mExpandableListViewAdapter = leftFragment.menuAdapter;
                                        ArrayList collection = leftFragment.menuItems;
                                        // Rebuilt sections replace the adapter's sections only
                                        // when they are non-empty. The adapter is still notified
                                        // whenever it exists, even when there are no menu items.
                                        ArrayList accessList = LeftFragment.buildMenuSections(collection);
                                        if (!accessList.isEmpty()) {
                                            mExpandableListViewAdapter.sections = accessList;
                                        }
                                    }
                                    leftFragment.menuAdapter.notifyDataSetChanged();
                                }
                                LeftFragment leftFragment2 = baseActivity22.leftFragment;
                                if (leftFragment2.assistedBuying != null) {
                                    int navState = LeftNavFragment.navState;
                                    GaModel gaModel = new GaModel("Assisted_Buying", "impression_menu", "", null, null, null, null, null);
                                    // An Assisted_Buying menu impression is dispatched to
                                    // GA_SELDELIX each time the drawer opens while assistedBuying
                                    // is set.
                                    AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                                }
                            }
                            SharedPreferences prefs2 = Utils.getmSettings();
                            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "Base Activity onDrawerOpened ::");
                            SeldeLixHelper.getInstance().resetInAppCampaign(baseActivity22.getActivityContext(), true);
                            baseActivity22.onDrawerOpened();
                        }
                    }
                    // Unlike the closing branch, the accessibility event here is sent by the
                    // layout itself rather than by its root view.
                    this.drawerLayout.s(drawerView, true);
                    this.drawerLayout.r(drawerView);
                    if (this.drawerLayout.hasWindowFocus()) {
                        this.drawerLayout.sendAccessibilityEvent(32);
                    }
                }
            }
        }
        int i5 = this.drawerLayout.j;
        if (state != i5) {
            this.drawerLayout.j = state;
            ArrayList listeners3 = this.drawerLayout.s;
            if (listeners3 != null) {
                for (int i6 = listeners3.size() - 1; i6 >= 0; i6--) {
                    ((DrawerListener) this.drawerLayout.s.get(i6)).getClass();
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        float offset;
        int childWidth = changedView.getWidth();
        if (this.drawerLayout.a(changedView, 3)) {
            // Left drawer: the offset is the visible fraction of the child. A 300-wide child at
            // left -150 gives 0.5, and at left 0 gives 1.
            offset = ((float) (childWidth + left)) / ((float) childWidth);
        } else {
            // Right drawer: the offset is measured from the parent's right edge. A parent of 1080,
            // a child of 300 and a left of 930 give 150/300 = 0.5.
            offset = ((float) (this.drawerLayout.getWidth() - left)) / ((float) childWidth);
        }
        this.drawerLayout.q(changedView, offset);
        changedView.setVisibility(offset == 0.0f ? View.INVISIBLE : View.VISIBLE);
        this.drawerLayout.invalidate();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // Children that l rejects get a range of 0; all others report their width.
        if (DrawerLayout.l(child)) {
            return child.getWidth();
        }
        return 0;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int dx) {
        if (this.drawerLayout.a(child, 3)) {
            // The proposed left, named dx here, is clamped to [-width, 0]. With a width of 300, a
            // proposed 50 becomes 0 and -400 becomes -300.
            return Math.max(-child.getWidth(), Math.min(dx, 0));
        }
        int width = this.drawerLayout.getWidth();
        // A right drawer is clamped to [parentWidth - width, parentWidth], for example [780, 1080]
        // for a parent of 1080 and a child of 300.
        return Math.max(width - child.getWidth(), Math.min(dx, width));
    }

    @Override
    public final int clampViewPositionVertical(View child, int dy) {
        // Returning the current top keeps drawers from moving vertically.
        return child.getTop();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int left;
        int[] iArr = DrawerLayout.C;
        float offset = ((DrawerLayoutParams) releasedChild.getLayoutParams()).slideOffset;
        int childWidth = releasedChild.getWidth();
        if (this.drawerLayout.a(releasedChild, 3)) {
            // Any rightward fling opens a left drawer. At zero velocity it opens only past half
            // shown (offset > 0.5). A leftward fling always closes it to -width, even at offset
            // 0.9.
            if (xvel > 0.0f) {
                left = 0;
            } else if (xvel != 0.0f || !(offset > 0.5f)) {
                left = -childWidth;
            } else {
                left = 0;
            }
        } else {
            int width = this.drawerLayout.getWidth();
            // A right drawer mirrors this: a leftward fling, or a still release past half shown,
            // settles at width - childWidth; anything else settles at the parent's width.
            if (xvel < 0.0f) {
                left = width - childWidth;
            } else if (xvel != 0.0f || !(offset > 0.5f)) {
                left = width;
            } else {
                left = width - childWidth;
            }
        }
        this.dragHelper.settleCapturedView(left, releasedChild.getTop());
        this.drawerLayout.invalidate();
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        View peekingChild;
        DrawerLayout drawerLayout2 = this.drawerLayout;
        // An edgeFlags bit value of 1 selects the gravity-3 lookup; any other flag selects 5.
        if ((edgeFlags & 1) == 1) {
            peekingChild = drawerLayout2.d(3);
        } else {
            peekingChild = drawerLayout2.d(5);
        }
        // The edge view is captured for this pointer only when g reports 0 for it.
        if (peekingChild != null && this.drawerLayout.g(peekingChild) == 0) {
            this.dragHelper.captureChildView(peekingChild, pointerId);
        }
    }
}
