/*
 * Wraps the Chartbeat tracker in a lazily created singleton. initChartBeatTracker starts it only
 * when the root feed enables it, and a static flag then gates trackView, userInteracted and
 * userLeftView until stopTracker clears it. The getChartBeatValues methods turn a URL, a section
 * or a title into a ChartBeatModel. The setChartBeat methods build such a model, record its view
 * id on BaseActivity and send it through trackView.
 */
package com.et.reader.manager;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chartbeat.androidsdk.n_2;
import com.et.reader.activities.BaseActivity;
import com.et.reader.constants.ChartBeatConstant;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.ChartBeatModel;
import com.et.reader.util.Utils;

public class ChartBeatManager {

    public static ChartBeatManager mInstanceChartBeat = null;
    /**
     * Static, so it is shared across instances; set only when the feed enables tracking.
     */
    private static boolean IS_CHARTBEAT_TRACKER_INITIALIZED = false;
    private static final String TAG = ChartBeatManager.class.getName();

    public static ChartBeatManager getInstance() {
        if (mInstanceChartBeat == null) {
            mInstanceChartBeat = new ChartBeatManager();
        }
        return mInstanceChartBeat;
    }

    public boolean isChartBeatInitialized() {
        return IS_CHARTBEAT_TRACKER_INITIALIZED;
    }

    /**
     * Method to initialize Chartbeat.
     *
     * @param application Application object for setting chartbeat.
     */
    public void initChartBeatTracker(Application application) {

        // When the feed disables tracking, the flag stays false and the tracking calls below
        // return without effect.
        if (RootFeedManager.getInstance().isChartBeatEnabled()) {

            if (ChartBeatConstant.IS_LOG_ENABLED) {
                Log.d(TAG, "----initializing chartbeatTracker----");
                n_2.a = true;
            }
            n_2.a(ChartBeatConstant.CB_ACCOUNTID, ChartBeatConstant.CB_DOMAINNAME, application);

            IS_CHARTBEAT_TRACKER_INITIALIZED = true;
        }
    }

    /**
     * Method to stop tracker of chartbeat.
     */
    public void stopTracker() {
        if (isChartBeatInitialized()) {
            n_2.a();
            IS_CHARTBEAT_TRACKER_INITIALIZED = false;
        }
    }

    /**
     * Method to trackView to chartbeat with specified values.
     *
     * @param chartBeatModel ChartBeatModel with values.
     * @param context        Context to update chartbeat values.
     */
    public void trackView(ChartBeatModel chartBeatModel, Context context) {

        // Nothing is sent before init or for a null model; the view and the section are each sent
        // only when valid, so a model with only a section sends just the section.
        if (chartBeatModel == null
                || !isChartBeatInitialized()) {
            return;
        }

        if (checkNotNullString(chartBeatModel.getViewId())) {
            n_2.a(context, chartBeatModel.getViewId(), chartBeatModel.getViewTitle());
        }
        if (checkNotNullString(chartBeatModel.getSection())) {

            if (ChartBeatConstant.IS_LOG_ENABLED) {
                Log.d(TAG, "----Setting ChartBeat viewID---->" + chartBeatModel.getViewId());
                Log.d(TAG, "----Setting ChartBeat ViewTitle---->" + chartBeatModel.getViewTitle());
                Log.d(TAG, "----Setting ChartBeat Section---->" + chartBeatModel.getSection());
            }

            n_2.b(chartBeatModel.getSection());
        }
    }

    /**
     * Method to validate chartbeat values.
     *
     * @param s passed string
     * @return true if not null else false
     */
    private boolean checkNotNullString(String s) {
        // Rejects null, empty and whitespace-only text and the literal word null in any case; for
        // example "  " fails the trim test and "NULL" fails the equality test.
        return !TextUtils.isEmpty(s) && !"null".equalsIgnoreCase(s) && s.trim().length() > 0;
    }

