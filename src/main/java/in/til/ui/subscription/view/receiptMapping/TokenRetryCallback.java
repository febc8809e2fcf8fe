/*
 * Reports the restore outcome to the controller once a token request finishes, passing on the
 * stored refresh flag.
 */
package in.til.ui.subscription.view.receiptMapping;

import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.Token;

public final class TokenRetryCallback implements OauthTokenCallback {
    public final RestorePurchaseController owner;
    public final boolean refresh;

    public TokenRetryCallback(RestorePurchaseController owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Token token) {
        this.owner.showRestoreSuccess(this.refresh);
    }

    @Override
    public void onFailure(Exception e) {
        // Failure takes the same path as success, and the exception is never inspected.
        this.owner.showRestoreSuccess(this.refresh);
    }
}
