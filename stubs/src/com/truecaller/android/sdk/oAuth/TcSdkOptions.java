// Stand-in for the Truecaller SDK (not served by any registry): the options only carry the
// callback; the consent screen they style is never shown.
package com.truecaller.android.sdk.oAuth;

import android.content.Context;

public class TcSdkOptions {

    final TcOAuthCallback callback;

    TcSdkOptions(TcOAuthCallback callback) {
        this.callback = callback;
    }

    public static class Builder {

        private final TcOAuthCallback callback;

        public Builder(Context context, TcOAuthCallback callback) {
            this.callback = callback;
        }

        public Builder loginTextPrefix(int loginTextPrefix) {
            return this;
        }

        public Builder ctaText(int ctaText) {
            return this;
        }

        public Builder buttonShapeOptions(int buttonShapeOptions) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public TcSdkOptions build() {
            return new TcSdkOptions(callback);
        }
    }
}
