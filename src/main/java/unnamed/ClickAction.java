/*
 * Click listener whose action code picks its effect: 0 removes the disclaimer through
 * TrueSdkUtils, and any other value opens the sdk_disclaimer_url string resource with a VIEW
 * intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.et.reader.activities.R;

public final class ClickAction implements View.OnClickListener {
    
    public final int action;
    public final Activity activity;

    public ClickAction(Activity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0:
                TrueSdkUtils.removeDisclaimer(activity);
                break;

            default:
                // startActivity throws ActivityNotFoundException if no app on the device handles
                // the parsed URL.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.sdk_disclaimer_url))));
                break;
        }
    }
}
