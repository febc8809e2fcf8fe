package org.chromium.net;

public final class R {
    public static final class raw {
        public static int keep_cronet_api = 2132017162;

        private raw() {}
    }

    private R() {}
}
