package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.et.networking.NetworkState;
import com.et.reader.repository.MultiListWrapperRepository;

import org.json.JSONObject;

/**
 * Result of the short-link request SocialShareHelper.shareOnTwitter makes: on a non-empty answer the
 * share is counted and tracked, the link is read from "output" (or the key that keeps its quotes)
 * and the title plus link go to Twitter; any other answer shows the error message. The progress
 * shown before the request is hidden on Success and Error.
 */
public final class ShortUrlCallback implements MultiListWrapperRepository.JavaCallback<NetworkState<String>> {
    public final SocialShareHelper owner;
    public final String[] fromWidget;
    public final Context context;
    public final String channelTxt;
    public final String title;

    public ShortUrlCallback(SocialShareHelper owner, String[] fromWidget, Context context, String channelTxt, String title) {
        this.owner = owner;
        this.fromWidget = fromWidget;
        this.context = context;
        this.channelTxt = channelTxt;
        this.title = title;
    }

    @Override
    public void onResult(NetworkState<String> state) {
        if (state instanceof NetworkState.Success) {
            String response = state.getData();
            if (!TextUtils.isEmpty(response)) {
                try {
                    String property4 = (fromWidget.length <= 0 || TextUtils.isEmpty(fromWidget[0])) ? "On Page" : fromWidget[0];
                    AnalyticsManager.incrementRatingCount(context, 2);
                    AnalyticsTracker2.getInstance().trackEvent("Share", property4, "Twitter", null, AnalyticsTarget.GA_SELDELIX);
                    JSONObject json = new JSONObject(response);
                    String shortUrl = null;
                    if (json.has("output")) {
                        shortUrl = json.getString("output");
                    } else if (json.has("\"output\"")) {
                        shortUrl = json.getString("\"output\"");
                    }
                    if (shortUrl != null) {
                        SocialShareHelper.shareToTwitter(context, title + "\n" + shortUrl);
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    showError();
                }
            } else {
                showError();
            }
            if (context instanceof BaseActivity2) {
                ((BaseActivity2) context).hideProgressDialog();
            }
        } else if (state instanceof NetworkState.Error && context instanceof BaseActivity2) {
            ((BaseActivity2) context).hideProgressDialog();
        }
    }

    private void showError() {
        if (context instanceof BaseActivity2) {
            ((BaseActivity2) context).showMessage("Some error occurred in posting on twitter");
        } else {
            Toast.makeText(context, "Some error occurred in posting on twitter", Toast.LENGTH_LONG).show();
        }
    }
}
