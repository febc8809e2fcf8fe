/*
 * WrapperHolder2LibraryKinds: the kinds 1, 2, 7, 8, 27 of WrapperHolder2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from WrapperHolder2; not built (build/library-kinds.txt, README).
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
import android.os.Bundle;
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

/**
 * Adapter whose behaviour rests on two fields: type chooses the constructor's setup and the branch
 * in onFailure and onResponse, and target holds the object that most callbacks cast to and forward
 * to. Each such callback works only when target really is the type it casts to; any other target
 * throws ClassCastException at the call. The static helpers and onEvent never read target.
 */
public final class WrapperHolder2LibraryKinds implements NotificationContract, ViewBackgroundHost, AdLoadListener, FadeListener, ItemViewModel, AdLoadCallback4, FeedItemsCallback, ResultStatusCallback, MyTimesEventsHandler, ObserverListener, io.reactivex.Observer, FailureListener, SsoResponseListener {
   /**
    * Fixed at construction; onFailure and onResponse test it against 8, and the one-argument
    * constructor uses it to choose a default target.
    */
   public final int type;
   /**
    * Set by a constructor, or replaced by getInstance with an executor; stays null for
    * one-argument kinds other than 1, 2, 7 and 27.
    */
   public Object target;
   /**
    * Volatile so the double-checked read in getInstance never sees a reference to a holder whose
    * target is not yet set.
    */
   public static volatile WrapperHolder2LibraryKinds sharedInstance;
   public static WrapperHolder2LibraryKinds defaultInstance;
   public static final PriceCache objectPool = new PriceCache(21);
   /**
    * Shared by every kind-2 holder as the second element of its chain.
    */
   public static final LockHolder lockHolder = new LockHolder(7);

   /**
    * Only kinds 1, 2, 7 and 27 get a target here; any other kind, such as 0, returns with target
    * null until a caller sets it.
    */
   public WrapperHolder2LibraryKinds(int type) {
      this.type = type;
      switch (type) {
         case 1:
            // Kind 1 stores the object LazyValues.lazy returns for the supplier, not a value
            // computed now.
            this.target = LazyValues.lazy(new ValueSupplier(9));
            return;
         case 2: {
            // Order matters to the chain: BASE comes first, then the shared static lockHolder, so
            // all kind-2 chains share that one element.
            ChainElement[] elements = {ChainElements.BASE, lockHolder};
            ElementChain chain = new ElementChain(elements, 23);
            this.target = chain;
            return;
         }
         case 7:
            // Kind 7 starts with a new empty Bundle of its own.
            this.target = new Bundle();
            return;
         case 27:
            this.target = new ValueHolder(1);
            return;
         default:
            return;
      }
   }

   /**
    * Skips the per-kind setup, so target is exactly what the caller passes, even for kinds 1, 2, 7
    * and 27.
    */
   public WrapperHolder2LibraryKinds(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * The consent is read only when the raw response is successful, the body is non-null and the
    * code is exactly 200; a 204 with a body, or a null body, yields "". The null check runs before
    * the cast, so the cast is reached only with a body present.
    */
   public static String extractDoNotSaleConsent(ApiResponse response) {
      return response.rawResponse.isSuccessful() && response.body != null && response.rawResponse.code == 200
              ? ((CcpaConsent)response.body).getDoNotSaleConsent()
              : "";
   }

   /**
    * Walks root feed, personalisation endpoints, production endpoint, then the URL, and returns ""
    * at the first null link. The root feed is fetched again before each step and each result is
    * re-checked.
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
    * Builds a new map on every call, so a caller may add or remove headers without touching other
    * callers' maps.
    */
   public static HashMap getRequestHeaders() {
      HashMap requestHeader = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("Authorization", "YOUR_AUTHORIZATION_TOKEN"), new kotlin.Pair("Content-Type", "application/json"));
      requestHeader.put("referer", "https://portal.example");
      return requestHeader;
   }

