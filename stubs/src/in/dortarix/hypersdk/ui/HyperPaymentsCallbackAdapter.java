package in.dortarix.hypersdk.ui;

import org.json.JSONObject;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

/**
 * Stand-in for the payment SDK (not served by any registry): The merchant's receiver of the payment SDK's events ("hide_loader", "process_result", ...), given
 * to HyperServices.initiate.
 */
public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject data, DortarixResponseHandler handler);
}
