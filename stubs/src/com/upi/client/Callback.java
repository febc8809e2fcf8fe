// Stand-in for a UPI payments client library (not served by any registry).
package com.upi.client;

public interface Callback {

    void onReady(Client client);
}
