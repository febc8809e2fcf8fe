/*
 * Builds an f_2 object from an IbeatModel and passes it to a c_2 instance, after init has started
 * c_2. init stores the application context and calls c_2.a only when RootFeedManager reports the
 * feature enabled, and trackIbeat goes on only when c_2.c() returns true. setValues fills the
 * object through one content setter chosen by priority, then the values shared by every view, logs
 * it and returns it. A single lazily created instance holds the context and the cached c_2
 * reference.
 */
package com.et.reader.ibeat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.NewsItem;
import com.et.reader.models.VideoDetail;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;
import com.ixvevel.ibeatsupport.f.a_2;
import com.ixvevel.ibeatsupport.f.c_2;
import com.ixvevel.ibeatsupport.f.e_2;
import com.ixvevel.ibeatsupport.f.f_2;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IbeatManager {

    private static final String TAG = IbeatManager.class.getName();
    private static IbeatManager mInstance;
    /**
     * Set only by init, and only when the feature is enabled; getAgentType and getDeviceID
     * dereference it, so tracking relies on that.
     */
    private Context mContext;
    /**
     * Taken from c_2.b() on first use by getIbeatUrlCacheManager and reused afterwards.
     */
    c_2 cacheManager;

    private void displayTrackObj(f_2 trackObject) {
        Log.d(TAG, "url :: " + trackObject.y());
        Log.d(TAG, "Domain :: " + trackObject.j());
        Log.d(TAG, "Host :: " + trackObject.k());
        Log.d(TAG, "Channel :: " + trackObject.h());
        Log.d(TAG, "AgentType :: " + trackObject.b());
        Log.d(TAG, "Referer :: " + trackObject.r());
        Log.d(TAG, "ArticleId :: " + trackObject.d());
        Log.d(TAG, "ContentType :: " + trackObject.i());
        Log.d(TAG, "SessionId :: " + trackObject.s());
        Log.d(TAG, "AppSessionId :: " + trackObject.c());
        Log.d(TAG, "Location :: " + trackObject.m());
        Log.d(TAG, "Cat :: " + trackObject.f());
        Log.d(TAG, "CatIds :: " + trackObject.g());
        Log.d(TAG, "Tags :: " + trackObject.w());
        Log.d(TAG, "Action :: " + trackObject.a());
        Log.d(TAG, "PubT :: " + trackObject.p());
        Log.d(TAG, "Author :: " + trackObject.e());
        // the SSO id carries the session ticket, so its value is not logged
        Log.d(TAG, "SsoId :: " + (Utils.isNotNull(trackObject.u()) ? "[hidden]" : ""));
    }

    /**
     * Substitutes the version code into the template, so version code 120 yields "et_app_120".
     */
    private String getAgentType() {
        String agentTypeTemplate = "et_app_<versioncode>";
        return agentTypeTemplate.replace("<versioncode>", String.valueOf(Utils.getVersionCode(mContext)));
    }

    /**
     * Prefers the news item's category name when Utils.isNotNull accepts it, else the video
     * detail's Ibeat category name, which is also used when newsItem is null; with neither source
     * it returns "". getCategoryId follows the same order for category ids.
     */
    private String getCategory(NewsItem newsItem, VideoDetail videoDetail) {
        String category = "";
        if (newsItem != null) {
            if (Utils.isNotNull(newsItem.getCatname())) {
                category = newsItem.getCatname();
            } else if (videoDetail != null && videoDetail.getIbeat() != null) {
                category = videoDetail.getIbeat().getCatname();
            }
        } else if (videoDetail != null && videoDetail.getIbeat() != null) {
            category = videoDetail.getIbeat().getCatname();
        }
        return category;
    }

    private String getCategoryId(NewsItem newsItem, VideoDetail videoDetail) {
        String categoryId = "";
        if (newsItem != null) {
            if (Utils.isNotNull(newsItem.getCatids())) {
                categoryId = newsItem.getCatids();
            } else if (videoDetail != null && videoDetail.getIbeat() != null) {
                categoryId = videoDetail.getIbeat().getCatids();
            }
        } else if (videoDetail != null && videoDetail.getIbeat() != null) {
            categoryId = videoDetail.getIbeat().getCatids();
        }
        return categoryId;
    }

    /**
     * Splits on commas without trimming, so "12, 34" gives "12" and " 34"; that Arrays.asList
     * result is fixed-size. Input failing Utils.isNotNull gives an empty ArrayList.
     */
    private List<String> getCategoryIds(String catIds) {
        List<String> catid = new ArrayList<>();
        if (Utils.isNotNull(catIds)) {
            catid = Arrays.asList(catIds.split(","));
        }
        return catid;
    }

    /**
     * Formats now with pattern MMMdd,yyyy in the default locale and appends a fixed time suffix;
     * setListItem feeds this to getPubTime, so list views carry today as publish time when
     * Utils.getDateInMs returns a positive value.
     */
    private String getDateForListItem() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMdd,yyyy");
        return dateFormat.format(new Timestamp(System.currentTimeMillis())) + ", 00.00 AM IST";
    }

    private String getDeviceID() {
        return Utils.getDeviceId(mContext.getApplicationContext());
    }

    private String getDomain(String url) {
        // host part between "//" and the next '/'
        int schemeEnd = url.indexOf("//");
        int startIndex = schemeEnd < 0 ? 0 : schemeEnd + 2;
        int endIndex = url.indexOf('/', startIndex);
        return endIndex < 0 ? url.substring(startIndex) : url.substring(startIndex, endIndex);
    }

    private String getHost() {
        return ibeatConstant.HOST;
    }

    private c_2 getIbeatUrlCacheManager() {
        if (cacheManager == null) {
            cacheManager = c_2.b();
        }
        return cacheManager;
    }

    /**
     * Creates the shared instance on first call; later calls return the same object with its
     * mContext and cacheManager.
     */
    public static IbeatManager getInstance() {
        if (mInstance == null) {
            mInstance = new IbeatManager();
        }
        return mInstance;
    }

    /**
     * Returns the value from Utils.getDateInMs as text only when it is positive; input failing
     * Utils.isNotNull, or a result of 0 or below, yields "".
     */
    private String getPubTime(String pubTime) {
        long aLong;
        if (Utils.isNotNull(pubTime)) {
            aLong = Utils.getDateInMs(pubTime);
            if (aLong > 0) {
                return String.valueOf(aLong);
            }
        }
        return "";
    }

    /**
     * Null tags or a topic failing Utils.isNotNull give an empty list; otherwise the topic split
     * on commas, as a fixed-size list.
     */
    private List<String> getTags(NewsItem.Tags tags) {
        List<String> topic;
        String[] topics = tags != null && Utils.isNotNull(tags.getTopic()) ? tags.getTopic().split(",") : new String[0];
        topic = Arrays.asList(topics);
        return topic;
    }

    /**
     * Returns "" when getCurrentUserDetails is null, otherwise the current session's ticket id.
     */
    private String getTicketId() {
        return TILSDKSSOManager.getInstance().getCurrentUserDetails() != null ?
                TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId() : "";
    }

    /**
     * Runs after the content setter in setValues, and also for a non-null model where none of the
     * four items is set, so every non-null model gets the view action, agent string, device id
     * (passed twice), host, location, ticket id and the "isAPP=1" fields.
     */
    private void setCommonValues(f_2 trackObject) {

        trackObject.a(ibeatConstant.ACTION_TYPE_VIEW);
        trackObject.a(getAgentType());
        trackObject.b(getDeviceID());
        trackObject.l(getDeviceID());
        trackObject.h(getHost());
        trackObject.c(getLocation());
        trackObject.m(getTicketId());
        trackObject.o(getIbeatFields());
    }

    /**
     * Builds list-page values from the model's API URL and list item, with the DOMAIN constant,
     * three empty strings, a null list where the article branch passes tags, and today's date run
     * through getPubTime.
     */
    private void setListItem(IbeatModel ibeatModel, f_2 trackObject) {
        IBeatListItem iBeatListItem = ibeatModel.getiBeatListItem();
        trackObject.n(ibeatModel.getApiUrl());
        trackObject.g(ibeatConstant.DOMAIN);
        trackObject.f("");
        trackObject.k("");
        trackObject.c(String.valueOf(iBeatListItem.getId()));
        trackObject.e(iBeatListItem.getCategory());
        trackObject.a(getCategoryIds(iBeatListItem.getCategoryIds()));
        trackObject.b((List<String>) null);
        trackObject.j(getPubTime(getDateForListItem()));
        trackObject.d("");

        trackObject.b(ibeatConstant.CONTENT_TYPE_LISTPAGE);
    }

    private String getIbeatFields() {
        return "isAPP=1";
    }

    private int getLocation() {
        int location = 1;
        return location;
    }

    /**
     * Reads everything from the news item; its getWu() value, or "" when that fails
     * Utils.isNotNull, is used both as the URL and as input to getDomain, so an empty value gives
     * an empty domain.
     */
    private void setNewsDetail(IbeatModel ibeatModel, f_2 trackObject) {
        NewsItem newsItem = ibeatModel.getNewsItem();
        trackObject.n(Utils.isNotNull(newsItem.getWu()) ? newsItem.getWu() : "");
        trackObject.g(getDomain(Utils.isNotNull(newsItem.getWu()) ? newsItem.getWu() : ""));
        trackObject.f(newsItem.getAg());
        trackObject.k(getReferer(Utils.isNotNull(newsItem.getWu()) ? newsItem.getWu() : ""));
        trackObject.c(newsItem.getId());
        trackObject.e(newsItem.getCatname());
        trackObject.a(getCategoryIds(newsItem.getCatids()));
        trackObject.b(getTags(newsItem.getTags()));
        trackObject.j(getPubTime(newsItem.getDa()));
        trackObject.d(newsItem.getBl());
        trackObject.b(ibeatConstant.CONTENT_TYPE_ARTICLE);
    }

    private void setSlideShowItem(IbeatModel ibeatModel, f_2 trackObject) {
        IBeatSlideShowItem slideshowItem = ibeatModel.getSlideshowItem();
        trackObject.n(ibeatModel.getApiUrl());
        trackObject.g(ibeatConstant.DOMAIN);
        trackObject.f(slideshowItem.getAgency());
        trackObject.k("");
        trackObject.c(slideshowItem.getId());
        trackObject.e(slideshowItem.getCatName());
        trackObject.a(getCategoryIds(slideshowItem.getCatIds()));
        trackObject.b((List<String>) null);
        trackObject.j(getPubTime(slideshowItem.getDate()));
        trackObject.d(ibeatModel.getSlideshowItem().getAuthor());
        trackObject.b(ibeatConstant.CONTENT_TYPE_SLIDESHOW);
    }

    /**
     * At most one content setter runs, checked in the order video, slideshow, list, news; a model
     * holding both a video detail and a news item takes the video branch, which still reads the
     * news item. A null model yields an object with nothing set, still logged and returned.
     */
    private f_2 setValues(IbeatModel ibeatModel) {
        f_2 trackObject = new f_2();
        if (ibeatModel != null) {
            if (ibeatModel.getVideoDetail() != null) {
                setVideoDetailItem(ibeatModel, trackObject);
            } else if (ibeatModel.getSlideshowItem() != null) {
                setSlideShowItem(ibeatModel, trackObject);
            } else if (ibeatModel.getiBeatListItem() != null) {
                setListItem(ibeatModel, trackObject);
            } else if (ibeatModel.getNewsItem() != null) {
                setNewsDetail(ibeatModel, trackObject);
            }
            setCommonValues(trackObject);
        }
        displayTrackObj(trackObject);
        return trackObject;
    }

    /**
     * The news item is optional here: without it the slots that take agency and author get "",
     * tags get null, and category and category ids come from the video's Ibeat data.
     * getVideoItem() is dereferenced twice, so an exception there ends up in trackView's catch.
     */
    private void setVideoDetailItem(IbeatModel ibeatModel, f_2 trackObject) {
        VideoDetail videoDetail = ibeatModel.getVideoDetail();
        NewsItem newsItem = ibeatModel.getNewsItem();
        trackObject.n(ibeatModel.getApiUrl());
        trackObject.g(ibeatConstant.DOMAIN);
        trackObject.f(newsItem != null ? newsItem.getAg() : "");
        trackObject.k(newsItem != null ? getReferer(newsItem.getWu()) : "");
        trackObject.c(String.valueOf(videoDetail.getVideoItem().getNewsItemId()));
        trackObject.e(getCategory(newsItem, videoDetail));
        trackObject.a(getCategoryIds(getCategoryId(newsItem, videoDetail)));
        trackObject.b(newsItem != null ? getTags(newsItem.getTags()) : null);
        trackObject.j(getPubTime(videoDetail.getVideoItem().getMediaDate()));
        trackObject.d(newsItem != null ? newsItem.getBl() : "");
        trackObject.b(ibeatConstant.CONTENT_TYPE_VIDEO);
    }

    private String getReferer(String url) {
        String referer = "";
        return referer;
    }

    /**
     * Any Exception thrown while building or handing over the object is printed and dropped, so it
     * never reaches the caller of trackIbeat.
     */
    private void trackView(IbeatModel ibeatModel) {
        try {
            getIbeatUrlCacheManager().a(setValues(ibeatModel));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only with the feature enabled does this keep the application context and call c_2.a with the
     * application, 300000L, MAX_DB_COUNT, a callback that only logs the outcome, and IBEAT_KEY;
     * otherwise nothing is stored and the flag value is logged.
     */
    public void init(Application application) {
        if (RootFeedManager.getInstance().isIBeatEnabled()) {
            mContext = application.getApplicationContext();

            Log.d(TAG, "initializing ibeat");
            c_2.a(application, 300000L, ibeatConstant.MAX_DB_COUNT, new e_2() {
                @Override
                public void onFailure(a_2 ibeatError) {
                    Log.d(TAG, " ibeat  not initialized .Exception is --> " + ibeatError.a());
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, " ibeat initialized successfully ");
                }
            }, ibeatConstant.IBEAT_KEY);
        } else {
            Log.d(TAG, " ibeat  not initialized .Exception is --> " + RootFeedManager.getInstance().isIBeatEnabled());

        }
    }

    public boolean isIbeatSdkInitialized() {
        return c_2.c();
    }

    /**
     * Delegates to the shared instance rather than this one; both are the same when callers obtain
     * the manager through getInstance.
     */
    public void trackIbeat(IbeatModel ibeatModel) {
        if (isIbeatSdkInitialized())
            getInstance().trackView(ibeatModel);
    }
}
