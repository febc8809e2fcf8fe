// Stand-in for Google's User Messaging Platform (not served by any registry): consent is never required and no form ever shows.
package com.google.android.ump;

/** Parameters of a consent info update; the callers set none. */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
