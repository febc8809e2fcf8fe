/*
 * Loads the student onboarding form details as a coroutine-style call and returns whatever the
 * service method returns for the given Continuation. Unlike the X-Pay based repositories, it sends
 * the header map that carries the SSO id, and it reports that no token is required.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.model.feed.StudentOnBoardingFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import kotlin.coroutines.Continuation;

public final class PrimeStudentFormRepository extends KotlinBaseRepository<StudentOnBoardingFeed> {
    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public Object fetchApi(String url, Continuation<? super Object> continuation) {
        return SubscriptionApiWebService.getSubscriptionApiService().getStudentFormDetails(url, SubscriptionManager.getHeaderMapWithSSOId(), continuation);
    }

    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public boolean isTokenReqd() {
        return false;
    }
}
