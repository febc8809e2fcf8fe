package unnamed;

import com.google.android.gms.fido.u2f.api.common.ResponseData;

/**
 * Token request outcome: the raw response (body holds the JSON) or a network failure.
 */
public interface TokenResponseListener {
    void onResponse(ResponseData value);

    void onNetworkFailure(java.io.IOException failure);
}
