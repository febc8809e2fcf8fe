package com.et.reader.manager;

import com.android.volley.DefaultRetryPolicy;

/**
 * Retry policy of feed requests: a longer first timeout than Volley's default, one retry, and no
 * growth of the timeout between attempts.
 */
public class CustomRetryPolicy extends DefaultRetryPolicy {

    private static final int TIMEOUT_MS = 15000;
    private static final int MAX_RETRIES = 1;
    private static final float BACKOFF_MULT = 0f;

    public CustomRetryPolicy() {
        super(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULT);
    }
}