   /**
    * First call builds a kind-0 holder with a single-thread executor; every later call gets that
    * same holder, so tasks given to its enqueueNotification run one at a time in submission order.
    */
   public static WrapperHolder2LibraryKinds getInstance() {
      if (sharedInstance == null) {
         Class clazz = WrapperHolder2LibraryKinds.class;
         // Locks on the class object, the same monitor static synchronized methods of this class
         // would use.
         synchronized(clazz) {
            // Rechecked inside the lock because two threads can both pass the outer check; only
            // the first to enter creates the holder.
            if (sharedInstance == null) {
               WrapperHolder2LibraryKinds holder = new WrapperHolder2LibraryKinds(0);
               // The executor is set before the volatile write publishes the holder, so no reader
               // gets a holder with a null target.
               holder.target = Executors.newSingleThreadExecutor();
               sharedInstance = holder;
            }
         }
      }

      return sharedInstance;
   }

   /**
    * Reads notification rows newest first (_id DESC) and collects at most four. The count handed
    * on starts at the row total and drops by one per non-empty message collected: 10 rows whose
    * first four messages are non-empty give (6, list of 4). A null or empty cursor gives (0,
    * null), so the handler must accept a null list.
    */
   public static void loadNotifications(Context context, DispatchHolder eventsHandler) {
      Cursor cursor = context.getContentResolver().query(NotificationContract.CONTENT_URI, null, null, null, "_id DESC ");
      try {
      if (cursor != null && cursor.getCount() > 0) {
         ArrayList notificationItems = new ArrayList();
         int i = 0;
         cursor.moveToFirst();
         int totCount = cursor.getCount();

         do {
            // The column is looked up on every row before reading its message.
            int columnIndex = cursor.getColumnIndex("notification_message");
            String message = cursor.getString(columnIndex);
            NotificationItem notificationItem = new NotificationItem(0);
            // TextUtils.isEmpty is true for both null and "", so such rows are neither listed nor
            // subtracted from the count.
            if (!TextUtils.isEmpty(message)) {
               totCount--;
               notificationItem.message = message;
               notificationItems.add(notificationItem);
            }

            if (!cursor.moveToNext()) {
               break;
            }

            // Counting after moveToNext means the loop stops after the fourth row even when more
            // remain.
            ++i;
         } while(i < 4);

         cursor.close();
         eventsHandler.updateNotification(totCount, notificationItems);
      } else {
         eventsHandler.updateNotification(0, null);
      }
      } finally {
         // The finally block closes the cursor on every path, including when reading rows or the
         // handler throws.
         if (cursor != null) {
            cursor.close();
         }
      }
   }

   /**
    * The ssoid is "" when there is no current user or the user has no ssoid, so the body never
    * carries a null id.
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
    * The loaded user is not inspected; any call reports success to the target listener.
    */
   @Override
   public void onUserLoaded(User user) {
      ((MobileVerificationListener)this.target).onVerifyMobileSuccess();
   }

   /**
    * The response is ignored; the call only refreshes the dialog's title text.
    */
   @Override
   public void onFeedItemsChecked(CheckFeedItems response) {
      ((ForYouTopicsDialog)this.target).updateTitleText();
   }

   /** The action bar's themed context when there is an action bar, else the activity itself. */
   public static Context getThemedContext(AppCompatActivity host) {
      ActionBar actionBar = host.getSupportActionBar();
      // The action bar's themed context can itself be null, which is why the next line checks
      // again before falling back to the activity.
      Context context = actionBar != null ? actionBar.getThemedContext() : null;
      return context != null ? context : host;
   }

   @Override
   public Context getContext2() {
      // Resolves through getThemedContext, so it depends on target being an AppCompatActivity.
      return getThemedContext((AppCompatActivity)this.target);
   }

   @Override
   public void onAdFailed2(String errorMsg) {
      ViewGroup containerAd = (ViewGroup)this.target;
      // Tracking depends only on the feed config flag, and runs even when the container is null.
      if (FeedConfigRepository.shared.isShowGaAd()) {
         AnalyticsTracker2.getInstance()
                 .track("Ad Response", "Top Banner", "Fail", null, AnalyticsTarget.GA_SELDELIX);
      }

      if (containerAd != null) {
         // Clearing and hiding the container leaves no blank space where the ad would have been.
         containerAd.removeAllViews();
         containerAd.setVisibility(View.GONE);
      }
   }

