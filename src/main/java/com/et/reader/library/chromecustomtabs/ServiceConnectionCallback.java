package com.et.reader.library.chromecustomtabs;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Receives state changes of the Custom Tabs service binding. CustomTabActivityHelper implements
 * it.
 */
public interface ServiceConnectionCallback {
    /**
     * Callback when a connection is established with the Custom Tabs Service.
     *
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected.
     */
    void onServiceDisconnected();
}
