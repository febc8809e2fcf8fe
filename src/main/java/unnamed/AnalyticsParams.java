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

}
