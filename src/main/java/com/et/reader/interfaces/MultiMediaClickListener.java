/*
 * Extends the news click handler for multimedia items so that each click is first logged as an
 * analytics event. The event is built from values set on the listener beforehand. onClick reads
 * the item's slot number from the clicked view and sends the event, then lets the parent class
 * handle navigation.
 */
package com.et.reader.interfaces;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.models.NavigationControl;

public class MultiMediaClickListener extends NewsClickListener {

    private String filterValue;
    private String pageUrl;
    private String sectionName;
    private boolean isTopWidget;
    private String widgetTitle;

    public MultiMediaClickListener(Context context, NavigationControl mNavigationControl) {
        super(context, mNavigationControl);
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTopWidget(boolean topWidget) {
        isTopWidget = topWidget;
    }

    public void setWidgetTitle(String title) {
        this.widgetTitle = title;
    }

    @Override
    public void onClick(View view) {
        // The view must carry an Integer under this tag key; a missing tag fails when it is
        // unboxed.
        int slotNo = (int) view.getTag(R.id.view_item_mm_header_click_position);
        setGAEvent(slotNo);
        super.onClick(view);
    }

    private void setGAEvent(int position) {
        String eventCategory = "Multimedia  - " + sectionName;
        // Example: with isTopWidget false, filterValue "Videos" and an empty title, the action is
        // "Android - Videos - Click". With the title "Latest" it becomes "Android - Videos -
        // Latest - Click".
        String eventAction = isTopWidget ? "Android - Top Widget - Click" : "Android - " + filterValue + " - " + (!TextUtils.isEmpty(widgetTitle) ? widgetTitle + " - Click" : "" + "Click");
        // Example: filterValue "Videos" at slot 3 gives "Videos /  Slot No. 3"; a non-empty
        // pageUrl is then appended after " - ".
        String eventLabel = isTopWidget ? "Top Widget / Slot No. " + position : filterValue + " /  Slot No. " + position;
        if (!TextUtils.isEmpty(pageUrl)) {
            eventLabel = eventLabel + " - " + pageUrl;
        }
        AnalyticsTracker.getInstance().trackEvent(eventCategory, eventAction, eventLabel, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }
}
