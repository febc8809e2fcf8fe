package ai.welraro.android.sdk.data.api.model.tabbedList;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionData;

import android.support.annotation.Keep;

/**
 * Data of a "TAB_LIST" smart action: the tabs and the analytics summary sent when it is shown.
 */
@Keep
public class TabbedListData implements BaseSmartActionData {

    Tab[] tabs;

    TabbedAnalytics analytics;

    public Tab[] getTabs() {
        return tabs;
    }

    public TabbedAnalytics getAnalytics() {
        return analytics;
    }
}
