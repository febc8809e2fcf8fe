/*
 * Gson fills the fields of a tabbed list's analytics summary. The getters return the fields
 * unchanged, except that each of the three lists comes back as a fresh empty list when it is null.
 */
package ai.welraro.android.sdk.data.api.model.tabbedList;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics summary of a tabbed list, sent as the "Tab_List_Shown" event. Missing lists read as
 * empty.
 */
@Keep
public class TabbedAnalytics {

    String category;

    @SerializedName("number_of_tabs")
    int numberOfTabs;

    List<String> titles;

    @SerializedName("number_of_list_elements")
    List<String> numberOfListElements;

    List<String> price;

    public String getCategory() {
        return category;
    }

    public int getNumber_Of_Tabs() {
        return numberOfTabs;
    }

    /**
     * A null field gets a new list on every call, so anything added to that list is not kept.
     */
    public List<String> getTitles() {
        return titles == null ? new ArrayList<String>() : titles;
    }

    public List<String> getNumber_Of_List_Elements() {
        return numberOfListElements == null ? new ArrayList<String>() : numberOfListElements;
    }

    public List<String> getPrice() {
        return price == null ? new ArrayList<String>() : price;
    }
}
