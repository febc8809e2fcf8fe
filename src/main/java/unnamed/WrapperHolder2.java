/*
 * Adapts one target object to many listener interfaces. Each callback casts target to the type it
 * needs: an activity, an ad container, a continuation, a row view holder, a list of query parts or
 * a media browser result. So an instance must be used only through callbacks that match what its
 * target holds. Static helpers build the consent request body, headers and endpoint, and read the
 * consent answer from a response. getInstance lazily creates one shared holder whose target is a
 * single-thread executor.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.et.reader.util.Utility;


import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TintTypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import com.et.reader.activities.R;
import com.et.reader.edition.model.City;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.CcpaConsent;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.PEndPoint;
import com.et.reader.models.PersonalisationEndpoints;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.requestbody.DnsmiCcpaConsentBody;
import com.et.reader.recos.views.BRNewRecosSubItemFragment;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.scrip_view_component.create.CreateScripViewActivity;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import in.til.mytimes.listeners.MyTimesEventsHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WrapperHolder2 implements NotificationContract, ViewBackgroundHost, FadeListener, AdLoadCallback4, FeedItemsCallback, MyTimesEventsHandler, FailureListener, SsoResponseListener {
   public final int type;
   public Object target;
   /**
    * Volatile so that threads reading it outside the lock in getInstance see a fully built holder.
    */
   public static volatile WrapperHolder2 sharedInstance;
   public static WrapperHolder2 defaultInstance;
   public WrapperHolder2(int type) {
      this.type = type;
      switch (type) {
         default:
            return;
      }
   }

   public WrapperHolder2(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Returns the consent only when the response is successful, has a body and has a code of
    * exactly 200. Any other response, including other 2xx codes, yields an empty string.
    */
   public static String extractDoNotSaleConsent(ApiResponse response) {
      return response.rawResponse.isSuccessful() && response.body != null && response.rawResponse.code() == 200
              ? ((CcpaConsent)response.body).getDoNotSaleConsent()
              : "";
   }

   /**
    * Walks root feed, personalisation endpoints, production endpoint and URL, returning an empty
    * string at the first missing link. Each step fetches the root feed again and null-checks it on
    * its own.
    */
   public static String getDnsmiCcpaConsentUrl() {
      FeedConfigRepository repository = FeedConfigRepository.shared;
      if (repository.getRootFeedItems() != null) {
         RootFeedItems feed = repository.getRootFeedItems();
         if ((feed != null ? feed.getPersonalisationEndpoints() : null) != null) {
            RootFeedItems feed1 = repository.getRootFeedItems();
            if (feed1 != null) {
               PersonalisationEndpoints endpoints = feed1.getPersonalisationEndpoints();
               if (endpoints != null) {
                  PEndPoint production = endpoints.getProduction();
                  if (production != null) {
                     String dnsmiGetCcpaConsent = production.getDnsmiGetCcpaConsent();
                     if (dnsmiGetCcpaConsent != null) {
                        return dnsmiGetCcpaConsent;
                     }
                  }
               }
            }
         }
      }

      return "";
   }

   /**
    * Builds a new mutable map on every call, so callers can add entries without affecting later
    * requests.
    */
   public static HashMap getRequestHeaders() {
      HashMap requestHeader = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("Authorization", "YOUR_AUTHORIZATION_TOKEN"), new kotlin.Pair("Content-Type", "application/json"));
      requestHeader.put("referer", "https://portal.example");
      return requestHeader;
   }

   /**
    * Double-checked locking: the outer check skips locking once the holder exists, and the inner
    * check stops two threads that both saw null from creating two holders. The executor is set
    * before the holder is published, so no caller gets a holder without it.
    */
   public static WrapperHolder2 getInstance() {
      if (sharedInstance == null) {
         Class clazz = WrapperHolder2.class;
         synchronized(clazz) {
            if (sharedInstance == null) {
               WrapperHolder2 holder = new WrapperHolder2(0);
               holder.target = Executors.newSingleThreadExecutor();
               sharedInstance = holder;
            }
         }
      }

      return sharedInstance;
   }

   /**
    * With no signed-in user, or a user without an ssoid, the body carries an empty ssoid, so a
    * body is always returned.
    */
   public static DnsmiCcpaConsentBody buildCcpaConsentBody(String consentValue) {
      User currentUser = SsoSessionManager.Companion.getInstance().getUser();
      String ssoid = "";
      if (currentUser != null) {
         String userSsoid = currentUser.getSsoid();
         if (userSsoid != null) {
            ssoid = userSsoid;
         }
      }

      return new DnsmiCcpaConsentBody(ssoid, consentValue);
   }

   /**
    * Expects target to be a MobileVerificationListener. A loaded user is reported as verification
    * success, while onSsoResponse reports failure.
    */
   @Override
   public void onUserLoaded(User user) {
      ((MobileVerificationListener)this.target).onVerifyMobileSuccess();
   }

   @Override
   public void onFeedItemsChecked(CheckFeedItems response) {
      ((ForYouTopicsDialog)this.target).updateTitleText();
   }

   /** The action bar's themed context when there is an action bar, else the activity itself. */
   public static Context getThemedContext(AppCompatActivity host) {
      ActionBar actionBar = host.getSupportActionBar();
      Context context = actionBar != null ? actionBar.getThemedContext() : null;
      return context != null ? context : host;
   }

   /**
    * Target must be an AppCompatActivity.
    */
   @Override
   public Context getContext2() {
      return getThemedContext((AppCompatActivity)this.target);
   }

   /**
    * The failure is tracked before the container check, so it is reported even when target is
    * null. A non-null container is emptied and hidden so no blank slot remains.
    */
   @Override
   public void onAdFailed2(String errorMsg) {
      ViewGroup containerAd = (ViewGroup)this.target;
      if (FeedConfigRepository.shared.isShowGaAd()) {
         AnalyticsTracker2.getInstance()
                 .track("Ad Response", "Top Banner", "Fail", null, AnalyticsTarget.GA_SELDELIX);
      }

      if (containerAd != null) {
         containerAd.removeAllViews();
         containerAd.setVisibility(View.GONE);
      }
   }

   @Override
   public boolean isReady() {
      AppCompatActivity host = (AppCompatActivity)this.target;
      ActionBar inst = host.getSupportActionBar();
      // True only when there is an action bar and its display options include bit 4,
      // ActionBar.DISPLAY_HOME_AS_UP.
      return inst != null && (inst.getDisplayOptions() & 4) != 0;
   }

   @Override
   public void onSsoResponse(SSOResponse ssoResponse) {
      ((MobileVerificationListener)this.target).onVerifyMobileFailed(ssoResponse);
   }

   @Override
   public void setDrawable(Drawable upIndicatorDrawable, int contentDescRes) {
      AppCompatActivity host = (AppCompatActivity)this.target;
      ActionBar inst = host.getSupportActionBar();
      if (inst != null) {
         inst.setHomeAsUpIndicator(upIndicatorDrawable);
         inst.setHomeActionContentDescription(contentDescRes);
      }
   }

   @Override
   public Drawable getDrawable() {
      Context context = getThemedContext((AppCompatActivity)this.target);
      int[] attrs = new int[]{R.attr.homeAsUpIndicator};
      // Reads the home-as-up indicator from the themed context. The typed array is recycled right
      // after the read and is not touched again.
      TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, null, attrs);
      Drawable drawable = attributes.getDrawable(0);
      attributes.recycle();
      return drawable;
   }

   /**
    * Only sets the home action's content description to resId, and does nothing without an action
    * bar.
    */
   @Override
   public void setAlpha(int resId) {
      AppCompatActivity host = (AppCompatActivity)this.target;
      ActionBar inst = host.getSupportActionBar();
      if (inst != null) {
         inst.setHomeActionContentDescription(resId);
      }
   }

   /**
    * Earlier views are removed so the container shows only the new ad. The ad fills the container,
    * since -1 is MATCH_PARENT for both width and height.
    */
   @Override
   public void onAdLoaded(View view) {
      ViewGroup containerAd = (ViewGroup)this.target;
      if (containerAd != null) {
         containerAd.removeAllViews();
         containerAd.setVisibility(View.VISIBLE);
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
         containerAd.addView(view, layoutParams);
      }

      if (FeedConfigRepository.shared.isShowGaAd()) {
         AnalyticsTracker2.getInstance()
                 .track("Ad Response", "Top Banner", "Success", null, AnalyticsTarget.GA_SELDELIX);
      }
   }

   @Override
   public void onError(String msg) {
      // Kind 20 is the MyTimes row's events handler; target is that row's view holder.
      com.et.reader.activities.databinding.GenericWebViewBasedIframeItemViewBinding binding = ((com.et.reader.myet.view.itemviews.MyTimesViewHolder)this.target).getBinding();
      // The row is collapsed to zero height rather than removed, and then the error message is
      // reported.
      ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
      lp.height = 0;
      binding.getRoot().setLayoutParams(lp);
      AnalyticsTracker2.getInstance()
              .trackWithMap(
                      "my_times",
                      "Error Reporting",
                      "hiding my times view due to error :: " + msg,
                      null,
                      null,
                      AnalyticsTarget.SELDELIX
              );
   }

   @Override
   public void onEvent(String itemURL, Context applicationContext) {
      // The click is tracked before the URL goes to the deep-link handler with the given context.
      Utility.trackClick(itemURL);
      DeepLinkingManager.getInstance().handleDeepLinkingSupport(applicationContext, itemURL);
   }

   @Override
   public void onFailure(HttpCall call, Throwable t) {
      switch (this.type) {
         default:
            // Resumes the suspended caller with a Result.Failure wrapping t, so it resumes with
            // the exception instead of a value.
            CancellableContinuation2 continuation = (CancellableContinuation2)this.target;
            continuation.resumeWith(new Failure(t));
      }
   }

   @Override
   public void onResponse(HttpCall call, ApiResponse response) {
      switch (this.type) {
         default:
            // A successful response resumes with its body, which may be null. Any other response
            // resumes with a failure wrapping a RuntimeFailure that carries the whole response.
            if (response.rawResponse.isSuccessful()) {
               CancellableContinuation2 continuation = (CancellableContinuation2)this.target;
               continuation.resumeWith(response.body);
            } else {
               CancellableContinuation2 continuation = (CancellableContinuation2)this.target;
               RuntimeFailure failure = new RuntimeFailure(response);
               continuation.resumeWith(new Failure(failure));
            }
      }
   }

   @Override
   public void pageHeight(int height) {
      ((com.et.reader.myet.view.itemviews.MyTimesViewHolder)this.target).updateHeight(height);
   }

   /**
    * Joins the query parts with "&" in list order using their toString values, so [a=1, b=2] gives
    * "a=1&b=2". An empty list gives null rather than an empty string, and a single part is
    * returned with no separator.
    */
   public String buildQueryString() {
      LinkedList queryParts = (LinkedList)this.target;
      if (queryParts.isEmpty()) {
         return null;
      } else if (queryParts.size() == 1) {
         return queryParts.get(0).toString();
      } else {
         StringBuffer queryStringBuf = new StringBuffer();
         queryStringBuf.append(queryParts.get(0));
         int i = 1;

         while (i < queryParts.size()) {
            queryStringBuf.append("&");
            queryStringBuf.append(queryParts.get(i));
            i++;
         }

         return queryStringBuf.toString();
      }
   }

   /**
    * Each Parcel is rewound to position 0 before reading, since the item is read from the current
    * position, and is recycled once read. A list becomes a list of media items, a single Parcel
    * becomes one media item, and anything else is sent as null.
    */
   public void sendResult(Object item) {
      MediaBrowserService.Result result = (MediaBrowserService.Result)this.target;
      if (item instanceof List) {
         ArrayList parcelable = new ArrayList(((List)item).size());

         for(Parcel parcelItem : (List<Parcel>)item) {
            parcelItem.setDataPosition(0);
            MediaBrowser.MediaItem mediaItem = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcelItem);
            parcelItem.recycle();
            parcelable.add(mediaItem);
         }

         result.sendResult(parcelable);
      } else if (item instanceof Parcel) {
         Parcel parcel = (Parcel)item;
         parcel.setDataPosition(0);
         MediaBrowser.MediaItem mediaItem = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
         parcel.recycle();
         result.sendResult(mediaItem);
      } else {
         result.sendResult(null);
      }
   }

}
