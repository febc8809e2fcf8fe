package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.login.nativesso.model.entities.GoogleLoginOptions;

import java.util.List;

/**
 * Accept button of SsoSessionManager's social-login consent dialog. Both consents (terms and
 * single sign-on) must be ticked; otherwise the error line is shown and nothing starts. On accept
 * the dialog closes and the login with the chosen provider ("truecaller", else Google) starts
 * with both consents given ("1"), which are pushed to SSO once the user is loaded.
 */
public final class ConsentAcceptListener implements View.OnClickListener {
    public final CheckBox termsCheckBox;
    public final CheckBox singleSignOnCheckBox;
    public final TextView errorView;
    public final Dialog dialog;
    public final ProgressDialog progressDialog;
    public final String provider;
    public final SsoSessionManager sessionManager;
    public final SsoResponseListener listener;
    public final List<GoogleLoginOptions> options;

    public ConsentAcceptListener(CheckBox termsCheckBox, CheckBox singleSignOnCheckBox, TextView errorView, Dialog dialog,
            ProgressDialog progressDialog, String provider, SsoSessionManager sessionManager, SsoResponseListener listener,
            List<GoogleLoginOptions> options) {
        this.termsCheckBox = termsCheckBox;
        this.singleSignOnCheckBox = singleSignOnCheckBox;
        this.errorView = errorView;
        this.dialog = dialog;
        this.progressDialog = progressDialog;
        this.provider = provider;
        this.sessionManager = sessionManager;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        if (!termsCheckBox.isChecked() || !singleSignOnCheckBox.isChecked()) {
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        errorView.setVisibility(View.GONE);
        dialog.dismiss();
        if (progressDialog != null) {
            progressDialog.show();
        }
        if ("truecaller".equals(provider)) {
            sessionManager.loginWithTrueCaller(listener, progressDialog, "1", "1");
        } else {
            sessionManager.loginWithGoogle(listener, progressDialog, options, "1", "1");
        }
    }
}