    /**
     * Method to format url for getting values to be sent to chartbeat.
     *
     * @param dataUrl Url of the webMView
     * @return ChartBeatModel object.
     */
    public ChartBeatModel getChartBeatValues(String dataUrl) {

        ChartBeatModel chartBeatModel = new ChartBeatModel();

        String sUrl = null;
        if (!TextUtils.isEmpty(dataUrl)) {
            // Removes the domain part so that only the path remains.
            sUrl = dataUrl.replace(ChartBeatConstant.DOMAIN_SPLIT_VALUE, "");
        }
        if (checkNotNullString(sUrl)) {
            if (!sUrl.startsWith("/")) {
                sUrl = "/" + sUrl;
            }
            // Drops the leading slash, so "/a/b/c" gives the view id "a/b/c".
            String chartBeatViewId = sUrl.substring(1, sUrl.length());
            String[] arrSplitViewId = chartBeatViewId.split("/");
            // Only paths with three or more parts are split into section and title; shorter ones
            // keep just the view id.
            if (arrSplitViewId.length > 2) {

                String value_slug = "";
                String value_title = "";

                // Path parts before the first long (title) part form the section
                for (int i = 0; i < arrSplitViewId.length; i++) {
                    // The first part of 25 or more characters becomes the title and ends the loop;
                    // for "news/economy/<30-char part>/123" the section is " news economy", with a
                    // leading space. If no part qualifies, every part goes into the section and
                    // the title stays empty.
                    if (arrSplitViewId[i].length() >= 25) {
                        value_title = arrSplitViewId[i];
                        break;
                    }

                    value_slug += " " + arrSplitViewId[i].trim();
                }

                chartBeatModel.setViewId(chartBeatViewId);
                chartBeatModel.setViewTitle(value_title);
                chartBeatModel.setSection(value_slug);
            } else {
                chartBeatModel.setViewId(chartBeatViewId);
            }
        }
        return chartBeatModel;
    }

    /**
     * Keeps the view id taken from the URL but overwrites title and section with the given values,
     * even when they are null.
     */
    public ChartBeatModel getChartBeatValuesWithSectionNUrl(String dataUrl, String sTitle, String sSection) {
        ChartBeatModel chartBeatModel = getChartBeatValues(dataUrl);
        chartBeatModel.setViewTitle(sTitle);
        chartBeatModel.setSection(sSection);
        return chartBeatModel;
    }

    public ChartBeatModel getChartBeatValuesForSectionsOnly(String sSection) {

        ChartBeatModel chartBeatModel = new ChartBeatModel();

        if (checkNotNullString(sSection)) {
            chartBeatModel.setViewId(sSection);
            chartBeatModel.setViewTitle(sSection);
            chartBeatModel.setSection(sSection);
        }
        return chartBeatModel;
    }

    public ChartBeatModel getChartBeatValuesForSectionsNTitle(String sSection, String sTitle) {

        ChartBeatModel chartBeatModel = new ChartBeatModel();

        if (checkNotNullString(sSection)) {
            // Only the section is validated; the title, possibly null, becomes both view id and
            // title.
            chartBeatModel.setViewId(sTitle);
            chartBeatModel.setViewTitle(sTitle);
            chartBeatModel.setSection(sSection);
        }
        return chartBeatModel;
    }

    public void userInteracted(String userInteractedString) {

        // The string is only checked for validity and is not passed on.
        if (isChartBeatInitialized() && checkNotNullString(userInteractedString)) {
            n_2.c();
        }
    }

    public void userLeftView(String userLeftString) {

        if (isChartBeatInitialized() && checkNotNullString(userLeftString)) {
            n_2.a(userLeftString);
        }
    }

    public void setChartBeatSectionsOnly(String sSection, Context context) {

        // The same tests as checkNotNullString written inline; the trim length check is what
        // rejects empty and blank text.
        if (sSection != null
                && !sSection.equalsIgnoreCase("null")
                && sSection != ""
                && sSection.trim().length() > 0) {

            ChartBeatModel chartBeatModel = getChartBeatValuesForSectionsOnly(sSection);
            // The view id is stored on BaseActivity even when tracking is off, since only
            // trackView checks the flag.
            BaseActivity.setChartBeatViewId(chartBeatModel.getViewId());
            getInstance().trackView(chartBeatModel, context);
        }
    }

    public void setChartBeatSectionsNTitle(String sSection, String sTitle, Context context) {

        if (sSection != null
                && !sSection.equalsIgnoreCase("null")
                && sSection != ""
                && sSection.trim().length() > 0) {
            ChartBeatModel chartBeatModel = getChartBeatValuesForSectionsNTitle(sSection, sTitle);
            BaseActivity.setChartBeatViewId(chartBeatModel.getViewId());
            getInstance().trackView(chartBeatModel, context);
        }
    }

    /**
     * Method to send section's name and tab's name to chartbeat for analytics.
     *
     * @param tabName     tab's name
     * @param sectionName section's name.
     * @return section name with tab's name.
     */
    public String changeChartBeatSectionName(String sectionName, String tabName) {
        String finalSectionName = "";
        // Returns an empty string when either name fails Utils.isNotNull.
        if (Utils.isNotNull(sectionName) && Utils.isNotNull(tabName)) {

            finalSectionName = sectionName;
            String[] sectionArr = sectionName.split("/");
            // Only a single-part section name gets the tab prefix; ("markets", "home") gives
            // "home/markets", while "markets/stocks" is returned unchanged.
            if (sectionArr.length == 1)
                finalSectionName = tabName + "/" + sectionName;
        }
        return finalSectionName;
    }
}
