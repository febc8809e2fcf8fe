package unnamed;

import android.os.Bundle;

public final class AnalyticsParams
{
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String apmIdOrigin;
    public final Long saiTimeout;


    public AnalyticsParams(String firstValue, String secondValue, String thirdValue, String apmIdOrigin, Long saiTimeout)
    {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.apmIdOrigin = apmIdOrigin;
        this.saiTimeout = saiTimeout;
    }


    /** Puts value under key; a null value is skipped, so an absent field leaves no key behind. */
    private static void putString(String key, Bundle bundle, String value)
    {
        if (value != null)
        {
            bundle.putString(key, value);
        }
    }

    public final void putInto(Object target)
    {
        Bundle bundle = (Bundle) target;
        putString("", bundle, this.firstValue);
        putString("", bundle, this.secondValue);
        putString("", bundle, this.thirdValue);
        putString("apm_id_origin", bundle, this.apmIdOrigin);

        Long timeout = this.saiTimeout;

        if (timeout != null)
        {
            bundle.putLong("sai_timeout", timeout.longValue());
        }

    }

    /**
     * Content-level parameters for an event. The content type, when given, is kept under
     * "content_type"; an empty type gives an empty map. The value type follows the caller.
     */
    @SuppressWarnings("unchecked")
    public static <V> java.util.HashMap<String, V> buildContentParams(String contentType)
    {
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        if (contentType != null && !contentType.isEmpty())
        {
            params.put("content_type", contentType);
        }
        return (java.util.HashMap<String, V>) params;
    }

    /**
     * Page-level click-stream properties for a screen: its page template plus the common
     * properties every event carries.
     */
    public static java.util.HashMap<String, String> buildPageParams(String pageTemplate)
    {
        return new java.util.HashMap<>(com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(pageTemplate));
    }

    /** As above, with the page location (level 2) added. */
    public static java.util.HashMap<String, String> buildPageParams(String pageTemplate, String level2)
    {
        return new java.util.HashMap<>(com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(pageTemplate, level2));
    }

    /**
     * Content-level parameters with the page location: "content_type" as buildContentParams, plus
     * "page_location" when a location is given.
     */
    @SuppressWarnings("unchecked")
    public static <V> java.util.HashMap<String, V> buildContentParamsWithLocation(String contentType, String location)
    {
        java.util.HashMap<String, Object> params = buildContentParams(contentType);
        if (location != null && !location.isEmpty())
        {
            params.put("page_location", location);
        }
        return (java.util.HashMap<String, V>) params;
    }

    /**
     * The screen's click-stream map with the common properties every event carries (login and
     * subscription state, product, client source) added; the same map is returned, a new one for
     * null.
     */
    public static java.util.HashMap<String, String> applyScreenDefaults(java.util.HashMap<String, String> params)
    {
        java.util.HashMap<String, String> map = params != null ? params : new java.util.HashMap<>();
        com.et.reader.analytics.ClickStreamCustomDimension.setCommonProperties(map);
        return map;
    }

    /**
     * The article's own click-stream values with the given dimensions merged over them (the
     * dimensions win on equal keys); the common properties are added to the result.
     */
    public static java.util.HashMap<String, String> mergeWithDefaults(java.util.HashMap<String, String> cdp, java.util.HashMap<String, String> dimensions)
    {
        java.util.HashMap<String, String> merged = new java.util.HashMap<>();
        if (cdp != null)
        {
            merged.putAll(cdp);
        }
        if (dimensions != null)
        {
            merged.putAll(dimensions);
        }
        return applyScreenDefaults(merged);
    }

    /**
     * A new map holding the first map's entries with the second's put over them (the second wins
     * on equal keys), e.g. a screen's page-template params and its deeplink/UTM params; a null map
     * adds nothing, and no common properties are added.
     */
    public static java.util.HashMap<String, String> mergeMaps(java.util.Map<String, String> first, java.util.Map<String, String> second)
    {
        java.util.HashMap<String, String> merged = new java.util.HashMap<>();
        if (first != null)
        {
            merged.putAll(first);
        }
        if (second != null)
        {
            merged.putAll(second);
        }
        return merged;
    }

}
