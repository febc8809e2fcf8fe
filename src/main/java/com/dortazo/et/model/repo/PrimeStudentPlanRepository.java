/*
 * Fetches the student plan as a SubscriptionDetailsFeed through a coroutine-style service call.
 * Headers come from the builder that adds both the X-Pay key and the Grx id, with the X-Pay flag
 * fixed to true. The repository reports that no token is required.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import kotlin.coroutines.Continuation;

public final class PrimeStudentPlanRepository extends KotlinBaseRepository<SubscriptionDetailsFeed> {
    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public Object fetchApi(String url, Continuation<? super Object> continuation) {
        return SubscriptionApiWebService.getSubscriptionApiService().getStudentPlan(url, SubscriptionManager.getHeaderMapWithXPayKeyAndGrxId(true), continuation);
    }

    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public boolean isTokenReqd() {
        return false;
    }
}
