/*
 * Handles messages either for snackbar-style views or for drawable targets, with mode picking
 * which. In mode 0, what 0 attaches the view to its target parent, sets up its coordinator
 * behaviour and anchor offset, and then shows it. In mode 0, what 1 hides the view, either at once
 * or by a slide or fade animation. In any other mode, what 1 clears a drawable target through its
 * listener.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;
import android.view.View;

public final class SnackbarMessageHandler implements Handler.Callback {
    /**
     * Set at construction: 0 handles showing and hiding a snackbar view, and any other value
     * handles only drawable clearing.
     */
    public final int mode;

    public SnackbarMessageHandler(int i) {
        this.mode = i;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        boolean skipAnimation;
        int mode = this.mode;
        boolean handled = false;
        // Shared by both mode 0 paths: it becomes the bottom margin when sliding out and the
        // anchor offset when showing, and it stays 0 when neither applies.
        int offset = 0;
        switch (mode) {
            case 0:
                int what = message.what;
                // what 0 shows and what 1 hides; any other code returns false, so the message is
                // reported as unhandled.
                if (what != 0) {
                    if (what == 1) {
                        PagerNavigator pagerNavigator = (PagerNavigator) message.obj;
                        // arg1 carries the hide event code, which is passed to onViewHidden or to
                        // the animation end listener.
                        int event = message.arg1;
                        SnackbarView view = pagerNavigator.view;
                        AccessibilityManager accessibilityManager = pagerNavigator.accessibilityManager;
                        // Hide without animation while accessibility services are enabled
                        if (accessibilityManager != null) {
                            // Only services of feedback type 1 (FEEDBACK_SPOKEN) are queried. A
                            // null list counts like a non-empty one, so the animation is skipped
                            // then too.
                            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                            if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                                skipAnimation = true;
                            } else {
                                skipAnimation = false;
                            }
                        } else {
                            skipAnimation = false;
                        }
                        if (skipAnimation) {
                            pagerNavigator.onViewHidden(event);
                            return true;
                        } else if (view.getVisibility() != 0) {
                            pagerNavigator.onViewHidden(event);
                            return true;
                        } else if (view.getAnimationMode() != 1) {
                            ValueAnimator valueAnimator = new ValueAnimator();
                            SnackbarView snackbarView = pagerNavigator.view;
                            int height = snackbarView.getHeight();
                            ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                offset = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                            }
                            // Slides by the full height plus the bottom margin; a view 120 px tall
                            // with a 16 px margin animates from 0 to 136.
                            valueAnimator.setIntValues(0, height + offset);
                            valueAnimator.setInterpolator(pagerNavigator.slideInterpolator);
                            valueAnimator.setDuration(pagerNavigator.slideDuration);
                            valueAnimator.addListener(new AnimationEndListener(pagerNavigator, event, 1));
                            valueAnimator.addUpdateListener(new ValueUpdateListener(pagerNavigator, 3));
                            valueAnimator.start();
                            return true;
                        } else {
                            // The fade uses its own interpolator and duration fields, separate
                            // from the slide's.
                            ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                            ofFloat.setInterpolator(pagerNavigator.fadeInterpolator);
                            ofFloat.addUpdateListener(new ValueUpdateListener(pagerNavigator, 0));
                            ofFloat.setDuration(pagerNavigator.fadeDuration);
                            ofFloat.addListener(new AnimationEndListener(pagerNavigator, event, 0));
                            ofFloat.start();
                            return true;
                        }
                    }
                    return false;
                }
                PagerNavigator pagerNavigator2 = (PagerNavigator) message.obj;
                SnackbarView view2 = pagerNavigator2.view;
                ViewGroup viewGroup = pagerNavigator2.targetParent;
                // Attachment and layout setup happen only while the view has no parent; a view
                // that already has one goes straight to the show step.
                if (view2.getParent() == null) {
                    ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                    if (layoutParams2 instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
                        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams coordinatorLayoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) layoutParams2;
                        BaseTransientBottomBar.Behavior baseTransientBottomBar$Behavior = pagerNavigator2.behavior;
                        // With no preset behaviour a default one is created, then wired to the
                        // manager callback and a tagged holder before being set on the layout
                        // params.
                        if (baseTransientBottomBar$Behavior == null) {
                            baseTransientBottomBar$Behavior = new BaseTransientBottomBar.Behavior();
                        }
                        SwipeBehaviorDelegate delegate = baseTransientBottomBar$Behavior.i;
                        delegate.callback = pagerNavigator2.managerCallback;
                        baseTransientBottomBar$Behavior.b = new TaggedHolder(pagerNavigator2, 5);
                        coordinatorLayoutParams.setBehavior(baseTransientBottomBar$Behavior);
                        // Without an anchor the view claims the bottom inset edge (80 is
                        // Gravity.BOTTOM), so other coordinator children that dodge that edge move
                        // clear of it.
                        if (pagerNavigator2.getAnchorView() == null) {
                            coordinatorLayoutParams.insetEdge = 80;
                        }
                    }
                    // The flag is true only while addView runs.
                    view2.addingToParent = true;
                    viewGroup.addView(view2);
                    view2.addingToParent = false;
                    if (pagerNavigator2.getAnchorView() != null) {
                        int[] anchorLocation = new int[2];
                        pagerNavigator2.getAnchorView().getLocationOnScreen(anchorLocation);
                        int anchorTop = anchorLocation[1];
                        int[] parentLocation = new int[2];
                        viewGroup.getLocationOnScreen(parentLocation);
                        // The offset is the distance from the anchor's top to the parent's bottom;
                        // a parent at top 0 with height 2000 and an anchor top of 1850 gives 150.
                        offset = (viewGroup.getHeight() + parentLocation[1]) - anchorTop;
                    }
                    pagerNavigator2.anchorOffset = offset;
                    pagerNavigator2.updateMargins();
                    // Kept INVISIBLE after attaching, so it can be laid out without being seen
                    // before showView runs.
                    view2.setVisibility(View.INVISIBLE);
                }
                // Shown now if already laid out; otherwise only pendingShow is set, and the
                // message still counts as handled.
                if (view2.isLaidOut()) {
                    pagerNavigator2.showView();
                    return true;
                }
                pagerNavigator2.pendingShow = true;
                return true;
            default:
                // Any other mode reacts only to what 1, clearing the target through its own
                // listener; other codes return false.
                if (message.what == 1) {
                    DrawableTarget2 drawableTarget2 = (DrawableTarget2) message.obj;
                    drawableTarget2.listener.clear(drawableTarget2);
                    handled = true;
                }
                return handled;
        }
    }
}
