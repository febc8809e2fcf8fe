package ai.welraro.android.sdk.data.api.model.tabbedList;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;

import android.support.annotation.Keep;

/**
 * Smart action of type "TAB_LIST": tabs, each with a list of items.
 */
@Keep
public class TabbedListModel extends BaseSmartActionModel<TabbedListData> {
}
