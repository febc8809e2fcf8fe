/*
 * Declares the operations a native ad handler offers. These cover tracking and untracking
 * container views with two maps and a scale type, registering media views, collecting impression
 * and view data as JSON, and forwarding touches and Bundle-carried ad events. Lifecycle is
 * controlled through pause, resume, stop, release and destroy. The interface holds no state or
 * logic, so implementations decide call order and behavior.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;


import java.util.Map;

import org.json.JSONObject;

public interface NativeAdHandler {
    void clearTrackedView(View view);

    JSONObject collectImpressionInfo(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    JSONObject collectViewInfo(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void destroy();

    int getState();

    void handleAdEvent(Bundle adEventBundle);

    void handleTouch(MotionEvent event, View containerView);

    boolean isPaused();

    boolean isReady();

    void pause();

    void registerMediaView(View containerView, View imageView, Map map, Map map2, boolean clickable, ImageView.ScaleType scaleType);

    void release();

    void reportError(String message);

    void restoreState(Bundle state);

    void resume();

    void setClickHandler(ClickHandler handler);

    void setOverlayListener(Object listener);

    void setVideoController(Object videoController);

    boolean shouldHandle(Bundle bundle);

    void stop();

    void trackMediaView(View containerView, View imageView, Map map, Map map2, boolean clickable, ImageView.ScaleType scaleType, int id);

    void trackView(View containerView, Map map, Map map2, ImageView.ScaleType scaleType);

    /**
     * Same as trackView, but takes touch and click listeners in place of a scale type.
     */
    void trackViewWithListeners(View containerView, Map map, Map map2, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void untrackView(View containerView);
}
