// Stand-in for the Singular attribution SDK (not served by any registry): no link is ever
// resolved, so no parameters are handed to the app.
package com.singular.sdk;

public class SingularLinkParams {
}
