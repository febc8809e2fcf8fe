package in.slike.player.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import in.slike.player.v3.SLControl;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.utils.SAException;

/**
 * Touch layer laid over a player's layout container: a single tap shows the player's main
 * control. It reacts only while content plays; an ad status or a player error turns it off until
 * the next content status. removeGestureControl takes the layer out of the container again.
 */
public class GestureControl {

    private final Activity activity;
    private final ViewGroup container;
    private final SLControl mainControl;
    private View touchLayer;
    private boolean enabled = true;

    @SuppressLint("ClickableViewAccessibility")
    public GestureControl(Activity activity, ViewGroup container, SLControl mainControl) {
        this.activity = activity;
        this.container = container;
        this.mainControl = mainControl;
        final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return enabled;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!enabled || GestureControl.this.mainControl == null) {
                    return false;
                }
                GestureControl.this.mainControl.showControl(true);
                return true;
            }
        });
        touchLayer = new View(activity);
        touchLayer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        touchLayer.setOnTouchListener((v, event) -> enabled && detector.onTouchEvent(event));
        container.addView(touchLayer);
    }

    public void onStatus(Status status) {
        enabled = true;
    }

    public void onAdStatus(AdsStatus status) {
        enabled = false;
    }

    public void onError(SAException error) {
        enabled = false;
    }

    /** Takes the touch layer out of the container; later callbacks do nothing visible. */
    public void removeGestureControl() {
        if (touchLayer != null) {
            container.removeView(touchLayer);
            touchLayer = null;
        }
        enabled = false;
    }
}
