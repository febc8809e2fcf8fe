/*
 * Keeps the state of one article screen and publishes it through LiveData: the article list, the
 * related items and several loading flags. Callers first set the article id, position, selected
 * item and flags through the setters, then call handleDeepLink. That method reads the bundle
 * parameters, takes the list from the selected item's collection or from setNewsItems, moves
 * position to the item whose id matches, and then either publishes the list, starts a story fetch,
 * or publishes a one-item placeholder. requestPaywall builds an adaptive paywall request from user
 * status and read counts and starts a coroutine to send it. resetLiveData swaps in new LiveData
 * instances, so observers must call the getters again after it runs.
 */
package unnamed;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;


import com.et.reader.util.Utils;
import androidx.lifecycle.ViewModelKt;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.model.ArticleShowHelper;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.adaptivepaywall.AdaptiveBaseNewsItem;
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest;
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse;
import com.ixvevel.colombia.dmp.android.DmpManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ArticleViewModel2 extends ViewModelBase {
   public final Application application;
   public final ArticleShowHelper articleShowHelper;
   public final ClientServices sessionHits;
   public String articleId;
   public String sourceId;
   public NewsItem selectedNewsItem;
   public int position;
   public boolean paywallHit;
   public HashMap stateMap;
   public ArrayList newsItems;
   /**
    * Set by setNewsItem; when true, handleDeepLink removes the last element of the selected item's
    * collection before using it as the list.
    */
   public boolean dropLastItem;
   public boolean paywallOpen;
   public boolean primePlusUser;
   public String urlQuery;
   public String clickedWebUrl;
   /**
    * Filled from the deep-link bundle and copied onto items in setupSingleItem and onto the
    * placeholder item; an empty value is never copied.
    */
   public String giftId;
   public ArrayList relatedItems;
   public AdaptivePaywallResponse.UserProofileDTO userProfile;
   public String heroTopic;
   /**
    * Set to TRUE when a paywall request or story fetch starts; set to FALSE on an empty paywall
    * URL or when an offline cached story is shown.
    */
   public SettableLiveData loadingLiveData;
   public SourceMediatorLiveData itemsLiveData;
   public SourceMediatorLiveData relatedLiveData;
   public SettableLiveData secondaryLoadingLiveData;
   public SettableLiveData extraLoadingLiveData;
   /**
    * Receives the bookmark check result from openBookmark through postValue.
    */
   public SettableLiveData detailLoadingLiveData;
   public SourceMediatorLiveData footerItemsLiveData;
   public SourceMediatorLiveData detailItemsState;
   // Handed out by the getters; re-pointed to the fresh instances in resetLiveData()
   public SettableLiveData loadingData;
   public SourceMediatorLiveData itemsData;
   public SourceMediatorLiveData relatedData;
   public SettableLiveData secondaryLoadingData;
   public SettableLiveData extraLoadingData;
   public SettableLiveData detailLoadingData;
   public SourceMediatorLiveData footerItemsData;
   public SourceMediatorLiveData detailItemsData;

   public ArticleViewModel2(ArticleShowHelper articleShowHelper, Application application) {
      super(application);
      this.application = application;
      this.articleShowHelper = articleShowHelper;
      this.stateMap = new HashMap<>();
      this.sessionHits = new ClientServices(8);
      this.loadingLiveData = new SettableLiveData();
      this.itemsLiveData = new SourceMediatorLiveData(1);
      this.relatedLiveData = new SourceMediatorLiveData(1);
      this.secondaryLoadingLiveData = new SettableLiveData();
      this.extraLoadingLiveData = new SettableLiveData();
      this.detailLoadingLiveData = new SettableLiveData();
      this.footerItemsLiveData = new SourceMediatorLiveData(1);
      this.detailItemsState = new SourceMediatorLiveData(1);
      // Each public-facing field starts out pointing at the same instance as its backing field, so
      // values set on the backing field reach observers obtained from the getters.
      this.loadingData = this.loadingLiveData;
      this.itemsData = this.itemsLiveData;
      this.relatedData = this.relatedLiveData;
      this.secondaryLoadingData = this.secondaryLoadingLiveData;
      this.extraLoadingData = this.extraLoadingLiveData;
      this.detailLoadingData = this.detailLoadingLiveData;
      this.footerItemsData = this.footerItemsLiveData;
      this.detailItemsData = this.detailItemsState;
   }

   /**
    * Replaces newsItems with a new one-element list and publishes it. The hero topic is always
    * copied, even when it is null, while the click URL and gift id are copied only when they are
    * non-empty, so any values the item already has stay in place otherwise.
    */
   public final void setupSingleItem(NewsItem item) {
      item.setHeroTopic(this.heroTopic);
      if (this.clickedWebUrl != null && this.clickedWebUrl.length() != 0) {
         item.setClickedWebUrl(this.clickedWebUrl);
      }

      if (this.giftId != null && this.giftId.length() != 0) {
         item.setGiftId(this.giftId);
      }

      this.newsItems = new ArrayList();
      this.newsItems.add(item);
      this.itemsLiveData.setValue(this.newsItems);
   }

   /**
    * Every element of items must be a NewsItem, because each one is cast to build the request's
    * article list; paywallUrl must not be null because its length is read.
    */
   public final void requestPaywall(String requestKey, String paywallUrl, String mobileName, ArrayList items) {
      // The loading flag is raised before the request is built, so observers see loading for both
      // the empty-URL branch and the coroutine path.
      this.loadingLiveData.setValue(Boolean.TRUE);
      ArrayList<AdaptiveBaseNewsItem> paywallItems = new ArrayList<>();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         paywallItems.add(((NewsItem)next).getAdaptivePaywallNewsItem());
      }

      AdaptivePaywallRequest request = new AdaptivePaywallRequest();
      request.setArticleRequestDtos(paywallItems);
      request.setPlatform("android");
      request.setTrafficSource("NA");
      request.setArticleLastClickSource("NA");
      request.setCountry(FeedConfigRepository.getCountryCode());
      request.setMobileName(mobileName);
      PrimeHelper.getInstance();
      String userType;
      // The expired check comes first, so an expired user is reported as "Expired" and the
      // subscribed check is only made for users who are not expired.
      if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
         userType = "Expired";
      } else {
         PrimeHelper.getInstance();
         userType = SubscriptionUISdk.isUserSubscribed(ETApplication.instance) ? "Prime" : "Non Prime";
      }

      request.setExpiredUserType(userType);
      SharedPreferences prefs = Utils.getmSettings();
      request.setLoggedInStatus(AppUtilities.isUserLoggedIn() ? "Logged In" : "Not Logged In");
      request.setOsVersion("Android ".concat(AppUtilities.getOsVersion(this.application)));
      request.setCity(FeedConfigRepository.getCity());
      request.setArticleReadCountToday(ETApp.getTodayReadCount());
      request.setArticleReadCountMonth(ETApp.getTotalReadCount());
      request.setContinousPaywallHits(ETApp.getReadStreak());
      request.setPaidArticleReadCountToday(ETApp.getTodayArticleCount());
      request.setPaidArticleReadCountMonth(ETApp.getTotalArticleCount());
      // The request is fully built but not sent when the URL is empty: loading is cleared and the
      // current related items are published again in place of a paywall response.
      if (paywallUrl.length() == 0) {
         this.loadingLiveData.setValue(Boolean.FALSE);
         this.relatedLiveData.setValue(this.relatedItems);
         return;
      }
      // The coroutine runs in the view model's scope and receives the request key, this view
      // model, the URL, the request and the original items.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AdaptivePaywallFetchCoroutine(requestKey, this, paywallUrl, request, items), 3);
   }

   public final String getArticleId() {
      return this.articleId;
   }

   public final int getPosition() {
      return this.position;
   }

   public final NewsItem getSelectedNewsItem() {
      return this.selectedNewsItem;
   }

   public final ArrayList getRelatedItems() {
      return this.relatedItems;
   }

   public final androidx.lifecycle.LiveData getItemsLiveData() {
      return this.itemsData;
   }

   public final SourceMediatorLiveData getFooterItemsLiveData() {
      return this.footerItemsData;
   }

   public final androidx.lifecycle.LiveData getRelatedLiveData() {
      return this.relatedData;
   }

   public final androidx.lifecycle.LiveData getExtraLoadingLiveData() {
      return this.extraLoadingData;
   }

   public final androidx.lifecycle.LiveData getLoadingLiveData() {
      return this.loadingData;
   }

   public final androidx.lifecycle.LiveData getSecondaryLoadingLiveData() {
      return this.secondaryLoadingData;
   }

   public final androidx.lifecycle.LiveData getDetailItemsLiveData() {
      return this.detailItemsData;
   }

   public final androidx.lifecycle.LiveData getDetailLoadingLiveData() {
      return this.detailLoadingData;
   }

   /**
    * Reads the optional gift id, URL query and DMP cid from the bundle, then settles the item list
    * and position and decides how the article is loaded. A null bundle skips all three reads.
    */
   public final void handleDeepLink(Bundle bundle, DmpManager manager, boolean skipGiftId, String baseUrl) {
      // When skipGiftId is true, giftId keeps its earlier value even if the bundle carries one.
      if (!skipGiftId && bundle != null) {
         String giftParam = bundle.getString("BUNDLE_PARAM_GIFT_ID");
         if (giftParam != null && giftParam.length() != 0) {
            String gift = this.giftId = bundle.getString("BUNDLE_PARAM_GIFT_ID");
            SharedPreferences prefs = Utils.getmSettings();
            StringFormatter.logPair("Deeplinking :: GiftID :: ", gift, "ArticleHolder");
         }
      }

      if (bundle != null) {
         String urlQueryParam = bundle.getString("BUNDLE_PARAM_URL_QUERY");
         if (urlQueryParam != null && urlQueryParam.length() != 0) {
            SharedPreferences prefs = Utils.getmSettings();
            AppUtilities.logTrackingEvent("ArticleHolder", "BUNDLE_PARAM_URL_QUERY :: " + bundle.getString("BUNDLE_PARAM_URL_QUERY"));
            this.urlQuery = bundle.getString("BUNDLE_PARAM_URL_QUERY");
         }
      }

      if (bundle != null) {
         String cidParam = bundle.getString("BUNDLE_PARAM_DMP_CID");
         if (cidParam != null && cidParam.length() != 0) {
            SharedPreferences prefs = Utils.getmSettings();
            StringFormatter.logPair("Deeplinking :: cid :: ", bundle.getString("BUNDLE_PARAM_DMP_CID"), "ArticleHolder");
            // A null manager still lets the cid be logged; it is just not forwarded.
            if (manager != null) {
               manager.setFPCId(bundle.getString("BUNDLE_PARAM_DMP_CID"));
            }
         }
      }

      NewsItem selected = this.selectedNewsItem;
      if (selected != null) {
         // This branch requires a non-empty collection, since its last index is removed directly;
         // the trimmed collection then becomes the list.
         if (this.dropLastItem) {
            ArrayList collection = selected.getNewsCollection();
            if (collection != null) {
               collection.remove(collection.size() - 1);
               this.newsItems = collection;
            }
         } else {
            ArrayList collection = selected.getNewsCollection();
            if (collection != null) {
               this.newsItems = collection;
            }
         }
      }

      ArrayList items = this.newsItems;
      // The article id and position are resolved only when a list exists and position is no larger
      // than its size.
      if (items != null && this.position <= items.size()) {
         String id = this.articleId;
         if (id != null && id.length() != 0) {
            int index = 0;
            // Only the first element's type is checked before the element at position is read and
            // cast.
            if (this.newsItems.get(0) instanceof NewsItem) {
               NewsItem current = (NewsItem)this.newsItems.get(this.position);
               String noad = current.getNoad();
               // A noad value of "1" on the current item turns off the app-wide notifications
               // flag.
               if (noad != null && noad.length() != 0 && "1".equals(current.getNoad())) {
                  ETApp.isNotificationsOn = false;
               }
            }

            Collection all = this.newsItems;
            int size = all.size();
            // Moves position to the first item whose id matches articleId, ignoring case; for
            // example, with articleId "abc" and ids ["x", "ABC"], position becomes 1. If nothing
            // matches, position keeps its old value.
            for(; index < size; ++index) {
               if (kotlin.text.StringsKt.equals(this.articleId, ((NewsItem)this.newsItems.get(index)).getId(), true)) {
                  this.position = index;
                  break;
               }
            }
         }
      }

      ArrayList loaded = this.newsItems;
      // Once a list is known it is published as it is and no network work starts.
      if (loaded != null) {
         this.itemsLiveData.setValue(loaded);
         return;
      }

      SharedPreferences prefs = Utils.getmSettings();
      ETApplication app = ETApplication.instance;
      boolean networkAvailable = AppUtilities.isNetworkAvailable(AppContextProvider2.get().getApplicationContext());
      // Readers who have neither an open paywall nor Prime Plus get the story fetched from baseUrl
      // followed by the article id; a null baseUrl counts as "", so base "b" and id "123" give
      // "b123".
      if (!this.paywallOpen && !this.primePlusUser) {
         this.loadingLiveData.setValue(Boolean.TRUE);
         if (baseUrl == null) {
            baseUrl = "";
         }

         String id = this.articleId;
         if (id != null && id.length() != 0) {
            String url = CompatHelpers.concatPair(baseUrl, this.articleId);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ArticleStoryFetch(networkAvailable, this, url), 3);
         }
         return;
      }

      // With an open paywall or Prime Plus, a selected item that already has a story is shown from
      // memory when the network is down.
      NewsItem current = this.selectedNewsItem;
      if (current != null) {
         String story = current.getStory();
         if (story != null && story.length() != 0 && !networkAvailable) {
            this.loadingLiveData.setValue(Boolean.FALSE);
            this.setupSingleItem(this.selectedNewsItem);
            return;
         }
      }

      // Otherwise a placeholder item carrying only the id, the prime flag, the gift id and the
      // click URL is published. Prime Plus users get setPrimePlus, and the others are marked with
      // setIsPrime("true").
      NewsItem item = new NewsItem();
      item.setId(this.articleId);
      if (this.primePlusUser) {
         item.setPrimePlus(true);
      } else {
         item.setIsPrime("true");
      }

      if (this.giftId != null && this.giftId.length() != 0) {
         item.setGiftId(this.giftId);
      }

      item.setClickedWebUrl(this.clickedWebUrl);
      this.newsItems = new ArrayList();
      this.newsItems.add(item);
      this.itemsLiveData.setValue(this.newsItems);
   }

   /**
    * Creates fresh instances of every LiveData and re-points the public-facing fields at them.
    * Observers still attached to the old instances receive nothing more until they fetch the new
    * ones through the getters.
    */
   public final void resetLiveData() {
      this.loadingLiveData = new SettableLiveData();
      this.itemsLiveData = new SourceMediatorLiveData(1);
      this.relatedLiveData = new SourceMediatorLiveData(1);
      this.secondaryLoadingLiveData = new SettableLiveData();
      this.extraLoadingLiveData = new SettableLiveData();
      this.detailLoadingLiveData = new SettableLiveData();
      this.footerItemsLiveData = new SourceMediatorLiveData(1);
      this.detailItemsState = new SourceMediatorLiveData(1);
      this.loadingData = this.loadingLiveData;
      this.itemsData = this.itemsLiveData;
      this.relatedData = this.relatedLiveData;
      this.secondaryLoadingData = this.secondaryLoadingLiveData;
      this.extraLoadingData = this.extraLoadingLiveData;
      this.detailLoadingData = this.detailLoadingLiveData;
      this.footerItemsData = this.footerItemsLiveData;
      this.detailItemsData = this.detailItemsState;
   }

   /**
    * Clears the story text on each related item, so the next load has to supply it again; every
    * element must be a NewsItem.
    */
   public final void clearStories() {
      ArrayList related = this.relatedItems;
      if (related != null) {
         Iterator iterator = related.iterator();

         while(iterator.hasNext()) {
            Object next = iterator.next();
            ((NewsItem)next).setStory((String)null);
         }
      }

   }

   public final void setPaywallOpen(boolean paywallOpen) {
      this.paywallOpen = paywallOpen;
   }

   public final void setPrimePlusUser(boolean primePlusUser) {
      this.primePlusUser = primePlusUser;
   }

   public final void setClickedWebUrl(String clickedWebUrl) {
      this.clickedWebUrl = clickedWebUrl;
   }

   public final void setArticleId(String articleId) {
      this.articleId = articleId;
   }

   public final void setPosition(int position) {
      this.position = position;
   }

   public final void setSourceId(String sourceId) {
      this.sourceId = sourceId;
   }

   /**
    * The hero topic is replaced only by a non-empty value, so a topic from an earlier item
    * survives when the new one has none. The item is stored as a clone rather than as the caller's
    * object.
    */
   public final void setNewsItem(NewsItem item, boolean dropLastItem) {
      String topic = item.getHeroTopic();
      if (topic != null && topic.length() != 0) {
         this.heroTopic = item.getHeroTopic();
      }

      Object copy = item.clone();
      this.selectedNewsItem = (NewsItem)copy;
      this.dropLastItem = dropLastItem;
   }

   /**
    * ArrayList.clone makes a shallow copy, so the list is the view model's own but its elements
    * are shared with the caller. A null argument leaves the current list unchanged, and the last
    * element is removed only when the copy is not empty.
    */
   public final void setNewsItems(ArrayList items, boolean dropLast) {
      if (items != null) {
         Object copy = items.clone();
         this.newsItems = (ArrayList)copy;
         if (dropLast && this.newsItems.size() > 0) {
            this.newsItems.remove(this.newsItems.size() - 1);
         }
      }

   }

   public final void setPaywallHit(boolean paywallHit) {
      this.paywallHit = paywallHit;
   }

   /**
    * Checks bookmark status only for a related item that has a non-empty id and a "News" or
    * "PrimePlus" template, compared ignoring case. The result goes out through postValue, which
    * LiveData allows from a background thread.
    */
   public final void openBookmark(int index) {
      ArrayList related = this.relatedItems;
      if (related != null && index < related.size() && related.get(index) != null) {
         String id = ((NewsItem)related.get(index)).getId();
         if (id != null && id.length() != 0 && ("News".equalsIgnoreCase(((NewsItem)related.get(index)).getTemplate()) || "PrimePlus".equalsIgnoreCase(((NewsItem)related.get(index)).getTemplate()))) {
            BusinessObject object = (BusinessObject)related.get(index);
            this.articleShowHelper.getBookmarkManager().isBookmarked(object, success -> this.detailLoadingLiveData.postValue(success));
         }
      }

   }
}
