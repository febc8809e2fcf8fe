package com.et.prime.model.network;

/**
 * Addresses of the prime API that more than one screen uses, all under APIClient.getPrimeBaseUrl().
 * The methods read the base address at call time; the two constants read it when this class is
 * first used. Paged and per-item addresses end open, and callers append the page number or msid.
 */
public class APIURLConstants {

    /**
     * The tabs config of the prime home. TabsRepository appends the saved config version, so the
     * address ends in "upd=".
     */
    public static final String HOME_TAGCONFIG_API = APIClient.getPrimeBaseUrl() + "api/tabs/config?upd=";

    /**
     * Every prime category, as the category pickers list them.
     */
    public static final String PRIME_ALL_CATEGORIES_API = APIClient.getPrimeBaseUrl() + "api/news/categories";

    private APIURLConstants() {
    }

    /**
     * Callers append the msid of the story to save.
     */
    public static String saveNewsApi() {
        return APIClient.getPrimeBaseUrl() + "api/news/save/";
    }

    /**
     * Callers append the page number.
     */
    public static String getSavedNewsApi() {
        return APIClient.getPrimeBaseUrl() + "api/news/saved/";
    }

    /**
     * Callers append the page number.
     */
    public static String getNewsHistoryApi() {
        return APIClient.getPrimeBaseUrl() + "api/news/history/";
    }

    /**
     * Callers append the page number.
     */
    public static String fetchAllHighlightsApi() {
        return APIClient.getPrimeBaseUrl() + "api/highlights/list/";
    }

    /**
     * Callers append the story msid, "/" and the id of the highlight to delete.
     */
    public static String deleteHighlightApi() {
        return APIClient.getPrimeBaseUrl() + "api/highlights/delete/";
    }

    public static String getGiftArticleAPI() {
        return APIClient.getPrimeBaseUrl() + "api/gift/article";
    }
}
