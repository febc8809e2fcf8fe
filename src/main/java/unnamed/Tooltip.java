/*
 * Builds and manages a popup tooltip. The constructor moves the builder's content view into an
 * inflated bubble, stacks the bubble above a down-arrow image inside a padded vertical layout, and
 * makes that layout the content of a transparent, non-focusable popup. registerListeners then
 * attaches global-layout listeners and posts a PopupRunnable on the parent view; those listener
 * and runnable objects receive this tooltip and act on it according to their codes. Closing goes
 * through dismiss or the popup's own callback, onDismiss, which stops any animation, detaches the
 * listeners and drops the popup.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.et.reader.activities.R;
import com.et.reader.tooltip.AppToolTip;

public final class Tooltip implements PopupWindow.OnDismissListener {
    public AnimatorSet animatorSet;
    public final View anchorView;
    public final ImageView arrowView;
    public final TooltipLayoutListener attachListener;
    public final AppToolTip.ApplicationToolTipListener bubbleClickListener;
    public final TooltipLayoutListener contentLayoutListener;
    public final LinearLayout contentLayout;
    public final TooltipLayoutListener dismissListener;
    /**
     * Taken from the builder's getAnimate(); when true, registerListeners also adds the scroll
     * listener.
     */
    public final boolean dismissOnScroll;
    /**
     * Set by dismiss and onDismiss; once true, dismiss does nothing and no scroll listener is
     * added.
     */
    public boolean dismissed;
    public final TooltipLayoutListener scrollListener;

    public PopupWindow popupWindow;
    public ViewGroup parentView;
    public final View targetView;

    public final TooltipLayoutListener tooltipLayoutListener;
    public final View tooltipView;
    public final LinearLayoutCompat tooltipContainer;

    public float offsetPx;
    public final String text;
    public boolean shown;

    public Tooltip(AppToolTip.Builder builder) {
        this.offsetPx = -1.0f;
        this.shown = true;
        Context context = builder.getContext();

        View anchorView = builder.getLayoutView();
        this.anchorView = anchorView;
        this.dismissOnScroll = builder.getAnimate();

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.drop_down_yellow);

        // The arrow is a fixed 70 by 70 pixel image with a -20 top margin, so it is pulled up over
        // the bubble's lower edge.
        LinearLayout.LayoutParams imageLayoutParams =
                new LinearLayout.LayoutParams(70, 70);
        imageLayoutParams.setMargins(0, -20, 0, 0);
        imageView.setElevation(8f);
        imageView.setLayoutParams(imageLayoutParams);
        this.text = builder.getDuration();
        this.targetView = builder.getAnchorView();

        this.bubbleClickListener = builder.getToolTipListener();
        this.shown = true;
        // use the root's single FrameLayout child as parent when there is one
        View rootView = this.targetView.getRootView();
        ViewGroup parentView = (ViewGroup) rootView;
        // A root with exactly one FrameLayout child uses that child as parent; a root with two
        // children, or with one child that is not a FrameLayout, is used itself. The cast requires
        // the root view to be a ViewGroup.
        if (parentView.getChildCount() == 1 && parentView.getChildAt(0) instanceof FrameLayout) {
            View child = parentView.getChildAt(0);
            parentView = (ViewGroup) child;
        }
        this.parentView = parentView;
        this.popupWindow =
                new PopupWindow(context, null, android.R.attr.popupWindowStyle);
        this.popupWindow.setOnDismissListener(this);

        // -2 is WRAP_CONTENT, so the popup sizes to its content. The transparent background and
        // disabled clipping let the bubble and arrow draw without a frame and past screen edges,
        // and non-focusable keeps key focus in the host window.
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setClippingEnabled(false);
        this.popupWindow.setFocusable(false);

        this.tooltipView = LayoutInflater.from(context).inflate(R.layout.layout_app_tooltip, null);
        this.tooltipContainer = this.tooltipView.findViewById(R.id.layoutToolTip);

        // A view can have only one parent, so the builder's view is first detached from any
        // earlier parent. If the inflated layout has no layoutToolTip container, the view is not
        // added at all.
        if (this.anchorView.getParent() != null) {
            ((ViewGroup) this.anchorView.getParent()).removeView(this.anchorView);
        }
        if (tooltipContainer != null) {
            tooltipContainer.addView(this.anchorView);
        }
        // offsetPx becomes the dimen_10dp size and, cast to int, pads all four sides of the
        // wrapper; for example, 27.5 pixels pads 27.
        this.offsetPx = context.getResources().getDimension(R.dimen.dimen_10dp);
        float dimension = context.getResources().getDimension(R.dimen.dimen_10dp);
        LinearLayout alignView = new LinearLayout(context);
        alignView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        alignView.setOrientation(LinearLayout.VERTICAL);
        alignView.setPadding((int) offsetPx, (int) offsetPx, (int) offsetPx, (int) offsetPx);

        this.arrowView = imageView;
        if (this.arrowView.getParent() != null) {
            ((ViewGroup) arrowView.getParent()).removeView(arrowView);
        }
        // Order matters: the bubble goes in first and the arrow second, so the arrow sits below
        // the bubble in the vertical layout, and the bubble is aligned to the end side.
        alignView.addView(this.tooltipView);
        alignView.addView(this.arrowView);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.0f);
        linearParams.gravity = Gravity.END;
        tooltipView.setLayoutParams(linearParams);

        this.contentLayout =
                
                        (alignView);

        this.popupWindow.setContentView(this.contentLayout);
        // The close button must exist in the builder's view, or findViewById returns null and this
        // call throws. The text view is optional and gets a click listener only if found.
        this.anchorView.findViewById(R.id.btn_close).setOnClickListener(new TooltipClickListener(this, 0));

        View tvText = this.anchorView.findViewById(R.id.tvTextContent);
        if (tvText != null) {
            tvText.setOnClickListener(new TooltipClickListener(this, 1));
        }

        // Five listeners share this tooltip and differ only by code, 0 to 4. They are created once
        // so that onDismiss removes the same instances that were registered.
        this.scrollListener = new TooltipLayoutListener(this, 0);
        this.dismissListener = new TooltipLayoutListener(this, 1);
        this.attachListener = new TooltipLayoutListener(this, 4);
        this.tooltipLayoutListener = new TooltipLayoutListener(this, 2);
        this.contentLayoutListener = new TooltipLayoutListener(this, 3);
    }

    /**
     * Returns the view's screen bounds from getLocationOnScreen plus its measured size; for
     * example, a view at (100, 200) measuring 50 by 30 gives (100, 200, 150, 230). The size is
     * zero until the view has been measured.
     */
    public static RectF getLocationRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        return new RectF(
                (float) location[0],
                (float) location[1],
                (float) (location[0] + view.getMeasuredWidth()),
                (float) (location[1] + view.getMeasuredHeight()));
    }


    /**
     * Guarded by dismissed, so repeated calls close the popup at most once. The null check covers
     * onDismiss having already cleared popupWindow.
     */
    public final void dismiss() {
        if (!this.dismissed) {
            this.dismissed = true;
            PopupWindow popupWindow = this.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Detaches a global-layout listener from the view's current tree observer; removing one that
     * was never added has no effect.
     */
    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Adds layout listeners on the wrapper layout and on the bubble, then posts a PopupRunnable to
     * run later on the parent's message queue, skipped if onDismiss has already cleared
     * parentView.
     */
    public final void registerListeners() {
        ViewTreeObserver viewTreeObserver;
        View contentLayout = this.contentLayout;
        if (contentLayout != null && (viewTreeObserver = contentLayout.getViewTreeObserver()) != null) {
            viewTreeObserver.addOnGlobalLayoutListener(this.contentLayoutListener);
        }
        View tooltipView = this.tooltipView;
        if (tooltipView != null && (viewTreeObserver = tooltipView.getViewTreeObserver()) != null) {
            viewTreeObserver.addOnGlobalLayoutListener(this.tooltipLayoutListener);
        }
        View view = this.parentView;
        if (view != null) {
            view.post(new PopupRunnable(this, 0));
        }

        // The scroll listener goes on the popup's content view only when dismissOnScroll is set
        // and the popup has not been dismissed.
        if (this.dismissOnScroll &&
                this.popupWindow != null &&
                !this.dismissed) {
            PopupWindow popupWindow = this.popupWindow;
            if (popupWindow != null &&
                    !this.dismissed) {
                View contentView = popupWindow.getContentView();
                ViewTreeObserver scrollObserver = contentView.getViewTreeObserver();
                scrollObserver.addOnGlobalLayoutListener(this.scrollListener);
            }
        }
    }

    @Override
    public final void onDismiss() {
        dismissed = true;
        // Listeners are removed before end() so that ending the set does not fire their end
        // callbacks; cancelling and clearing the field afterwards leaves nothing running or
        // referenced.
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners();
            AnimatorSet animatorSet = this.animatorSet;
            animatorSet.end();
            AnimatorSet animatorSet2 = this.animatorSet;
            animatorSet2.cancel();
            this.animatorSet = null;
        }
        // Each listener is removed through the popup's content view before popupWindow is cleared,
        // since that view is reached through the popup; parentView is dropped as well.
        this.parentView = null;
        PopupWindow popupWindow = this.popupWindow;
        View contentView = popupWindow.getContentView();
        removeLayoutListener(contentView, this.contentLayoutListener);
        PopupWindow popupWindow2 = this.popupWindow;
        View contentView2 = popupWindow2.getContentView();
        removeLayoutListener(contentView2, this.dismissListener);
        PopupWindow popupWindow3 = this.popupWindow;
        View contentView3 = popupWindow3.getContentView();
        removeLayoutListener(contentView3, this.attachListener);
        PopupWindow popupWindow4 = this.popupWindow;
        View contentView4 = popupWindow4.getContentView();
        removeLayoutListener(contentView4, this.scrollListener);
        PopupWindow popupWindow5 = this.popupWindow;
        View contentView5 = popupWindow5.getContentView();
        removeLayoutListener(contentView5, this.tooltipLayoutListener);
        this.popupWindow = null;
    }

}
