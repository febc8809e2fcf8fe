/*
 * Reports article and page views to the Google App Indexing API as ViewAction start/end pairs on
 * one shared GoogleApiClient. initAppIndexing must run first, since it creates the client that
 * every other method uses. startIndexTheArticle remembers the current article's id, headline and
 * web URL, ending the previously remembered article before starting the new one, and
 * endIndexTheArticle ends that remembered article and clears it. The page methods take the title
 * and URIs from the caller and keep no state.
 */
package com.et.reader.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.et.reader.application.ETApplication;
import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndexingManager {

    /**
     * Created lazily on the first getInstance call, and shared by every caller.
     */
    private static AppIndexingManager mInstance;
    private GoogleApiClient mClient;
    /**
     * The three remembered values describe the article whose view was last started; an empty
     * headline means there is nothing to end.
     */
    private String newIndexId;
    private String newIndexHeadline;
    private String newIndexWebUrl;

	public static AppIndexingManager getInstance() {
		if (mInstance == null) {
			mInstance = new AppIndexingManager();
		}
		return mInstance;
	}

    /**
     * Requires initAppIndexing to have run, since mClient is null until then.
     */
    public void connectAppIndexing() {
        mClient.connect();
    }

    public void disconnectAppIndexing() {
        mClient.disconnect();
    }

    /**
     * Ends the view only when a headline is remembered, then clears all three values, so a second
     * call or the next start finds nothing to end.
     */
    public void endIndexTheArticle() {
        if (!TextUtils.isEmpty(newIndexHeadline)) {
            // The app URI is a fixed prefix followed by the article id; it must match the one used
            // when the view was started for the end to pair with that start.
            Uri appUri = Uri.parse("android-app://com.et.reader.activities/etandroidapp/article/" + newIndexId);
            Uri webUrl = Uri.parse(newIndexWebUrl);
            Action viewAction = Action.newAction(
                    "http://schema.org/ViewAction",
                    newIndexHeadline,
                    webUrl,
                    appUri
            );
            AppIndex.AppIndexApi.end(mClient, viewAction);
            newIndexId ="";
            newIndexHeadline = "";
            newIndexWebUrl="";
            new StringBuilder().append("End--->   ").append(appUri.toString());
        }
    }

    public void endIndexThePage(String appIndexTitle, Uri appUri, Uri webUrl) {
        // Does nothing unless an app URI and a non-empty title are given; the caller must pass the
        // same values it gave startIndexThePage.
        if(appUri!=null && !TextUtils.isEmpty(appIndexTitle)) {

            Action viewAction = Action.newAction(
                    "http://schema.org/ViewAction",
                    appIndexTitle,
                    webUrl,
                    appUri
            );
            AppIndex.AppIndexApi.end(mClient, viewAction);
            new StringBuilder().append("End--->   ").append(appUri.toString());
        }
    }

    public void initAppIndexing() {
       // Builds the client on the application context with only the App Indexing API; it is not
       // connected here.
       mClient = new GoogleApiClient.Builder(ETApplication.getInstance()).addApi(AppIndex.API).build();
    }

    /**
     * Starts the new view unconditionally, even when the headline is empty; in that case neither
     * endIndexTheArticle nor the next start will end it.
     */
    public void startIndexTheArticle(String newsId, String headline,String webUrl) {
        String oldIndexId = newIndexId;
        String oldIndexHeadline = newIndexHeadline;
        String oldWebUrl = newIndexWebUrl;

            newIndexId = newsId;
            newIndexHeadline = headline;
            newIndexWebUrl = webUrl;
            // End indexing of the previously indexed article before starting the new one
            if (!TextUtils.isEmpty(oldIndexHeadline)) {
                Uri oldAppUri = Uri.parse("android-app://com.et.reader.activities/etandroidapp/article/" + oldIndexId);
                Uri oldWebUrlUri = Uri.parse(oldWebUrl);
                Action oldViewAction = Action.newAction(
                        "http://schema.org/ViewAction",
                        oldIndexHeadline,
                        oldWebUrlUri,
                        oldAppUri
                );
                AppIndex.AppIndexApi.end(mClient, oldViewAction);
                new StringBuilder().append("End--->   ").append(oldAppUri.toString());
            }
            Uri appUri = Uri.parse("android-app://com.et.reader.activities/etandroidapp/article/" + newIndexId);
            Uri webUrlUri = Uri.parse(newIndexWebUrl);
            Action viewAction = Action.newAction(
                    "http://schema.org/ViewAction",
                    newIndexHeadline,
                    webUrlUri,
                    appUri
            );
            AppIndex.AppIndexApi.start(mClient, viewAction);
            new StringBuilder().append("Start--->   ").append(appUri.toString());
    }

    public void startIndexThePage(String appIndexTitle,Uri appUri,Uri webUrl) {
        // Same guard as endIndexThePage: a null app URI or an empty title means no start is sent.
        if(appUri!=null && !TextUtils.isEmpty(appIndexTitle)) {
            Action viewAction = Action.newAction(
                    "http://schema.org/ViewAction",
                    appIndexTitle,
                    webUrl,
                    appUri
            );
            AppIndex.AppIndexApi.start(mClient, viewAction);
            new StringBuilder().append("Start--->   ").append(appUri.toString());
        }
    }

}
