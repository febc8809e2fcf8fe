package ai.welraro.android.sdk.data.api.model.tabbedList;

import android.support.annotation.Keep;

import java.util.List;

/**
 * One tab of a tabbed list: its title and items.
 */
@Keep
public class Tab {

    String title;

    List<TabItem> items;

    public String getTitle() {
        return title;
    }

    public List<TabItem> getItems() {
        return items;
    }
}