   /**
    * Only the stored value "1" launches mode 1; any other value, including a missing one, launches
    * mode 0, and "1".equals handles null. Each call starts a new coroutine in a new scope with its
    * own Job on the IO dispatcher, so it is tied to no lifecycle and is not cancelled by other
    * calls.
    */
   public void syncCcpaConsent() {
      String dnsmiConsentValue = "preferences_dnsmi_ccpa_consent_value";
      if ("1".equals(AppUtilities.getUserString(AppContextProvider2.getAppContext().getApplicationContext(), dnsmiConsentValue))) {
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         CoroutineLauncher.launch(
                 kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(kotlinx.coroutines.JobKt.Job(null))),
                 null,
                 null,
                 new SaveDnsmiCcpaConsentSuspend(this, null, 1),
                 3
         );
      } else {
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         CoroutineLauncher.launch(
                 kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(kotlinx.coroutines.JobKt.Job(null))),
                 null,
                 null,
                 new SaveDnsmiCcpaConsentSuspend(this, null, 0),
                 3
         );
      }
   }

   /**
    * Forwards the subscription unchanged to the wrapped observer.
    */
   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable handle) {
      ((io.reactivex.Observer)this.target).onSubscribe(handle);
   }

   @Override
   public void onLoadFailed(Exception e) {
      // Progress is hidden first, then loadData is called with "0" and true, whatever the failure.
      CityDateFragment fragment = (CityDateFragment)this.target;
      fragment.hideProgress();
      fragment.loadData("0", true);
   }

   @Override
   public void onLoadSucceeded() {
      CityDateFragment fragment = (CityDateFragment)this.target;
      fragment.hideProgress();
      // A missing city or a null id both become "", and the date is formatted as ddMMyyyy, eight
      // digits with the day first.
      City city = fragment.selectedCity;
      String id;
      if (city != null) {
         id = city.getId();
      } else {
         id = null;
      }

      fragment.loadCityData(id == null ? "" : id, Utility.formatDate(fragment.getSelectedDate(), "ddMMyyyy"));
   }

   @Override
   public void onReload() {
      ReloadablePresenter presenter = (ReloadablePresenter)this.target;
      // The loader is reset before reloading so the last request is fetched again from its start.
      presenter.pageLoader.reset();
      presenter.loadPage(presenter.lastRequest, true, false, false);
   }

   @Override
   public void onScripFieldCheckedChanged(ScreenerCategoryField field, boolean selected) {
      CreateScripViewActivity activity = (CreateScripViewActivity)this.target;
      // Passes the field and its new state to the view model, always with true as the third
      // argument.
      activity.getViewModel().updateFieldSelection(field, selected, true);
   }

   @Override
   public boolean isReady() {
      AppCompatActivity host = (AppCompatActivity)this.target;
      ActionBar inst = host.getSupportActionBar();
      // True only when an action bar exists and its display options include bit 4,
      // ActionBar.DISPLAY_HOME_AS_UP.
      return inst != null && (inst.getDisplayOptions() & 4) != 0;
   }

   /**
    * Reports the SSO response to the listener as a failed mobile verification.
    */
   @Override
   public void onSsoResponse(SSOResponse ssoResponse) {
      ((MobileVerificationListener)this.target).onVerifyMobileFailed(ssoResponse);
   }

   @Override
   public void setDrawable(Drawable upIndicatorDrawable, int contentDescRes) {
      AppCompatActivity host = (AppCompatActivity)this.target;
      ActionBar inst = host.getSupportActionBar();
      // Without an action bar neither the indicator nor the description is set.
      if (inst != null) {
         inst.setHomeAsUpIndicator(upIndicatorDrawable);
         inst.setHomeActionContentDescription(contentDescRes);
      }
   }

   @Override
   public Drawable getDrawable() {
      Context context = getThemedContext((AppCompatActivity)this.target);
      // Reads the theme's homeAsUpIndicator through the themed context, so the action bar's theme
      // wins over the activity's.
      int[] attrs = new int[]{R.attr.homeAsUpIndicator};
      TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, null, attrs);
      Drawable drawable = attributes.getDrawable(0);
      // The attribute array is recycled right after the read; it must not be used after this line.
      attributes.recycle();
      return drawable;
   }

   @Override
   public void setAlpha(int resId) {
      AppCompatActivity host = (AppCompatActivity)this.target;
      ActionBar inst = host.getSupportActionBar();
      if (inst != null) {
         // Only the home action's content description is set from resId; without an action bar
         // nothing happens.
         inst.setHomeActionContentDescription(resId);
      }
   }

   @Override
   public void onAdLoaded(View view) {
      ViewGroup containerAd = (ViewGroup)this.target;
      if (containerAd != null) {
         // Any earlier ad is removed first so the container holds only the new view.
         containerAd.removeAllViews();
         containerAd.setVisibility(View.VISIBLE);
         // -1 by -1 is MATCH_PARENT in both directions, so the ad fills the container.
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
         containerAd.addView(view, layoutParams);
      }

      if (FeedConfigRepository.shared.isShowGaAd()) {
         AnalyticsTracker2.getInstance()
                 .track("Ad Response", "Top Banner", "Success", null, AnalyticsTarget.GA_SELDELIX);
      }
   }

   /**
    * Forwards completion unchanged to the wrapped observer.
    */
   @Override
   public void onComplete() {
      ((io.reactivex.Observer)this.target).onComplete();
   }

   @Override
   public void onError(String msg) {
      WidgetBinding binding = ((BindingHolder)this.target).binding;
      ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
      // The view is collapsed to zero height rather than set to GONE; setLayoutParams must be
      // called again for the new height to apply.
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
      // Does not use target: it records the click and then passes the url to deep-link handling.
      Utility.trackClick(itemURL);
      DeepLinkingManager.getInstance().handleDeepLinkingSupport(applicationContext, itemURL);
   }

   @Override
   public void onFailure(HttpCall call, Throwable t) {
      // Kind 8 fails its completable holder with t; every other kind resumes a continuation with a
      // Failure wrapping t, so those kinds need a continuation target.
      switch (this.type) {
         case 8:
            ((CompletableHolder)this.target).completeExceptionally(t);
            break;
         default:
            CancellableContinuation2 continuation = (CancellableContinuation2)this.target;
            continuation.resumeWith(new Failure(t));
      }
   }

   @Override
   public void onNext(Object response) {
      ApiResponse apiResponse = (ApiResponse)response;
      io.reactivex.Observer observer = (io.reactivex.Observer)this.target;
      // A non-null response makes the observer receive a new CacheKeyType(0), not the response; a
      // null one goes to ErrorHelper.nullPointer and nothing is emitted.
      if (apiResponse != null) {
         observer.onNext(new CacheKeyType(0));
      } else {
         ErrorHelper.nullPointer("response == null");
      }
   }

   @Override
   public void onRefresh() {
      BRNewRecosSubItemFragment fragment = (BRNewRecosSubItemFragment)this.target;
      BRNewRecosSubItemFragment.resetAndReload(fragment);
      // The refresh spinner is stopped right after the reload starts, not when the data arrives.
      fragment.getBinding().refreshLayout.setRefreshing(false);
   }

   @Override
   public void onResponse(HttpCall call, ApiResponse response) {
      // Kind 8 completes with the whole response whatever its status. Other kinds resume with the
      // body (which may be null) when the raw response is successful; otherwise, for example on a
      // 404, they resume with a Failure wrapping a RuntimeFailure of the response.
      switch (this.type) {
         case 8:
            ((CompletableHolder)this.target).complete(response);
            break;
         default:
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
      ((BindingHolder)this.target).setHeight(height);
   }

   @Override
   public void resultStatus(boolean isAdded) {
      BookmarkHolder holder = (BookmarkHolder)this.target;
      // The selected bookmark icon marks an added item; the plain icon marks any other result.
      if (isAdded) {
         holder.binding.icon.setImageResource(R.drawable.ic_bookmark_card_selected);
      } else {
         holder.binding.icon.setImageResource(R.drawable.ic_bookmark_card);
      }
   }

   /**
    * Target must be an ExecutorService, as the holder from getInstance has, and the task runs on
    * that executor's thread.
    */
   public void enqueueNotification(Context context, NotificationItem notificationItem) {
      ((ExecutorService)this.target).execute(new AdapterInitTask(this, notificationItem, context));
   }

   public String buildQueryString() {
      LinkedList queryParts = (LinkedList)this.target;
      // An empty list gives null, not "", and one part gives its toString alone. Three parts a=1,
      // b=2, c=3 give "a=1&b=2&c=3".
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

   public void setImportantForAutofill(View view, int mode, boolean inputOutput) {
      // Below API 27 (O_MR1) the call does nothing; from there on target must be an
      // AutofillManager.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
         Object mgr = this.target;
         AutofillCompat.applyImportance(view, (AutofillManager)mgr, mode, inputOutput);
      }
   }

   public void sendResult(Object item) {
      MediaBrowserService.Result result = (MediaBrowserService.Result)this.target;
      // A list must hold only Parcels; each becomes one MediaItem in the result, in list order. A
      // single Parcel becomes one item, and anything else, null included, sends null.
      if (item instanceof List) {
         ArrayList parcelable = new ArrayList(((List)item).size());

         for(Parcel parcelItem : (List<Parcel>)item) {
            // A parcel filled by writing has its position at the end, so it is rewound to 0 before
            // being read.
            parcelItem.setDataPosition(0);
            MediaBrowser.MediaItem mediaItem = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcelItem);
            // Each parcel is recycled once read, so callers must not reuse the parcels they passed
            // in.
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

   @Override
   public void onError(Throwable t) {
      io.reactivex.Observer observer = (io.reactivex.Observer)this.target;

      try {
         // A null error is turned into a NullPointerException, which the catch below hands to
         // observer.onError.
         if (t == null) {
            throw new NullPointerException("error == null");
         }

         // A non-null error is delivered as a new CacheKeyType(0) followed by onComplete, so the
         // observer sees a value instead of the error.
         observer.onNext(new CacheKeyType(0));
      } catch (Throwable error) {
         try {
            // Reached when onNext throws or t was null; completion is then skipped because of the
            // return below.
            observer.onError(error);
         } catch (Throwable inner) {
            // Fatal errors are rethrown; any other failure of onError is reported with the first
            // error through ErrorPlugins.
            FatalErrors.throwIfFatal(inner);
            ErrorPlugins.onError(new CombinedException(error, inner));
         }
         return;
      }

      observer.onComplete();
   }

   // Moved from WrapperHolder2: roles and members that no code of the project creates or calls -- the city-date load listener, the reloadable presenter, the scrip-field selection, the bookmark status, the BR recos refresh, the response observer (kind 23, created only by the library copy DeferredObservable), the notification loader/queue, the CCPA consent sync, the autofill importance helper and the two unused pools.
   public static final PriceCache objectPool = new PriceCache(21);
   public static final LockHolder lockHolder = new LockHolder(7);

   /**
    * Hands the handler the row total minus the non-empty messages taken from at most four newest
    * rows, or (0, null) when there are no rows.
    */
   public static void loadNotifications(Context context, DispatchHolder eventsHandler) {
      Cursor cursor = context.getContentResolver().query(NotificationContract.CONTENT_URI, null, null, null, "_id DESC ");
      try {
      if (cursor != null && cursor.getCount() > 0) {
         ArrayList notificationItems = new ArrayList();
         int i = 0;
         cursor.moveToFirst();
         int totCount = cursor.getCount();

         do {
            int columnIndex = cursor.getColumnIndex("notification_message");
            String message = cursor.getString(columnIndex);
            NotificationItem notificationItem = new NotificationItem(0);
            if (!TextUtils.isEmpty(message)) {
               totCount--;
               notificationItem.message = message;
               notificationItems.add(notificationItem);
            }

            if (!cursor.moveToNext()) {
               break;
            }

            ++i;
         } while(i < 4);

         cursor.close();
         eventsHandler.updateNotification(totCount, notificationItems);
      } else {
         eventsHandler.updateNotification(0, null);
      }
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }

   /**
    * Launches mode 1 only for the stored value "1", otherwise mode 0, each in a new IO scope with
    * its own Job.
    */
   public void syncCcpaConsent() {
      String dnsmiConsentValue = "preferences_dnsmi_ccpa_consent_value";
      if ("1".equals(AppUtilities.getUserString(AppContextProvider2.getAppContext().getApplicationContext(), dnsmiConsentValue))) {
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         CoroutineLauncher.launch(
                 kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(kotlinx.coroutines.JobKt.Job(null))),
                 null,
                 null,
                 new SaveDnsmiCcpaConsentSuspend(this, null, 1),
                 3
         );
      } else {
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         CoroutineLauncher.launch(
                 kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(kotlinx.coroutines.JobKt.Job(null))),
                 null,
                 null,
                 new SaveDnsmiCcpaConsentSuspend(this, null, 0),
                 3
         );
      }
   }

   /**
    * Passes the subscription straight to the wrapped observer.
    */
   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable handle) {
      ((io.reactivex.Observer)this.target).onSubscribe(handle);
   }

   /**
    * After hiding progress, calls loadData with "0" and true.
    */
   @Override
   public void onLoadFailed(Exception e) {
      CityDateFragment fragment = (CityDateFragment)this.target;
      fragment.hideProgress();
      fragment.loadData("0", true);
   }

   /**
    * Uses "" for a missing city or id, and the selected date formatted as ddMMyyyy.
    */
   @Override
   public void onLoadSucceeded() {
      CityDateFragment fragment = (CityDateFragment)this.target;
      fragment.hideProgress();
      City city = fragment.selectedCity;
      String id;
      if (city != null) {
         id = city.getId();
      } else {
         id = null;
      }

      fragment.loadCityData(id == null ? "" : id, Utility.formatDate(fragment.getSelectedDate(), "ddMMyyyy"));
   }

   /**
    * Resets the page loader, then reloads the last request with true, false, false.
    */
   @Override
   public void onReload() {
      ReloadablePresenter presenter = (ReloadablePresenter)this.target;
      presenter.pageLoader.reset();
      presenter.loadPage(presenter.lastRequest, true, false, false);
   }

   /**
    * Forwards the checked state to the view model with true as the last argument.
    */
   @Override
   public void onScripFieldCheckedChanged(ScreenerCategoryField field, boolean selected) {
      CreateScripViewActivity activity = (CreateScripViewActivity)this.target;
      activity.getViewModel().updateFieldSelection(field, selected, true);
   }

   /**
    * Passes completion straight to the wrapped observer.
    */
   @Override
   public void onComplete() {
      ((io.reactivex.Observer)this.target).onComplete();
   }

   /**
    * Emits a new CacheKeyType(0) for any non-null response, never the response itself.
    */
   @Override
   public void onNext(Object response) {
      ApiResponse apiResponse = (ApiResponse)response;
      io.reactivex.Observer observer = (io.reactivex.Observer)this.target;
      if (apiResponse != null) {
         observer.onNext(new CacheKeyType(0));
      } else {
         ErrorHelper.nullPointer("response == null");
      }
   }

   /**
    * Stops the refresh spinner immediately after starting the reset and reload.
    */
   @Override
   public void onRefresh() {
      BRNewRecosSubItemFragment fragment = (BRNewRecosSubItemFragment)this.target;
      BRNewRecosSubItemFragment.resetAndReload(fragment);
      fragment.getBinding().refreshLayout.setRefreshing(false);
   }

   /**
    * Shows the selected icon when the item was added, the plain icon otherwise.
    */
   @Override
   public void resultStatus(boolean isAdded) {
      BookmarkHolder holder = (BookmarkHolder)this.target;
      if (isAdded) {
         holder.binding.icon.setImageResource(R.drawable.ic_bookmark_card_selected);
      } else {
         holder.binding.icon.setImageResource(R.drawable.ic_bookmark_card);
      }
   }

   /**
    * Runs the task on the ExecutorService held in target.
    */
   public void enqueueNotification(Context context, NotificationItem notificationItem) {
      ((ExecutorService)this.target).execute(new AdapterInitTask(this, notificationItem, context));
   }

   /**
    * Does nothing below API 27; from there on applies the importance through the AutofillManager
    * in target.
    */
   public void setImportantForAutofill(View view, int mode, boolean inputOutput) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
         Object mgr = this.target;
         AutofillCompat.applyImportance(view, (AutofillManager)mgr, mode, inputOutput);
      }
   }

   /**
    * Converts a non-null error into a CacheKeyType(0) then completion; a null one, or a throwing
    * onNext, ends in observer.onError, and a throwing onError is combined with the first error and
    * reported unless fatal.
    */
   @Override
   public void onError(Throwable t) {
      io.reactivex.Observer observer = (io.reactivex.Observer)this.target;

      try {
         if (t == null) {
            throw new NullPointerException("error == null");
         }

         observer.onNext(new CacheKeyType(0));
      } catch (Throwable error) {
         try {
            observer.onError(error);
         } catch (Throwable inner) {
            FatalErrors.throwIfFatal(inner);
            ErrorPlugins.onError(new CombinedException(error, inner));
         }
         return;
      }

      observer.onComplete();
   }
}
