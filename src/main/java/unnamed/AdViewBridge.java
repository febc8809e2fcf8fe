package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

/**
 * The ad view's bridge to its native ad delegate, as TypedHolder2 implements it: click and touch
 * forwarding and the asset/state JSON reported with them.
 */
public interface AdViewBridge {

    void handleClick();

    void dispatchTouch(MotionEvent motionEvent);

    JSONObject getAssetsJson();

    JSONObject getStateJson();
}
