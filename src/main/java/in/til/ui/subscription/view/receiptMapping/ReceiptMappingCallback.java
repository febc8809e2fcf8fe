package in.til.ui.subscription.view.receiptMapping;

import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.Token;

/**
 * Token refresh that follows a successful receipt mapping started by ReceiptMappingHelper (the
 * ReceiptMappingHelper twin of TokenRetryCallback). Success and failure end the same way: the
 * helper shows the restore result with the restore flag it was created with.
 */
public final class ReceiptMappingCallback implements OauthTokenCallback {
    public final ReceiptMappingHelper helper;
    public final boolean restoring;

    public ReceiptMappingCallback(ReceiptMappingHelper helper, boolean restoring) {
        this.helper = helper;
        this.restoring = restoring;
    }

    @Override
    public void onSuccess(Token token) {
        this.helper.showRestoreSuccess(this.restoring);
    }

    @Override
    public void onFailure(Exception e) {
        this.helper.showRestoreSuccess(this.restoring);
    }
}
