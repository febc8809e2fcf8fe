/*
 * Sends a prime recurring mandate request as a coroutine-style call, posting a mutable form body
 * with headers built with the X-Pay key flag set to true. fetchApi reads the body through
 * getPostBody when it is called, so a setPostBody made before fetchApi changes what the next
 * request sends. Both the constructor and the setter reject null.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.PrimeRecurringMandateFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class PrimeRecurringMandateRepository extends KotlinBaseRepository<PrimeRecurringMandateFeed> {
    /**
     * Held by reference, not copied, so changes the caller makes to the map later also appear in
     * the next request.
     */
    private HashMap<String, String> postBody;

    public PrimeRecurringMandateRepository(HashMap<String, String> postBody) {
        Intrinsics.checkNotNullParameter(postBody, "postBody");
        this.postBody = postBody;
    }

    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public Object fetchApi(String url, Continuation<? super Object> continuation) {
        return SubscriptionApiWebService.getSubscriptionApiService().primeRecurringMandate(url, SubscriptionManager.getHeaderMapWithXPayKey(true), getPostBody(), continuation);
    }

    public final HashMap<String, String> getPostBody() {
        return this.postBody;
    }

    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public boolean isTokenReqd() {
        return true;
    }

    public final void setPostBody(HashMap<String, String> postBody) {
        Intrinsics.checkNotNullParameter(postBody, "<set-?>");
        this.postBody = postBody;
    }
}
