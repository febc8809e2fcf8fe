/*
 * Declares the Retrofit endpoints of the prime service. Each method only describes an HTTP
 * request: Retrofit builds the implementation and returns a Call that the repositories enqueue.
 * Most methods take a @HeaderMap whose entries are added as request headers; getPrimeDisplayConfig
 * and getPrimeTabs take none. No method binds @Path or @Query values, so ids, pages and operations
 * must already be in the url string. Bodies come in three forms: converter-written @Body maps,
 * url-encoded @Field forms, and one multipart upload.
 */
package com.et.prime.model.network;

import com.et.prime.model.feed.AuthorArticlesFeed;
import com.et.prime.model.feed.AuthorsFeed;
import com.et.prime.model.feed.BecomeContributorCheckFeed;
import com.et.prime.model.feed.BecomeContributorFeed;
import com.et.prime.model.feed.CategoriesFeed;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.feed.ContributorFeed;
import com.et.prime.model.feed.ContributorsFeed;
import com.et.prime.model.feed.CustomResponseFeed;
import com.et.prime.model.feed.DisplayConfigFeed;
import com.et.prime.model.feed.DownloadStatusFeed;
import com.et.prime.model.feed.EditionsFeed;
import com.et.prime.model.feed.FollowedNewsResponseFeed;
import com.et.prime.model.feed.GetSavedNewsFeed;
import com.et.prime.model.feed.GroupSubscriptionFeed;
import com.et.prime.model.feed.LikeFeed;
import com.et.prime.model.feed.NewsListFeed;
import com.et.prime.model.feed.PersonalisedNewsFeed;
import com.et.prime.model.feed.HighlightsFeed;
import com.et.prime.model.feed.DeleteHighlightFeed;
import com.et.prime.model.feed.MarkHighlightsFeed;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.feed.NewsStatusFeed;
import com.et.prime.model.feed.PersonalisedUserActivityFeed;
import com.et.prime.model.feed.PostCommentFeed;
import com.et.prime.model.feed.ReplyFeed;
import com.et.prime.model.feed.SearchFeed;
import com.et.prime.model.feed.SetFavouriteFeed;
import com.et.prime.model.feed.SetSaveNewsFeed;
import com.et.prime.model.feed.TabsFeed;
import com.et.prime.model.feed.TokenFeed;
import com.et.prime.model.feed.UUIDFeed;
import com.et.prime.model.feed.UserProfileFeed;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The prime service. Every call takes its full URL (the repositories build it from
 * APIClient.getPrimeBaseUrl()) and the header map the PrimeConfig gives for that kind of call.
 */
public interface PrimeAPIInterface {

    /**
     * Form-encoded POST that sends grant_type as a url-encoded form field. Unlike the other
     * methods, the header map comes first and the url comes last, so callers must pass the
     * arguments in this order.
     */
    @FormUrlEncoded
    @POST
    Call<TokenFeed> getPrimeToken(@HeaderMap HashMap<String, String> headers, @Field("grant_type") String grantType, @Url String url);

