package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;

import java.util.Map;

/**
 * The native ad view's side of a rendered native ad: its asset views by asset key, click and touch
 * forwarding, and the asset/state JSON reported with them.
 */
public interface NativeAdViewDelegate {

    Map<String, ?> getAssetViews();

    void onClick(View view);

    void onTouch(View view, MotionEvent motionEvent);

    JSONObject getAssetsJson();

    JSONObject getStateJson();
}
