/*
 * Fetches and applies a prime plan extension through the subscription API service as
 * coroutine-style calls. Each method takes a Kotlin Continuation and returns whatever the service
 * method returns, which is the shape Kotlin uses for suspend functions. Both requests send the
 * header map built with the X-Pay key flag set to true, and the repository reports that a token is
 * required.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.common.SubscriptionManager;
import in.til.subscription.model.feed.PrimePlanExtensionApplyFeed;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import kotlin.coroutines.Continuation;

public final class PrimePlanExtensionRepository1 extends KotlinBaseRepository<PrimePlanExtensionFeed> {

    /**
     * The result type here is PrimePlanExtensionApplyFeed rather than the repository's own feed
     * type, and the post body comes from SubscriptionManager, not from the caller.
     */
    public final Object applyExtension(String requestTag, Continuation<? super PrimePlanExtensionApplyFeed> continuation) throws Exception {
        return SubscriptionApiWebService.getSubscriptionApiService().postPlanExtension(requestTag, SubscriptionManager.getHeaderMapWithXPayKey(true), SubscriptionManager.getPostBodyForExtensionAPI(), continuation);
    }

    @Override
    public Object fetchApi(String requestTag, Continuation<? super Object> continuation) {
        return SubscriptionApiWebService.getSubscriptionApiService().getPrimePlansExtension1(requestTag, SubscriptionManager.getHeaderMapWithXPayKey(true), continuation);
    }

    @Override
    public boolean isTokenReqd() {
        return true;
    }
}
