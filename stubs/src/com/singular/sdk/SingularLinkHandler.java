// Stand-in for the Singular attribution SDK (not served by any registry).
package com.singular.sdk;

public interface SingularLinkHandler {

    void onResolved(SingularLinkParams params);
}
