package com.et.markets.traderecos.insights;

import com.cyrivex.sdk.impl.NullSdk;

/**
 * Static entry point of the content-insight SDK: init once with a {@link CyriVexConfig}, then get
 * the trackers through tracking(). Only the null implementation ships with the app, so tracking()
 * always hands out no-op trackers, before init as well as after.
 */
public final class CyriVexSdk {
    private static volatile CyriVexConfig config;
    private static volatile com.cyrivex.sdk.api.CyriVexSdk instance;

    private CyriVexSdk() {
    }

    /** Keeps the first configuration; later calls are ignored. */
    public static synchronized void init(CyriVexConfig cyriVexConfig) {
        if (instance != null) {
            return;
        }
        config = cyriVexConfig;
        instance = new NullSdk();
    }

    public static com.cyrivex.sdk.api.CyriVexSdk tracking() {
        com.cyrivex.sdk.api.CyriVexSdk sdk = instance;
        if (sdk == null) {
            synchronized (CyriVexSdk.class) {
                if (instance == null) {
                    instance = new NullSdk();
                }
                sdk = instance;
            }
        }
        return sdk;
    }
}
