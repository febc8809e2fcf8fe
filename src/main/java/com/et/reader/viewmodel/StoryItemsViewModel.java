/*
 * Pairs each fetch method with one field: the fetch hands its url and that field's MutableLiveData
 * to StoryItemsRepository, and the matching getter returns the same instance for views to observe.
 * Because LiveData keeps its last value, a view that starts observing after a fetch gets that
 * value at once, while one observing before it gets the next write. Every field except
 * commentsMutableLiveData is final, so each getter hands out one object for the ViewModel's life.
 * Comments can be swapped for a fresh instance instead.
 */
package com.et.reader.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.et.reader.models.CommentListModel;
import com.et.reader.models.ETPromotionObject;
import com.et.reader.models.ImageBannerWidgetModel;
import com.et.reader.models.MetaDataInfo;
import com.et.reader.models.MoreOnCategoryResponse;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.models.PopularStoriesResponse;
import com.et.reader.models.PrimeBenefitsWidgetModel;
import com.et.reader.models.SingleNewsItem;
import com.et.reader.models.SlideshowItemListModel;
import com.et.reader.models.TwitterOembedResponse;
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest;
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse;
import com.et.reader.repository.StoryItemsRepository;

/**
 * Backs the story-page item views. Each widget kind has one LiveData that every fetch of that kind
 * writes into, so views sharing this ViewModel see each other's results; the views remove their
 * observer after the first delivery. All fetches go through {@link StoryItemsRepository}, which
 * reports every failure as null.
 */
public class StoryItemsViewModel extends ViewModel {

    /**
     * Created with the ViewModel and used by every fetch method below.
     */
    private final StoryItemsRepository storyItemsRepository = new StoryItemsRepository();

    /**
     * Public and without a getter, unlike the other fields, so callers observe this field
     * directly.
     */
    public MutableLiveData<NewsItem> nextStoriesMutableLiveData = new MutableLiveData<>();
    /**
     * Not final because setCommentsMutableLiveData replaces it. fetchComments and the getter read
     * the field on each call, so a swap affects only later fetches and later getter calls.
     */
    private MutableLiveData<CommentListModel> commentsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MoreOnCategoryResponse> moreOnCategoryResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<PopularStoriesResponse> popularWithReadersLiveData = new MutableLiveData<>();
    private final MutableLiveData<MetaDataInfo> metaDataInfoMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<SlideshowItemListModel> slideShowMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<TwitterOembedResponse> twitterResponseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MutualFundSchemesObject> fundSchemesObjectMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ETPromotionObject> etPromotionMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<NewsItems> primeWidgetNewsItemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<PrimeBenefitsWidgetModel> primeBenefitsWidgetModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ImageBannerWidgetModel> imageBannerNewsItemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<SingleNewsItem> newsItemMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<AdaptivePaywallResponse> adaptivePaywallResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Each call writes into the same nextStoriesMutableLiveData, so an observer sees the latest
     * finished fetch, whichever view started it.
     */
    public void fetchNextStories(String url) {
        storyItemsRepository.fetchNextStories(url, nextStoriesMutableLiveData);
    }

    public void fetchComments(String url) {
        storyItemsRepository.fetchComments(url, commentsMutableLiveData);
    }

    public MutableLiveData<CommentListModel> getCommentsMutableLiveData() {
        return commentsMutableLiveData;
    }

    /** Replaces the comments LiveData, so a new fetch does not hand back an earlier result. */
    public void setCommentsMutableLiveData(MutableLiveData<CommentListModel> commentsMutableLiveData) {
        // A fetch started before the swap was given the old instance, so its result goes there and
        // not to the new one.
        this.commentsMutableLiveData = commentsMutableLiveData;
    }

    public void fetchMoreOnCategory(String url) {
        storyItemsRepository.fetchMoreOnCategory(url, moreOnCategoryResponseLiveData);
    }

    public MutableLiveData<MoreOnCategoryResponse> getMoreOnCategoryResponseLiveData() {
        return moreOnCategoryResponseLiveData;
    }

