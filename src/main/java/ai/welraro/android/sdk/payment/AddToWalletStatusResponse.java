/*
 * API response that holds a numeric purchase status and turns it into a wallet status code.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.BaseApiResponse;

import android.support.annotation.Keep;

class AddToWalletStatusResponse extends BaseApiResponse {

    /**
     * An unset int stays 0, which toWalletStatus maps to 3.
     */
    @Keep
    private int purchase_status;

    // Maps the server's purchase status onto the wallet transaction state
    public int toWalletStatus() {
        int status;
        // 1 stays 1, both 2 and 5 become 2, and every other value, including 0 and 3, becomes 3.
        switch (purchase_status) {
            case 1:
                status = 1;
                break;
            case 2:
            case 5:
                status = 2;
                break;
            default:
                status = 3;
                break;
        }
        return status;
    }
}
