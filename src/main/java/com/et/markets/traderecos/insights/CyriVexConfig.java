package com.et.markets.traderecos.insights;

import android.content.Context;

/**
 * Settings the content-insight SDK is initialised with: the application context, the publisher id
 * and an optional log tag (null when logging is off). Built through {@link CyriVexConfigBuilder}.
 */
public final class CyriVexConfig {
    public final Context context;
    public final String publisherId;
    public final String logTag;

    private CyriVexConfig(CyriVexConfigBuilder builder) {
        this.context = builder.context;
        this.publisherId = builder.publisherId;
        this.logTag = builder.logTag;
    }

    public static final class CyriVexConfigBuilder {
        private final Context context;
        private final String publisherId;
        private String logTag;

        public CyriVexConfigBuilder(Context context, String publisherId) {
            this.context = context;
            this.publisherId = publisherId;
        }

        /** Turns on SDK logging under the given tag. */
        public CyriVexConfigBuilder doLogWithTag(String tag) {
            this.logTag = tag;
            return this;
        }

        public CyriVexConfig build() {
            return new CyriVexConfig(this);
        }
    }
}
