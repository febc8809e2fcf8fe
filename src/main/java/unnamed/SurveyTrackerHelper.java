package unnamed;

import android.text.TextUtils;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.ibeat.IbeatHelper;
import com.et.reader.ibeat.IbeatTrackerData;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;
import com.ixvevel.sdk.model.IbeatParamObject;
import com.ixvevel.sdk.utils.IbeatSdkManager;

/**
 * iBeat page tracker used by the list, video and slideshow screens. Content types are the
 * 1-based positions of IbeatHelper.IbeatContentType (1 Article, 2 Video, 3 SlideShow, 6 ListPage,
 * ...). Each new page first reports the previous one as left, then is tracked and marked as
 * interacted.
 */
public final class SurveyTrackerHelper {

    private static SurveyTrackerHelper instance;

    /** Params of the page being tracked now. */
    public Object paramObject;

    /** Params of the page tracked before, reported as left when the next page starts. */
    public Object previousParamObject;

    public static synchronized SurveyTrackerHelper getInstance() {
        if (instance == null) {
            instance = new SurveyTrackerHelper();
        }
        return instance;
    }

    public static SurveyTrackerHelper getDefaultInstance() {
        return getInstance();
    }

    /** Tracking data of a news item, tracked as a list page. */
    public static IbeatTrackerData getSurveyData(NewsItem newsItem) {
        return new IbeatTrackerData(newsItem.getWu(), 6, newsItem.getPrimeType());
    }

    private static String getContentTypeId(int contentType) {
        IbeatHelper.IbeatContentType[] types = IbeatHelper.IbeatContentType.values();
        if (contentType < 1 || contentType > types.length) {
            return null;
        }
        switch (types[contentType - 1]) {
            case Article: return "1";
            case Video: return "2";
            case SlideShow: return "3";
            case WebStory: return "7";
            case Audio_Podcast: return "15";
            case ListPage: return "20";
            case CompanyPage: return "85";
            case LiveBlog: return "99";
            case Topic_Search_Pages: return "200";
            default: return null;
        }
    }

    /** Moves the current params to previous and builds new params for the url (when not empty). */
    public void setContent(int contentType, String url) {
        if (!RootFeedManager.getInstance().isIBeatEnabled()) return;
        previousParamObject = paramObject;
        paramObject = null;
        if (TextUtils.isEmpty(url)) return;
        String pageUrl = url;
        if (!Utils.isWebUrl(pageUrl)) {
            pageUrl = "https://news.example/" + pageUrl;
        }
        IbeatParamObject params = new IbeatParamObject();
        params.setUrl(pageUrl);
        params.setReferrer(pageUrl);
        String contentTypeId = getContentTypeId(contentType);
        if (!TextUtils.isEmpty(contentTypeId)) {
            params.setContentType(contentTypeId);
        }
        paramObject = params;
    }

    /** Sets the prime type of the current params; a non-numeric value is logged and ignored. */
    public void setTrackerData(IbeatTrackerData data) {
        if (paramObject != null && data != null && !TextUtils.isEmpty(data.getPrimeType())) {
            try {
                ((IbeatParamObject) paramObject).setPrimeType(Integer.parseInt(data.getPrimeType()));
            } catch (NumberFormatException ex) {
                Utils.log("IBEAT_TRACKER", "caught exception while parsing primeType :: " + ex.getMessage());
            }
        }
    }

    /** Reports the previous page as left (once). */
    public void prepareTracking() {
        if (!RootFeedManager.getInstance().isIBeatEnabled()) return;
        try {
            IbeatParamObject previous = (IbeatParamObject) previousParamObject;
            String url = previous != null ? previous.getUrl() : "";
            Utils.log("IBEAT_TRACKER", "userLeft:: " + url);
            if (!TextUtils.isEmpty(url)) {
                IbeatSdkManager.userLeft(previous);
                previousParamObject = null;
            }
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while tracking userLeft activity and error is :: " + e.getMessage());
        }
    }

    /** Marks the current page as interacted. */
    public void finishTracking() {
        if (!RootFeedManager.getInstance().isIBeatEnabled()) return;
        try {
            IbeatSdkManager.userInteracted((IbeatParamObject) paramObject);
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while tracking userInteracted activity and error is :: " + e.getMessage());
        }
    }

    /** Tracks the page at url with the given content type. */
    public void startActivityTracker(int contentType, String url) {
        startTracking(contentType, url, null);
    }

    public void trackPageView(int contentType, String url) {
        startTracking(contentType, url, null);
    }

    public void track(int contentType, String url) {
        startTracking(contentType, url, null);
    }

    /** Tracks the page of the tracking data, with its prime type. */
    public void trackEvent(int contentType, IbeatTrackerData data) {
        startTracking(contentType, data != null ? data.getUrlOrSectionName() : null, data);
    }

    private void startTracking(int contentType, String url, IbeatTrackerData data) {
        if (!RootFeedManager.getInstance().isIBeatEnabled()) return;
        try {
            setContent(contentType, url);
            setTrackerData(data);
            IbeatParamObject params = (IbeatParamObject) paramObject;
            if (params != null && !TextUtils.isEmpty(params.getUrl())) {
                prepareTracking();
                IbeatSdkManager.trackActivityImpl(params);
                finishTracking();
                return;
            }
            Utils.log("IBEAT_TRACKER", "startActivityTracker else :: null");
        } catch (Exception e) {
            Utils.log("IBEAT_TRACKER", "caught exception while startActivityTracker and error is :: " + e.getMessage());
        }
    }
}
