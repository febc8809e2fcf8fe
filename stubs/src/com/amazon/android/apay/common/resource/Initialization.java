// Stand-in for the Amazon Pay SDK (not served by any registry).
package com.amazon.android.apay.common.resource;

import android.content.Context;

import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;

public interface Initialization {

    PrefetchResponse prefetch(PrefetchRequest prefetchRequest, Context context);
}
