// Stand-in for Google's User Messaging Platform (not served by any registry): consent is never required and no form ever shows.
package com.google.android.ump;

/** A consent form; none is ever shown. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        /** formError is null when the form closed (or was not needed) without an error. */
        void onConsentFormDismissed(FormError formError);
    }
}
