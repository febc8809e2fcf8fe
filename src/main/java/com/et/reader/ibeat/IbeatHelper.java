/*
 * Reports page views to the ibeat SDK, and only while the root feed has ibeat enabled. It keeps
 * the current page's params and the previous page's params. startActivityTracker moves the current
 * params into the previous slot and builds new ones from the URL. It then tells the SDK that the
 * user left the previous page, reports the new page, and marks the user as interacting with it.
 * initIbeat starts the SDK and builds the content-type map, so it has to run before any tracking
 * call.
 */
package com.et.reader.ibeat;

import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.Utils;
import com.ixvevel.sdk.model.IbeatParamObject;
import com.ixvevel.sdk.utils.IbeatSdkManager;

import java.util.HashMap;
import java.util.Map;

public class IbeatHelper {

    /**
     * Created lazily by getInstance and shared by every caller, so the page state below is global
     * to the app.
     */
    private static IbeatHelper ourInstance;
    /**
     * Params for the page being viewed; null after stopTracker or after a call with an empty URL.
     */
    private IbeatParamObject ibeatParams;
    /**
     * Params for the page viewed before the current one; userLeft consumes them and then sets this
     * field to null.
     */
    private IbeatParamObject ibeatParamsPrevious;
    private Map<String, String> mapIbeatContentType;

    /**
     * Returns null for a type with no code in the map, such as WebPage, and then no content type
     * is set. The map is null until initIbeat has run.
     */
    private String getContentType(IbeatContentType type) {
        return mapIbeatContentType.get(type.toString());
    }

    private IbeatParamObject getIbeatParamObject(String url, IbeatContentType type) {
        String ibeatUrl;
        // A URL that is not a web URL is treated as a site-relative path and gets the site's base
        // address put in front of it.
        if(!Utils.isWebUrl(url)) {
            ibeatUrl = "https://economictimes.indiatimes.com/"+url;
        }else{
            ibeatUrl = url;
        }
        IbeatParamObject objeatParamsCurrent = new IbeatParamObject();
        objeatParamsCurrent.setUrl(ibeatUrl);
        // The referrer is set to the page's own URL, not to the previous page's URL.
        objeatParamsCurrent.setReferrer(ibeatUrl);
        String strContentType = getContentType(type);
        if (!TextUtils.isEmpty(strContentType)) {
            objeatParamsCurrent.setContentType(strContentType);
        }
        return objeatParamsCurrent;
    }

    public static IbeatHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new IbeatHelper();
        }
        return ourInstance;
    }

    private void setIbeatParams(String url, IbeatContentType type) {
        if(!RootFeedManager.getInstance().isIBeatEnabled()) return;

        // The previous slot has to be filled before the current one is replaced; otherwise the
        // outgoing page would be lost and userLeft would not report it.
        setIbeatParamsPrevious();
        setIbeatParamsCurrent(url, type);
    }

    private void setIbeatParamsCurrent(String url, IbeatContentType type) {
        if(!RootFeedManager.getInstance().isIBeatEnabled()) return;

        // An empty URL clears the current params.
        ibeatParams = TextUtils.isEmpty(url) ? null : getIbeatParamObject(url, type);
    }

    /**
     * Maps each enum name to the numeric code the SDK expects; for example Video gives "2".
     * WebPage has no entry.
     */
    private void setMapIbeatContentType() {
        mapIbeatContentType = new HashMap<>();
        mapIbeatContentType.put(IbeatContentType.Article.name(), "1");
        mapIbeatContentType.put(IbeatContentType.Video.name(), "2");
        mapIbeatContentType.put(IbeatContentType.SlideShow.name(), "3");
        mapIbeatContentType.put(IbeatContentType.WebStory.name(), "7");
        mapIbeatContentType.put(IbeatContentType.Audio_Podcast.name(), "15");
        mapIbeatContentType.put(IbeatContentType.ListPage.name(), "20");
        mapIbeatContentType.put(IbeatContentType.CompanyPage.name(), "85");
        mapIbeatContentType.put(IbeatContentType.LiveBlog.name(), "99");
        mapIbeatContentType.put(IbeatContentType.Topic_Search_Pages.name(), "200");
    }

    private void userInteracted() {
        if(!RootFeedManager.getInstance().isIBeatEnabled()) return;

        try {
            IbeatSdkManager.userInteracted(ibeatParams);
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while tracking userInteracted activity and error is :: " + e.getMessage());
        }
    }

    public void initIbeat() {
        try {
            if (RootFeedManager.getInstance().isIBeatEnabled()) {
                IbeatSdkManager.startIbeatSDK(ETApplication.getInstance().getApplicationContext(),
                        Utils.isUserLoggedIn(), false);
                setMapIbeatContentType();

            }
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while init Ibeat and reason is :: " + e.getMessage());
        }
    }

    public void setIbeatParamsPrevious() {
        if(!RootFeedManager.getInstance().isIBeatEnabled()) return;

        ibeatParamsPrevious = ibeatParams;
    }

    public void startActivityTracker(String url, IbeatContentType type) {
        if(!RootFeedManager.getInstance().isIBeatEnabled()) return;

        try {
            setIbeatParams(url, type);


            // A null current object means the URL was empty, so nothing is reported.
            if (ibeatParams != null && !TextUtils.isEmpty(ibeatParams.getUrl())) {

                // userLeft closes the previous page before the new one is opened, which keeps the
                // SDK's events in page order.
                userLeft();
                IbeatSdkManager.trackActivityImpl(ibeatParams);
                userInteracted();
            } else {
                Utils.log("IBEAT_TRACKER", "startActivityTracker else :: null");
            }
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while startActivityTracker and error is :: " + e.getMessage());
        }
    }

    public void stopTracker() {
        if(!RootFeedManager.getInstance().isIBeatEnabled()) return;

        try {
            Utils.log("IBEAT_TRACKER", "stopTracker");
            // Both slots are cleared so the next start does not report userLeft for a page from
            // before the stop.
            ibeatParamsPrevious = null;
            ibeatParams = null;
            IbeatSdkManager.stopIbeatSDK(ETApplication.getInstance().getApplicationContext());
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while tracking stopTracker activity and error is :: " + e.getMessage());
        }
    }

    public void userLeft() {
        if(!RootFeedManager.getInstance().isIBeatEnabled()) return;

        try {
            // An empty string stands in for a missing previous page, so the check below covers
            // both null and blank URLs.
            String strUrl = (ibeatParamsPrevious != null) ? ibeatParamsPrevious.getUrl() : "";
            Utils.log("IBEAT_TRACKER", "userLeft:: " + strUrl);
            if (!TextUtils.isEmpty(strUrl)) {
                IbeatSdkManager.userLeft(ibeatParamsPrevious);
                // Cleared after reporting so that a repeated call cannot send userLeft twice for
                // the same page.
                ibeatParamsPrevious = null;
            }
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while tracking userLeft activity and error is :: " + e.getMessage());
        }
    }

    /**
     * A constant can be passed even without a code in the map; it then sends no content type.
     */
    public enum IbeatContentType {
        Article,
        Video,
        SlideShow,
        WebStory,
        Audio_Podcast,
        ListPage,
        CompanyPage,
        LiveBlog,
        Topic_Search_Pages,
        WebPage
    }
}
