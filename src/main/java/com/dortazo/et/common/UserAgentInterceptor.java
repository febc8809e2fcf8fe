package com.dortazo.et.common;

import hg.d0_2;
import hg.v_2;

import java.io.IOException;

public class UserAgentInterceptor implements v_2 {

    @Override
    public d0_2 intercept(v_2.a_2 chain) throws IOException {
        // The User-Agent value is read from the subscription config on every call, so the config
        // must be set first.
        return chain.c(chain.request().i()
                .i("User-Agent", SubscriptionManager.getSubscriptionConfig().getUserAgent())
                .b());
    }

}
