// Stand-in for the Amazon Pay SDK (not served by any registry): Amazon Pay is never available,
// so a prefetch always answers with a negative response.
package com.amazon.android.apay.upi.manager;

import android.content.Context;

import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;

public class PreFetchManager {

    public PrefetchResponse preFetch(PrefetchRequest prefetchRequest, Context context) {
        return new PrefetchResponse(false, -1, "Amazon Pay is not available");
    }
}
