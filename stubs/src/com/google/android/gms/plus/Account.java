// Stand-in for the Google+ Account API (play-services-plus, not served by any registry); the
// only instance, Plus.AccountApi, has no account name and nothing to clear.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;

public interface Account {
    String getAccountName(GoogleApiClient client);

    void clearDefaultAccount(GoogleApiClient client);
}
