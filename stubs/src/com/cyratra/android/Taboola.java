// Stand-in for the sponsored-content SDK (not served by any registry): it keeps the publisher and
// the global properties, and its units never receive content, so nothing is shown.
package com.cyratra.android;

import java.util.HashMap;
import java.util.Map;

public final class Taboola {

    private static TBLPublisherInfo publisherInfo;
    private static final Map<String, String> globalExtraProperties = new HashMap<>();

    private Taboola() {
    }

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage(pageUrl, pageType);
    }

    public static void setGlobalExtraProperties(Map<String, String> properties) {
        if (properties != null) {
            globalExtraProperties.putAll(properties);
        }
    }
}