    @GET
    Call<UUIDFeed> fetchUUID(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * This request and getPrimeTabs take no header map, so they carry no per-call headers.
     */
    @GET
    Call<DisplayConfigFeed> getPrimeDisplayConfig(@Url String url);

    @GET
    Call<TabsFeed> getPrimeTabs(@Url String url);

    @GET
    Call<EditionsFeed> getHomeSections(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<CategoriesFeed> getCategories(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<GroupSubscriptionFeed> getGroupSubscription(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<SearchFeed> getSearchList(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<CommentsFeed> getComments(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<ReplyFeed> getReplies(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * The map is turned into the request body by the Retrofit converter. With
     * PrimeGsonConverterFactory, that body is a JSON object whose members are the map's keys.
     */
    @POST
    Call<PostCommentFeed> postComment(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> body);

    /**
     * The like/unlike operation and the comment id are in the URL (".../likes/add/42").
     */
    @POST
    Call<LikeFeed> likeComment(@Url String url, @HeaderMap HashMap<String, String> headers);

    /** Highlights of the user, one page per call (page number at the end of the url). */
    /** News list of one category (the category and page are in the url). */
    @GET
    Call<NewsListFeed> getNewsByCategory(@Url String url, @HeaderMap HashMap<String, String> headers);

    /** News personalised for the device (UUID headers). */
    @GET
    Call<PersonalisedNewsFeed> getPersonalisedNews(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * Follows the same url and header pattern as the other reads. HighlightsRepository calls it
     * from fetchApi with the header map for other APIs.
     */
    @GET
    Call<HighlightsFeed> getAllHighlights(@Url String url, @HeaderMap HashMap<String, String> headers);

    /** The story msid and the highlight id to delete are in the url. */
    @POST
    Call<DeleteHighlightFeed> deleteHighlight(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * The body maps each key to a list of Highlights, so the converter writes a JSON object whose
     * values are arrays of highlight objects.
     */
    @POST
    Call<MarkHighlightsFeed> markHighlights(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, ArrayList<Highlights>> body);

    /**
     * Sent as a POST with a string map as its body, although it returns a profile feed.
     */
    @POST
    Call<UserProfileFeed> getUserProfile(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> body);

    @GET
    Call<AuthorsFeed> getAuthorList(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<AuthorArticlesFeed> getAuthorDetailsAndArticles(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<ContributorsFeed> getContributorList(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<ContributorFeed> getContributorDetails(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<BecomeContributorCheckFeed> checkContributorState(@Url String url, @HeaderMap HashMap<String, String> headers);

    @FormUrlEncoded
    @POST
    Call<BecomeContributorFeed> becameContributor(@Url String url, @HeaderMap HashMap<String, String> headers,
            @Field("name") String authorName, @Field("subtitle") String authorSubtitle,
            @Field("linkedin") String authorLinkedIn, @Field("twitter") String authorTwitter,
            @Field("bio") String authorBio);

    @Multipart
    @POST
    Call<BecomeContributorFeed> uploadImage(@Url String url, @HeaderMap HashMap<String, String> headers, @Part MultipartBody.Part file);

    /**
     * Returns CustomResponseFeed, while the setter below returns SetFavouriteFeed.
     */
    @GET
    Call<CustomResponseFeed> getFavouriteItems(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<SetFavouriteFeed> setFavouriteItem(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, String> body);

    @GET
    Call<FollowedNewsResponseFeed> getFollowedNews(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<GetSavedNewsFeed> getSavedNews(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * This POST and the next three send no body and share SetSaveNewsFeed as their reply type.
     * Everything the server needs must therefore be in the url or the headers.
     */
    @POST
    Call<SetSaveNewsFeed> setSaveNews(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<SetSaveNewsFeed> deleteSaveNews(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<SetSaveNewsFeed> readNewsMarker(@Url String url, @HeaderMap HashMap<String, String> headers);

    @POST
    Call<SetSaveNewsFeed> requestFreePremiumStory(@Url String url, @HeaderMap HashMap<String, String> headers);

    @GET
    Call<NewsStatusFeed> syncDownload(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * The body maps each key to a list of strings, which the converter writes as a JSON object of
     * string arrays.
     */
    @POST
    Call<DownloadStatusFeed> setDownloadStatus(@Url String url, @HeaderMap HashMap<String, String> headers, @Body HashMap<String, ArrayList<String>> body);

    /**
     * Logs one story read for personalisation. The caller passes the values in this order; the
     * form keys are this class's own names for them.
     */
    @FormUrlEncoded
    @POST
    Call<PersonalisedUserActivityFeed> postUserActivity(@Url String url, @HeaderMap HashMap<String, String> headers,
            @Field("activity") String activity, @Field("tag") String tag, @Field("flag") String flag,
            @Field("channel") String channelId, @Field("section") String section, @Field("deviceid") String deviceId,
            @Field("platform") String platform, @Field("msid") String msid, @Field("uuid") String uuid,
            @Field("appversion") String appVersion, @Field("source") String source, @Field("type") String type);
}
