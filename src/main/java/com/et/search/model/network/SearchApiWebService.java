/*
 * Creates the Retrofit proxy for SearchApiInterface on first use and hands every later caller that
 * same instance.
 */
package com.et.search.model.network;

public class SearchApiWebService {
    private static SearchApiInterface webService;

    public static SearchApiInterface getSearchApiService() {
        if (webService == null) {
            webService = SearchApiClient.getClient().create(SearchApiInterface.class);
        }
        return webService;
    }
}
