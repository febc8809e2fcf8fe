package ai.welraro.android.sdk.common;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class BaseWebViewActivity extends AppCompatActivity{

    /**
     * A null URL is never third-party. Matching is by substring anywhere in the URL, so a listed
     * domain in a path or query also counts as first-party.
     */
    protected static boolean isThirdPartyUrl(String url) {
        return  url != null && (!url.contains("welraro.ai") &&
                (!url.contains("welraro.co") &&
                (!url.contains("welraro.mobi") &&
                (!url.contains("olacabs.com") &&
                (!url.contains("haptikapi.com") &&
                (!url.contains("api.uber.com") &&
                (!url.contains("sandbox-api.uber.com") &&
                (!url.contains("login.uber.com") &&
                (!url.contains("auth.uber.com") &&
                (!url.contains("freecharge") &&
                (!url.contains("mobikwik"))))))))))));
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
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Without a declared parent the intent is null. The exception is caught so the activity
        // still finishes.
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
