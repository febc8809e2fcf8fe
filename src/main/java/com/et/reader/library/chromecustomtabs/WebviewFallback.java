/*
 * Opens a link inside the app when no Custom Tabs browser can be used: it builds a
 * CustomWebViewFragment titled with the given header title, or "NEWS" by default, and hands it to
 * a BaseActivity. Any other activity instead starts WebviewActivity with only the URL string
 * passed as an extra.
 */
package com.et.reader.library.chromecustomtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.et.reader.activities.BaseActivity;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.library.chromecustomtabs.helper.CustomTabActivityHelper;

public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {
    private final String title;

    public WebviewFallback(String webViewHeaderTitle) {
        title = webViewHeaderTitle;
    }

    public WebviewFallback() {
        title ="NEWS";
    }

    @Override
    public void openUri(Activity activity, Uri uri) {
        CustomWebViewFragment customWebViewFragment = new CustomWebViewFragment();
        customWebViewFragment.setNavigationControl(null);
        customWebViewFragment.setActionBarTitle(title);
        customWebViewFragment.setWebUrl(uri.toString());
        // The fragment set up above is used only in this branch; the else branch passes on the URL
        // alone, so the title does not reach WebviewActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).changeFragment(customWebViewFragment);
        } else {
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra("extra.url",uri.toString());
            activity.startActivity(intent);
        }
    }
}
