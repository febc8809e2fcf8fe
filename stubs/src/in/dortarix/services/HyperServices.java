package in.dortarix.services;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import in.dortarix.hypersdk.data.DortarixResponseHandler;
import in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter;

/**
 * Stand-in for the payment SDK's entry point: the SDK itself is not part of this build. It keeps
 * the initiate callback and answers every payment it is asked to process as not paid: the user
 * left the payment page ("process_result" with error and status "user_aborted"), so no purchase is
 * ever reported by it.
 */
public class HyperServices {

    private final WeakReference<Activity> activity;

    private HyperPaymentsCallbackAdapter callback;

    private boolean initialised;

    public HyperServices(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void initiate(JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
        this.initialised = true;
    }

    public void process(JSONObject payload) {
        final HyperPaymentsCallbackAdapter target = callback;
        if (target == null || activity.get() == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            JSONObject resultPayload = new JSONObject();
            resultPayload.put("status", "user_aborted");
            result.put("event", "process_result");
            result.put("error", true);
            result.put("errorCode", "JP_002");
            result.put("errorMessage", "Payment not completed");
            result.put("payload", resultPayload);
        } catch (JSONException e) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onEvent(result, new DortarixResponseHandler() {
        }));
    }

    /**
     * No payment page is ever shown, so a back press is never consumed here.
     */
    public boolean onBackPressed() {
        return false;
    }
}
