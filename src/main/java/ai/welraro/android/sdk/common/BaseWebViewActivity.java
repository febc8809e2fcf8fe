/*
 * Base activity for web view screens. It classifies URLs as third-party by their host and titles
 * the screen from a URL. Both the toolbar home button and a back press launch the declared parent
 * activity with the activities above it cleared, then finish this one.
 */
package ai.welraro.android.sdk.common;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class BaseWebViewActivity extends AppCompatActivity{

    /**
     * A null URL is never third-party. Matching is by substring of the URL's host only, so a
     * listed domain in a path or query does not count as first-party.
     */
    protected static boolean isThirdPartyUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        // A URL with no parsable host, such as a bare path, gets an empty host, matches no listed
        // domain and so counts as third-party.
        if (host == null) host = "";
        return  url != null && (!host.contains("welraro.ai") &&
                (!host.contains("welraro.co") &&
                (!host.contains("welraro.mobi") &&
                (!host.contains("olacabs.com") &&
                (!host.contains("haptikapi.com") &&
                (!host.contains("api.uber.com") &&
                (!host.contains("sandbox-api.uber.com") &&
                (!host.contains("login.uber.com") &&
                (!host.contains("auth.uber.com") &&
                (!host.contains("freecharge") &&
                (!host.contains("mobikwik"))))))))))));
    }

    protected void setTitleFromUrl(String url) {
        String []parts = url.split("/");
        for(String part : parts) {
            if(!part.equals("http:") && !part.equals("https:") && !part.equals("")) {
                setTitle(part.replace("www.",""));
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Reports every item as handled, including items other than home.
        return true;
    }

    @Override
    public void onBackPressed() {
        // With no parent declared this is null, so the flag call throws; the exception is caught
        // and finish still runs.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        try
        {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(upIntent);
        } catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        finish();
    }
}
