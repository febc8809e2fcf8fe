package com.et.prime.model.network;

import android.text.TextUtils;

import com.et.prime.PrimeConstant;
import com.et.prime.PrimeManager;

/**
 * Base addresses of the prime service, taken from the PrimeConfig the host app built. Both end in
 * "/", so callers append relative paths such as "api/editions" or "plans?device=app".
 */
public class APIClient {

    private APIClient() {
    }

    /**
     * Address of the prime API, e.g. base + "api/news/mostread/daily".
     */
    public static String getPrimeBaseUrl() {
        String domain = PrimeManager.getPrimeConfig() != null ? PrimeManager.getPrimeConfig().getDomain_api() : null;
        return withTrailingSlash(TextUtils.isEmpty(domain) ? PrimeConstant.PRIME_DOMAIN_URL : domain);
    }

    /**
     * Address of the prime web site, used for share links and the plans page.
     */
    public static String getPrimeDomainUrl() {
        String domain = PrimeManager.getPrimeConfig() != null ? PrimeManager.getPrimeConfig().getDomain() : null;
        return withTrailingSlash(TextUtils.isEmpty(domain) ? PrimeConstant.PRIME_DOMAIN_URL : domain);
    }

    private static String withTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