    public void fetchPopularStories(String url) {
        storyItemsRepository.fetchPopularStories(url, popularWithReadersLiveData);
    }

    public MutableLiveData<PopularStoriesResponse> getPopularWithReadersLiveData() {
        return popularWithReadersLiveData;
    }

    public void fetchMetaData(String url) {
        storyItemsRepository.fetchMetaData(url, metaDataInfoMutableLiveData);
    }

    public MutableLiveData<MetaDataInfo> getMetaDataInfoMutableLiveData() {
        return metaDataInfoMutableLiveData;
    }

    public void fetchSlideShowDetail(String url) {
        storyItemsRepository.fetchSlideShowDetails(url, slideShowMutableLiveData);
    }

    public MutableLiveData<SlideshowItemListModel> getSlideShowMutableLiveData() {
        return slideShowMutableLiveData;
    }

    public void fetchTwitterEmbed(String url) {
        storyItemsRepository.fetchTwitterOEmbed(url, twitterResponseMutableLiveData);
    }

    public MutableLiveData<TwitterOembedResponse> getTwitterResponseMutableLiveData() {
        return twitterResponseMutableLiveData;
    }

    /**
     * The url is the widget's mf api with the fund id appended.
     */
    public void fetchMutualFundsWidgetDetail(String url) {
        // Every fund widget writes into the one fundSchemesObjectMutableLiveData, so a view that
        // starts observing later gets whichever fund's result was written last.
        storyItemsRepository.fetchMutualFundWidgetDetails(url, fundSchemesObjectMutableLiveData);
    }

    public MutableLiveData<MutualFundSchemesObject> getFundSchemesObjectMutableLiveData() {
        return fundSchemesObjectMutableLiveData;
    }

    public void fetchPromotionsDetails(String url) {
        storyItemsRepository.fetchPromotionsWidgetData(url, etPromotionMutableLiveData);
    }

    public MutableLiveData<ETPromotionObject> getEtPromotionMutableLiveData() {
        return etPromotionMutableLiveData;
    }

    public void fetchPrimeWidgetDetails(String url) {
        storyItemsRepository.fetchPrimeWidgetData(url, primeWidgetNewsItemsLiveData);
    }

    public MutableLiveData<NewsItems> getPrimeWidgetNewsItemsLiveData() {
        return primeWidgetNewsItemsLiveData;
    }

    public void fetchPrimeBenefitsWidgetData(String url) {
        storyItemsRepository.fetchPrimeBenefitsWidgetData(url, primeBenefitsWidgetModelMutableLiveData);
    }

    public MutableLiveData<PrimeBenefitsWidgetModel> getPrimeBenefitsWidgetModelMutableLiveData() {
        return primeBenefitsWidgetModelMutableLiveData;
    }

    public void fetchImageBannerData(String url) {
        storyItemsRepository.fetchImageBannerData(url, imageBannerNewsItemsLiveData);
    }

    /**
     * Returned as read-only LiveData, so callers of this getter cannot set a value into it, unlike
     * the other getters.
     */
    public LiveData<ImageBannerWidgetModel> getImageBannerNewsItemsLiveData() {
        return imageBannerNewsItemsLiveData;
    }

    /**
     * Always goes to the network; upd may be null.
     */
    public void forceFetchSingleStory(String url, String upd) {
        // The result lands in newsItemMutableLiveData, the same instance
        // getNewsItemMutableLiveData returns.
        storyItemsRepository.fetchSingleStory(url, upd, newsItemMutableLiveData);
    }

    public MutableLiveData<SingleNewsItem> getNewsItemMutableLiveData() {
        return newsItemMutableLiveData;
    }

    public void fetchAdaptivePaywalldata(String url, AdaptivePaywallRequest request) {
        // The request object goes to the repository along with the url. Each call overwrites the
        // previous paywall response, so observers keep only the latest answer.
        storyItemsRepository.checkAdaptivePaywall(url, request, adaptivePaywallResponseMutableLiveData);
    }

    public MutableLiveData<AdaptivePaywallResponse> getAdaptivePaywallResponseMutableLiveData() {
        return adaptivePaywallResponseMutableLiveData;
    }
}
