package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.FacebookException;
import com.facebook.internal.Utility;

/**
 * The state of a Facebook web dialog that its WebViewClient (WebViewClientAdapter kind 11) reads
 * and updates: the progress dialog shown while a page loads, the views revealed once it has
 * loaded, the redirect URL that carries the result, and the listener told the outcome once.
 */
public class WebDialog extends Dialog {
    public ProgressDialog progressDialog;
    public boolean skipProgress;
    public View backgroundView;
    public View contentView;
    public View iconView;
    public boolean pageLoaded;
    public String redirectUrl;
    public com.facebook.internal.WebDialog.OnCompleteListener authCallback;
    public boolean callbackSent;

    public WebDialog(Context context) {
        super(context);
    }

    /**
     * The result parameters of a redirect URL: its query and fragment parameters together.
     */
    public Bundle parseResponseUrl(String url) {
        Uri uri = Uri.parse(url);
        Bundle values = Utility.parseUrlQueryString(uri.getQuery());
        values.putAll(Utility.parseUrlQueryString(uri.getFragment()));
        return values;
    }

    /**
     * Reports the failure to the listener at most once, then closes the dialog.
     */
    public void onError(Throwable error) {
        if (this.authCallback != null && !this.callbackSent) {
            this.callbackSent = true;
            FacebookException exception = error instanceof FacebookException ? (FacebookException) error : new FacebookException(error);
            this.authCallback.onComplete(null, exception);
            dismiss();
        }
    }
}
