/*
 * NewsWidgetManagerLibraryKinds: the kinds 2, 5, 6, 8 of NewsWidgetManager, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also addProvider, addSubscriber and refreshPermissions, which no code of the project calls.
 * Moved here unchanged from NewsWidgetManager; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.et.reader.util.RemoteConfigHelper;
import com.facebook.FacebookException;

import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import org.apache.http.config.RegistryBuilder;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.RemoteViews;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.newswidget.NewsWidgetActionReceiver;
import com.et.reader.newswidget.NewsWidgetDisplayService;
import com.et.reader.newswidget.NewsWidgetWorker;

import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.HttpMethod;
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object plays one of several unrelated roles, chosen by kind: a lazy ViewModel holder, a
 * provider factory, a topic-queue loader, a news-widget notification helper, an activity view
 * tracker, a data-collection switch or an access-token holder. The five Object fields context,
 * activities, listeners, state and cache are reused by every role, and each method casts them to
 * the types its own role stored, so a method called on an instance of another kind fails with a
 * ClassCastException or NullPointerException.
 */
public final class NewsWidgetManagerLibraryKinds implements Provider2, ContentInterface, Factory<Object>, LazyValue2 {
   // selects which role this instance plays and how the shared fields are used
   public final int kind;
   public static volatile NewsWidgetManagerLibraryKinds lazyInstance;
   public static NewsWidgetManagerLibraryKinds primaryInstance;
   public static NewsWidgetManagerLibraryKinds secondaryInstance;
   /**
    * Meaning and type depend on kind and on the constructor that ran; read the constructor of the
    * same kind before changing a cast in any method.
    */
   public Object context;
   public Object activities;
   public Object listeners;
   public Object state;
   public Object cache;
   public static final SharedHelper queueFactory = new SharedHelper(12);
   public static final AnalyticsTracker4 scheduler = new AnalyticsTracker4(8);
   public static final CodecConfig sessionFactory = new CodecConfig(27);

   /**
    * Kind 2 leaves all five fields null. Any other kind given here gets the activity-tracking
    * setup that addActivity, startTracking and removeActivity rely on.
    */
   public NewsWidgetManagerLibraryKinds(final int kind) {
      this.kind = kind;
      switch (kind) {
      case 2:
         return;
      default:
         // The main-looper Handler lets startTracking run on the UI thread and is handed to every
         // view matcher it builds.
         this.context = new Handler(Looper.getMainLooper());
         // A weak-keyed set, so a tracked Activity that is never passed to removeActivity can
         // still be garbage collected.
         final Set<Activity> newSetFromMap = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
         this.activities = newSetFromMap;
         // The matchers built by startTracking; insertion order is kept, and removeActivity clears
         // it.
         this.listeners = new LinkedHashSet();
         // The view set of the current activity. removeActivity saves a copy of it into cache
         // under the activity's hashCode, and addActivity puts that copy back.
         this.state = new HashSet();
         this.cache = new HashMap();
         return;
      }
   }

   /**
    * Data-collection role (kind 4): activities is a plain lock object, listeners a task completed
    * once collection is on, and state the cached Boolean from
    * calculateCachedCrashlyticsDataCollectionEnabled, which may be null.
    */
   public NewsWidgetManagerLibraryKinds(final AppContainer componentType) {
      this.kind = 4;
      this.context = componentType;
      this.activities = new Object();
      this.listeners = new TaskCompletion();
      this.cache = new TaskCompletion();
      // Checked before the application context is read, so a container that has already been
      // deleted fails here, before any field derived from it is filled.
      componentType.ensureNotDeleted();
      final Context applicationContext = componentType.applicationContext;
      this.state = this.calculateCachedCrashlyticsDataCollectionEnabled(applicationContext);
      // The lock is held around the check so the enabled test and the completion of the listeners
      // task happen as one step with respect to other holders of the same lock.
      synchronized (this.activities) {
         if (this.isCollectionEnabled()) {
            ((TaskCompletion)this.listeners).trySetResult(null);
         }
      }
   }

   /**
    * Token role (kind 1): context broadcasts token changes, activities holds the preferences where
    * the token is cached, listeners later holds the current AccessToken, state is the
    * refresh-in-progress flag and cache the last refresh start.
    */
   public NewsWidgetManagerLibraryKinds(final LocalBroadcaster context, final InstanceIdStorage activities) {
      this.kind = 1;
      this.context = context;
      this.activities = activities;
      this.state = new AtomicBoolean(false);
      // Starts at the epoch, the same value setCurrentToken writes back when the token changes.
      this.cache = new Date(0L);
   }

   /**
    * Topic-queue role (kind 10): the queue lives in state, context is the preferences file,
    * activities the key and listeners the separator. Use loadQueue to get the stored entries,
    * because this constructor leaves the deque empty.
    */
   public NewsWidgetManagerLibraryKinds(final SharedPreferences context, final ScheduledThreadPoolExecutor cache) {
      this.kind = 10;
      this.state = new ArrayDeque();
      this.context = context;
      this.activities = "topic_operation_queue";
      this.listeners = ",";
      this.cache = cache;
   }

   /**
    * Lazy ViewModel role (kind 12): context is the ViewModel class, and the three functions supply
    * store, factory and creation extras. getValue calls them only on first access.
    */
   public NewsWidgetManagerLibraryKinds(final KClass context, final Function0<? extends ViewModelStore> activities, final Function0<? extends ViewModelProvider.Factory> listeners, final Function0<? extends CreationExtras> state) {
      this.kind = 12;
      this.context = context;
      this.activities = activities;
      this.listeners = listeners;
      this.state = state;
   }

   /**
    * Generic constructor whose kind is n. The get() branches read their five providers in field
    * order context, activities, listeners, state, cache, so callers must pass them in the order
    * the chosen branch expects.
    */
   public NewsWidgetManagerLibraryKinds(final Object context, final Object o, final Object o2, final Object o3, final Object o4, final int n) {
      this.kind = n;
      this.context = context;
      this.activities = o;
      this.listeners = o2;
      this.state = o3;
      this.cache = o4;
   }

   /**
    * Takes list snapshots of the builder's five collections, so later changes to the builder do
    * not reach this instance.
    */
   public NewsWidgetManagerLibraryKinds(final RegistryBuilder builder) {
      this.kind = 3;
      this.context = CollectionsKt.toList(builder.handlers);
      this.activities = CollectionsKt.toList(builder.mappers);
      this.listeners = CollectionsKt.toList(builder.providers);
      this.state = CollectionsKt.toList(builder.resolvers);
      this.cache = CollectionsKt.toList(builder.subscribers);
   }

   /**
    * Kind 7 keeps lazyValue2 in both listeners and state, and builds a helper in cache that holds
    * this instance and the resolver.
    */
   public NewsWidgetManagerLibraryKinds(final LazyComponents context, final TypeParameterResolver typeParameterResolver, final LazyValue2 lazyValue2) {
      this.kind = 7;
      this.context = context;
      this.activities = typeParameterResolver;
      this.listeners = lazyValue2;
      this.state = lazyValue2;
      final SurveyTrackerHelper cache = new SurveyTrackerHelper(0);
      cache.holder = this;
      cache.payload = typeParameterResolver;
      final Analytics2 caller = new Analytics2(26);
      final AdLoader4 store = new AdLoader4(caller);
      cache.store = store;
      this.cache = cache;
   }

   /**
    * Builds a kind-10 instance and fills its deque from preferences. For example, the stored text
    * "a,b," splits into "a", "b" and "", the empty piece is skipped, and the queue holds a then b.
    */
   public static NewsWidgetManagerLibraryKinds loadQueue(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) {
      final NewsWidgetManagerLibraryKinds queue = new NewsWidgetManagerLibraryKinds(preferences, executor);
      // The deque is the lock for all queue reads and writes here, so the clear and refill are
      // seen as one step.
      synchronized ((ArrayDeque)queue.state) {
         ((ArrayDeque)queue.state).clear();
         final String stored = ((SharedPreferences)queue.context).getString((String)queue.activities, "");
         // An empty value, or one with no comma at all, returns an empty queue. A stored "a" alone
         // therefore loads as nothing.
         if (TextUtils.isEmpty(stored) || !stored.contains((String)queue.listeners)) {
            return queue;
         }
         // Limit -1 keeps trailing empty pieces instead of dropping them; the emptiness check
         // below discards them either way.
         final String[] entries = stored.split((String)queue.listeners, -1);
         for (final String entry : entries) {
            if (!TextUtils.isEmpty(entry)) {
               ((ArrayDeque)queue.state).add(entry);
            }
         }
      }
      return queue;
   }

   /**
    * Returns the saved collection setting, or null when none is set. The preferences value wins
    * over the manifest meta-data, and the manifest is read only when the preferences have no
    * entry.
    */
   private Boolean calculateCachedCrashlyticsDataCollectionEnabled(final Context context) {
      final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
      Boolean enabled;
      // Checking contains first is what tells "never set" (null) apart from a stored true or
      // false. The default true passed to getBoolean is never used.
      if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
         enabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
      }
      else {
         enabled = null;
      }
      if (enabled != null) {
         return enabled;
      }
      Boolean manifestValue;
      try {
         final PackageManager packageManager = context.getPackageManager();
         if (packageManager != null) {
            // A missing package, a null package manager or null application info all fall through
            // to null rather than throwing.
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
               final BaseBundle metaData = applicationInfo.metaData;
               if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                  manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
               }
               else {
                  manifestValue = null;
               }
            }
            else {
               manifestValue = null;
            }
         }
         else {
            manifestValue = null;
         }
      }
      catch (final PackageManager.NameNotFoundException ex) {
         manifestValue = null;
      }
      // For example, no preferences entry and manifest meta-data set to false gives Boolean.FALSE;
      // no entry in either place gives null, and isCollectionEnabled then asks the container for
      // its default.
      if (manifestValue == null) {
         return null;
      }
      return Boolean.TRUE.equals(manifestValue);
   }

   /**
    * Provider role: each call fetches fresh dependencies from the five stored providers and builds
    * a new object, and nothing is cached between calls.
    */
   @Override
   public Object get() {
      switch (this.kind) {
         // Every kind other than 5, 8 and 6 lands here, and context must then hold a wrapper whose
         // value is the app container rather than a provider.
         default: {
            final AppContainer app = (AppContainer)((CollectionInfoWrapper)this.context).value;
            final SequentialAnimator animator = (SequentialAnimator)((javax.inject.Provider)this.activities).get();
            final AnimatorConfig animatorConfig = (AnimatorConfig)((javax.inject.Provider)this.listeners).get();
            final SequentialAnimatorConfig sequentialAnimatorConfig = (SequentialAnimatorConfig)((javax.inject.Provider)this.state).get();
            final CoroutineContext defaultDispatcher = (CoroutineContext)((javax.inject.Provider)this.cache).get();
            return new SessionConfigurator(app, animator, animatorConfig, sequentialAnimatorConfig, defaultDispatcher);
         }

         case 5: {
            final Executor executor = (Executor)((javax.inject.Provider)this.context).get();
            final BackendProvider backendProvider = (BackendProvider)((javax.inject.Provider)this.activities).get();
            final NetworkMonitor networkInfoHelper = (NetworkMonitor)((javax.inject.Provider)this.listeners).get();
            final EventStoreDao eventStoreDao = (EventStoreDao)((javax.inject.Provider)this.state).get();
            final EventStoreDao sessionHandler = (EventStoreDao)((javax.inject.Provider)this.cache).get();
            return new EventWriter(executor, backendProvider, networkInfoHelper, eventStoreDao, sessionHandler);
         }

         case 8: {
            final TimeSource2 timeSource2 = (TimeSource2)((javax.inject.Provider)this.context).get();
            final SequentialAnimator animator = (SequentialAnimator)((javax.inject.Provider)this.activities).get();
            final ApplicationInfo2 applicationInfo2 = (ApplicationInfo2)((javax.inject.Provider)this.listeners).get();
            final ConfigSettingsStore settingsStore = (ConfigSettingsStore)((javax.inject.Provider)this.state).get();
            final ConfigSink configFetchHttpClient = (ConfigSink)((javax.inject.Provider)this.cache).get();
            return new RemoteConfigFetcher(timeSource2, animator, applicationInfo2, settingsStore, configFetchHttpClient);
         }

         case 6: {
            // The first and fourth dependencies are wrapped through DoubleCheckProvider instead of
            // being fetched with get, so they are handed over as wrappers, while the fifth comes
            // from the helper stored in cache.
            final CampaignRepository2 campaignRepository2 = DoubleCheckProvider.asDoubleCheck((ObjectProvider)this.context);
            final ConfigOptions firebaseInAppMessagingWrapper = (ConfigOptions)((ObjectProvider)this.activities).get();
            final CriteriaMatcher criteriaMatcher = (CriteriaMatcher)((ObjectProvider)this.listeners).get();
            final CampaignRepository2 campaignRepository3 = DoubleCheckProvider.asDoubleCheck((ObjectProvider)this.state);
            final SharedHelper helper = new SharedHelper(21);
            final CappingEventTracker cappingEventLogger = (CappingEventTracker)((SurveyTrackerHelper)this.cache).get();
            return new CampaignStatusUpdater(campaignRepository2, firebaseInAppMessagingWrapper, criteriaMatcher, campaignRepository3, helper, cappingEventLogger);
         }
      }
   }

   /**
    * Schedules a one-time NewsWidgetWorker only when the "dgfeed" preference is non-empty and the
    * widget is enabled; otherwise it hides the widget while leaving the user's setting untouched.
    */
   public final void refreshWidget() {
      final boolean serviceVisible = NewsWidgetDisplayService.isVisible;
      NewsWidgetDisplayService.setImpressionSent(false);
      final SharedPreferences preferences = AppPreferences.prefs;
      final Context context = (Context)this.context;
      if (!TextUtils.isEmpty(com.et.reader.util.Utils.getStringPreferences(context, "dgfeed"))) {
         final boolean isWidgetValue = RemoteConfigHelper.getBooleanValue("is_news_widget_enabled");
         final boolean isWidgetOsBasedValue = RemoteConfigHelper.getBooleanValue("is_news_widget_enabled_for_os_35_and_above");
         // On API 35 and above both remote flags must be true; below it only the general flag
         // counts. The user preference defaults to true when never written, so an untouched
         // install follows the remote flags alone. For example, on API 34 with
         // "is_news_widget_enabled" true the worker is enqueued.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
               ? isWidgetValue && isWidgetOsBasedValue && com.et.reader.util.Utils.getBooleanDataFromSharedPref(context, "isNewsWidgetEnabled", true)
               : isWidgetValue && com.et.reader.util.Utils.getBooleanDataFromSharedPref(context, "isNewsWidgetEnabled", true)) {
            // With a null context nothing is enqueued, and the method still returns instead of
            // falling through to stopWidget.
            if (context != null) {
               final OneTimeWorkRequest workRequest = (OneTimeWorkRequest)new OneTimeWorkRequest.Builder(NewsWidgetWorker.class).build();
               WorkManager.getInstance(context).enqueue(workRequest);
            }
            return;
         }
      }
      // Passing false stops the widget without writing isNewsWidgetEnabled, so a later refresh can
      // start it again.
      this.stopWidget(false);
   }

   /**
    * Launch intent for a tap on the notification. cache must already hold the deep link, which
    * buildNotification sets just before calling this.
    */
   public final Intent createIntent() {
      final SharedPreferences preferences = AppPreferences.prefs;
      final Context context = (Context)this.context;
      Intent intent;
      // When the splash alias is in use, the alias activity is targeted by class name; otherwise
      // the main activity class is targeted directly.
      if (com.et.reader.util.Utils.shouldUseSplashAlias(context)) {
         intent = new Intent();
         intent.setComponent(new ComponentName(Objects.requireNonNull(context), "com.et.reader.activities.ETActivityPrime"));
      } else {
         intent = new Intent(context, ETActivity.class);
      }

      // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity and removes
      // activities above it, instead of stacking a new copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("NotificationScheme", (String)this.cache);
      return intent;
   }

   /**
    * Builds the widget notification for the NewsItem held in state, or returns null when there is
    * no context, no item, or any step throws. As side effects it stores the deep link in cache and
    * the built notification in listeners.
    */
   public final Notification buildNotification() {
      final Context context = (Context)this.context;
      if (context != null) {
         try {
            // This cast throws a ClassCastException if state holds something other than a
            // NewsItem; the catch below turns that into a null result.
            if ((NewsItem)this.state != null) {
               Context themedContext;
               // If the themed wrapper cannot be built, the plain application context is used, so
               // the notification still appears without the light theme.
               try {
                  final Context applicationContext = context.getApplicationContext();
                  themedContext = new ContextThemeWrapper(applicationContext, android.R.style.Theme_DeviceDefault_Light);
               } catch (Exception themeException) {
                  FirebaseCrashlytics.getInstance().recordException(themeException);
                  themedContext = context.getApplicationContext();
               }

               final String packageName = themedContext.getPackageName();
               final RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_widget_layout);
               final NewsItem newsItem = (NewsItem)this.state;
               remoteViews.setTextViewText(R.id.notification_widget_text, newsItem.getHl());
               // The next and close buttons broadcast to NewsWidgetActionReceiver through
               // createActionIntent codes 1 and 3.
               remoteViews.setOnClickPendingIntent(R.id.notification_widget_next, this.createActionIntent(1));
               remoteViews.setOnClickPendingIntent(R.id.notification_widget_close, this.createActionIntent(3));
               final NewsItem widgetNewsItem = (NewsItem)this.state;
               // Has to be set before createIntent runs on the next line, because that method
               // reads cache as the NotificationScheme extra.
               this.cache = "etandroidapp://newswidget/" + widgetNewsItem.getId();
               // The current time cut to an int is the request code, so each build gets its own
               // PendingIntent and does not reuse one made by an earlier build.
               final PendingIntent contentIntent = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), this.createIntent(), PendingIntent.FLAG_IMMUTABLE);
               // 8 and 0 are View.GONE and View.VISIBLE: the progress bar is hidden and the two
               // buttons are shown once the text is set.
               remoteViews.setViewVisibility(R.id.progressBar, 8);
               remoteViews.setViewVisibility(R.id.notification_widget_next, 0);
               remoteViews.setViewVisibility(R.id.notification_widget_close, 0);
               // The channel is created before the builder refers to "NewsWidgetChannel" by id.
               final NotificationManager notificationManager = this.getNotificationManager();
               CodecConfig.createNotificationChannel(notificationManager);
               final NotificationBuilder builder = new NotificationBuilder(themedContext, "NewsWidgetChannel");
               final Notification template = builder.notification;
               template.icon = R.drawable.et_transpent_icon;
               // Dismissing the notification sends the same close broadcast as the close button.
               template.deleteIntent = this.createActionIntent(3);
               builder.customContentView = remoteViews;
               builder.contentIntent = contentIntent;
               builder.customBigContentView = remoteViews;
               builder.groupKey = "NewsWidgetGroup";
               builder.setFlag(2, true);
               final Notification notification = builder.build();
               this.listeners = notification;
               // The image is loaded only when the notification permission is granted (0 is
               // PERMISSION_GRANTED). The notification is returned in both cases, so it can be
               // shown without its picture.
               if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                  this.loadImageInto(remoteViews, notification);
               }

               return notification;
            }
         } catch (Exception buildException) {
            buildException.printStackTrace();
            final FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            logger.log("NewsWidget notification build failed: " + buildException.getMessage());
            logger.recordException(buildException);
         }
      }

      return null;
   }

   /**
    * Broadcast intent for a widget button: code 1 gives ACTION_NEXT, code 3 gives ACTION_CLOSE,
    * and any other code returns null.
    */
   public final PendingIntent createActionIntent(final int actionCode) {
      final Context context = (Context)this.context;
      final Intent intent = new Intent(context, NewsWidgetActionReceiver.class);
      String action;
      if (actionCode != 1) {
         if (actionCode != 3) {
            return null;
         }

         action = "com.et.reader.newswidget.ACTION_CLOSE";
      } else {
         action = "com.et.reader.newswidget.ACTION_NEXT";
      }

      intent.setAction(action);
      // The action code is also the request code, so the next and close PendingIntents are stored
      // as separate entries. FLAG_UPDATE_CURRENT refreshes the intent of an entry that already
      // exists.
      return PendingIntent.getBroadcast(context, actionCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
   }

   /**
    * Looks up the system service once and caches it in activities. With a null context, or a
    * service of another type, it stays null and the lookup is tried again on the next call.
    */
   public final NotificationManager getNotificationManager() {
      if ((NotificationManager)this.activities == null) {
         final Context context = (Context)this.context;
         Object systemService;
         if (context != null) {
            systemService = context.getSystemService("notification");
         } else {
            systemService = null;
         }

         this.activities = systemService instanceof NotificationManager ? (NotificationManager)systemService : null;
      }

      return (NotificationManager)this.activities;
   }

   /**
    * Loads the item's image asynchronously with Glide into the widget's image view. The same
    * placeholder image shows while loading and on error.
    */
   public final void loadImageInto(final RemoteViews remoteViews, final Notification notification) {
      final Context context = (Context)this.context;
      if (context != null && (NewsItem)this.state != null) {
         final com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.editor_pic).error(R.drawable.editor_pic);
         // The target receives the same notification id 10001 that stopWidget cancels, so the
         // image update and the cancel refer to one notification.
         final com.et.markets.traderecos.target.NotificationImageTarget target = new com.et.markets.traderecos.target.NotificationImageTarget(context, R.id.notification_widget_image, remoteViews, notification, 10001);
         final com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().apply(options);
         final NewsItem newsItem = (NewsItem)this.state;
         final com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> loadRequest = request.load(newsItem.getIm());
         loadRequest.into(target);
      }
   }

   /**
    * Hides the widget: it stops the display service if it is running, cancels notification 10001,
    * and resets the saved index to -1. With homeBoolean true it also turns the user setting off,
    * so refreshWidget will not restart the widget.
    */
   public final void stopWidget(final boolean homeBoolean) {
      final Context context = (Context)this.context;
      if (context != null) {
         final boolean serviceVisible = NewsWidgetDisplayService.isVisible;
         if (NewsWidgetDisplayService.isRunning()) {
            final Intent hideIntent = new Intent(context, NewsWidgetDisplayService.class);
            hideIntent.setAction("com.et.reader.newswidget.ACTION_HIDE");
            // startService may throw IllegalStateException when the app is in the background; that
            // case is ignored and the notification is still cancelled below.
            try {
               context.startService(hideIntent);
            } catch (IllegalStateException ignored) {
            }
         }

         // Below API 33 there is no runtime notification permission, so the cancel runs without a
         // check; from API 33 it needs POST_NOTIFICATIONS granted.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            final NotificationManager notificationManager = this.getNotificationManager();
            if (notificationManager != null) {
               notificationManager.cancel(10001);
            }
         }
      }

      if (homeBoolean) {
         final SharedPreferences preferences = AppPreferences.prefs;
         com.et.reader.util.Utils.addBooleanToSharedPref(context, "isNewsWidgetEnabled", false);
      }

      final SharedPreferences preferences = AppPreferences.prefs;
      // -1 is written on every stop, whatever homeBoolean is.
      com.et.reader.util.Utils.writeToPreferences(context, "newsWidgetCurrentIndex", -1);
   }

   /**
    * Creates the ViewModel on first call through the stored functions and caches it in cache;
    * later calls return the same instance, and isInitialized then reports true.
    */
   @Override
   public Object getValue() {
      ViewModel viewModel = (ViewModel)this.cache;
      if (viewModel == null) {
         final ViewModelStore viewModelStore = (ViewModelStore)((Function0)this.activities).invoke();
         final ViewModelProvider.Factory factory = (ViewModelProvider.Factory)((Function0)this.listeners).invoke();
         final CreationExtras defaultViewModelCreationExtras = (CreationExtras)((Function0)this.state).invoke();
         final ViewModelResolver viewModelResolver = new ViewModelResolver(viewModelStore, factory, defaultViewModelCreationExtras);
         final KClass typeConstructorDescriptor = (KClass)this.context;
         viewModel = ViewModelResolver.resolve(viewModelResolver, typeConstructorDescriptor);
         this.cache = viewModel;
      }
      return viewModel;
   }

   /**
    * Tracks an activity's views. An object already recorded in CrashGuard does nothing, and any
    * Throwable is reported to CrashGuard instead of being thrown.
    */
   public void addActivity(final Activity activity) {
      final Set crashedObjects = CrashGuard.crashedObjects;
      if (!crashedObjects.contains(this)) {
         try {
            // Must run on the main thread; other threads get a FacebookException, which is caught
            // and reported by the outer catch.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
               throw new FacebookException("Can't add activity to CodelessMatcher on non-UI thread");
            }

            ((Set)this.activities).add(activity);
            ((HashSet)this.state).clear();
            // The key is activity.hashCode(), matching removeActivity. If that activity has a
            // saved set, it replaces the current set, so views matched before it was removed are
            // known again.
            final HashSet savedViews = (HashSet)((HashMap)this.cache).get(activity.hashCode());
            if (savedViews != null) {
               this.state = savedViews;
            }

            // The crash registry is checked again because an error reported in the steps above
            // could have added this object.
            if (!crashedObjects.contains(this)) {
               try {
                  if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                     this.startTracking();
                  } else {
                     ((Handler)this.context).post(() -> this.startTracking());
                  }
               } catch (Throwable trackingError) {
                  CrashGuard.reportCrash(this, trackingError);
               }
            }
         } catch (Throwable error) {
            CrashGuard.reportCrash(this, error);
         }
      }
   }

   /**
    * True once cache is non-null; for the ViewModel role that means getValue has already run.
    */
   @Override
   public final boolean isInitialized() {
      return this.cache != null;
   }

   /**
    * Uses the cached setting when present; otherwise asks the app container for its default, and
    * false is used if the container throws IllegalStateException.
    */
   public synchronized boolean isCollectionEnabled() {
      final Boolean cachedState = (Boolean)this.state;
      boolean enabled;
      if (cachedState != null) {
         enabled = cachedState;
      }
      else {
         enabled = false;
         try {
            enabled = ((AppContainer)this.context).isDataCollectionDefaultEnabled();
         }
         catch (IllegalStateException ignored) {
         }
      }
      Log.isLoggable("FirebaseCrashlytics", 3);
      return enabled;
   }

   public final void startTracking() {
      if (!CrashGuard.crashedObjects.contains(this)) {
         try {
            // A matcher is built for every non-null tracked activity on each call, all sharing the
            // main Handler and the current view set, and each is added to listeners.
            for (final Activity activity : (Set<Activity>)this.activities) {
               if (activity != null) {
                  final View rootView = BaseHelper.getRootView2(activity);
                  final String activityName = activity.getClass().getSimpleName();
                  final com.facebook.appevents.codeless.CodelessMatcher.ViewMatcher attacher = new com.facebook.appevents.codeless.CodelessMatcher.ViewMatcher(rootView, (Handler)this.context, (HashSet)this.state, activityName);
                  ((LinkedHashSet)this.listeners).add(attacher);
               }
            }
         } catch (Throwable error) {
            CrashGuard.reportCrash(this, error);
         }
      }
   }

   /**
    * Appends a loader and its class as a pair; activities must hold a mutable ArrayList, as in the
    * generic constructor.
    */
   public void addProvider(final UriModelLoader provider, final Class classType) {
      ((ArrayList)this.activities).add(new Pair(provider, classType));
   }

   /**
    * Same as addProvider, but the pair is added to the list held in state.
    */
   public void addSubscriber(final ValueMapper2 subscriber, final Class type) {
      ((ArrayList)this.state).add(new Pair(subscriber, type));
   }

   /**
    * Sends one batched Graph request that reads the current token's permissions and refreshes the
    * token, without blocking.
    */
   public final void refreshPermissions() {
      final AccessToken currentAccessToken = (AccessToken)this.listeners;
      // Returns without a request when there is no token, or when the flag is already true.
      // compareAndSet makes sure only one caller can flip it and start a refresh.
      if (currentAccessToken == null || !((AtomicBoolean)this.state).compareAndSet(false, true)) {
         return;
      }
      // The start time of this refresh; setCurrentToken resets it to the epoch.
      this.cache = new Date();
      final HashSet grantedPermissions = new HashSet<>();
      final HashSet declinedPermissions = new HashSet<>();
      final HashSet expiredPermissions = new HashSet<>();
      final AtomicBoolean permissionsCallSucceeded = new AtomicBoolean(false);
      final AppInfoJsonProvider refreshResult = new AppInfoJsonProvider();
      final Object batchLock = GraphRequestBatch.Companion;
      final PermissionResultParser permissionResponseParser = new PermissionResultParser(permissionsCallSucceeded, grantedPermissions, declinedPermissions, expiredPermissions);
      final Bundle permissionsParameters = StringConcatUtils.createBundle("fields", "permission,status");
      final String requestTag = GraphRequest.TAG;
      final GraphRequest permissionsRequest = GraphRequest.Companion.newGraphPathRequest(currentAccessToken, "me/permissions", permissionResponseParser);
      permissionsRequest.setParameters(permissionsParameters);
      final HttpMethod httpMethod4 = HttpMethod.GET;
      permissionsRequest.setHttpMethod(httpMethod4);
      final TokenRefreshResponseParser refreshCallback = new TokenRefreshResponseParser(refreshResult);
      final String graphDomain = currentAccessToken.getGraphDomain();
      RefreshRequestConfig tokenRefreshConfig;
      // A null graph domain counts as "facebook". Only "instagram" selects the Instagram refresh
      // path and grant type; every other domain uses the OAuth path.
      if ((graphDomain == null ? "facebook" : graphDomain).equals("instagram")) {
         tokenRefreshConfig = new RefreshRequestConfig("refresh_access_token", "ig_refresh_token");
      } else {
         tokenRefreshConfig = new RefreshRequestConfig("oauth/access_token", "fb_extend_sso_token");
      }
      final Bundle tokenPropertiesRequestParameters = new Bundle();
      tokenPropertiesRequestParameters.putString("grant_type", tokenRefreshConfig.getGrantType());
      tokenPropertiesRequestParameters.putString("client_id", currentAccessToken.getApplicationId());
      tokenPropertiesRequestParameters.putString("fields", "access_token,expires_at,expires_in,data_access_expiration_time,graph_domain");
      // Two requests, permissions first and token refresh second, both shared in one batch and
      // both with GET.
      final GraphRequest[] requests = new GraphRequest[2];
      requests[0] = permissionsRequest;
      final GraphRequest refreshTokenRequest = GraphRequest.Companion.newGraphPathRequest(currentAccessToken, tokenRefreshConfig.getGraphPath(), refreshCallback);
      refreshTokenRequest.setParameters(tokenPropertiesRequestParameters);
      refreshTokenRequest.setHttpMethod(httpMethod4);
      requests[1] = refreshTokenRequest;
      final GraphRequestBatch batch = new GraphRequestBatch(requests);
      // Gets the result holders both parsers fill, the original token and this manager, so it can
      // act once the whole batch finishes.
      final TokenRefreshTask tokenRefreshRequestCompleteTask = new TokenRefreshTask(refreshResult, currentAccessToken, permissionsCallSucceeded, grantedPermissions, declinedPermissions, expiredPermissions, this);
      final List callbacks = batch.getCallbacks();
      // The completion task is added only if not already in the batch's callback list, so it runs
      // at most once for this batch.
      if (!callbacks.contains(tokenRefreshRequestCompleteTask)) {
         callbacks.add(tokenRefreshRequestCompleteTask);
      }

      GraphRequest.Companion.validateFieldsParamForGetRequests$facebook_core_release(batch);
      // Runs on the executor given by AppContextProvider, off the calling thread.
      new GraphRequestAsyncTask(batch).executeOnExecutor(AppContextProvider.getExecutor(), new Void[0]);
   }

   /**
    * The counterpart of addActivity, with the same main-thread rule and crash guard: it forgets
    * the activity and its matchers, and stores a copy of the current view set under its hashCode.
    */
   public void removeActivity(final Activity activity) {
      if (!CrashGuard.crashedObjects.contains(this)) {
         try {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
               throw new FacebookException("Can't remove activity from CodelessMatcher on non-UI thread");
            }

            ((Set)this.activities).remove(activity);
            ((LinkedHashSet)this.listeners).clear();
            final HashMap savedViews = (HashMap)this.cache;
            final Integer activityKey = activity.hashCode();
            // A clone is stored because the live set is cleared on the next line; storing the live
            // set itself would save an empty set.
            final Object currentViews = ((HashSet)this.state).clone();
            savedViews.put(activityKey, (HashSet)currentViews);
            ((HashSet)this.state).clear();
         } catch (Throwable error) {
            CrashGuard.reportCrash(this, error);
         }
      }
   }

   /**
    * Builds an event for request and hands it to the writer's executor. A null transport name or
    * transformer goes to ErrorHelper.nullPointer instead, and no event is sent.
    */
   public void send(final OptionItemClickListener request, final ExceptionCallback callback) {
      final TransportHandle transport = (TransportHandle)this.cache;
      final EventPackage eventContext = (EventPackage)this.context;
      final String transportName = (String)this.activities;

      if (transportName != null) {
         final PayloadTransformer transformer = (PayloadTransformer)this.state;
         if (transformer != null) {
            final EncodingName encoding = (EncodingName)this.listeners;
            final EventWriter eventWriter = transport.eventWriter;
            // The event context gets the request's priority, and the stored context is left as it
            // was.
            final EventPackage prioritizedContext = eventContext.withPriority(request.priority);
            final SessionEventBuilder builder = new SessionEventBuilder();
            builder.autoMetadata = new HashMap<>();
            builder.eventMillis = transport.eventClock.getTime();
            builder.uptimeMillis = transport.uptimeClock.getTime();
            builder.transportName = transportName;
            // The transformer turns the request payload into bytes, which are wrapped with the
            // encoding name kept in listeners.
            builder.encodedPayload = new EncodedBytes(encoding, (byte[])transformer.apply(request.payload));
            builder.code = null;
            final ProductData productData = request.productData;
            if (productData != null) {
               // The sdk version is set only when the request has product data; otherwise it stays
               // unset.
               builder.sdkVersion = productData.getProductId();
            }

            final EventContext event = builder.build();
            eventWriter.executor.execute(new ConfigLoadRunnable(eventWriter, prioritizedContext, callback, event, 1));
            return;
         }
         ErrorHelper.nullPointer("Null transformer");
         return;
      }
      ErrorHelper.nullPointer("Null transportName");
   }

   /**
    * Sends the old and new token, either of which may be null, through the stored local
    * broadcaster to the expiration receiver.
    */
   public void sendTokenChangedBroadcast(final AccessToken oldAccessToken, final AccessToken newAccessToken) {
      final Intent intent = new Intent(AppContextProvider.getApplicationContext(), CurrentAccessTokenExpirationBroadcastReceiver.class);
      intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
      intent.putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", oldAccessToken);
      intent.putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", newAccessToken);
      ((LocalBroadcaster)this.context).sendBroadcast(intent);
   }

   /**
    * Replaces the current token and clears the refresh state, so refreshPermissions can start
    * again for the new token.
    */
   public void setCurrentToken(final AccessToken newAccessToken, final boolean saveToCache) {
      final AccessToken oldAccessToken = (AccessToken)this.listeners;
      this.listeners = newAccessToken;
      ((AtomicBoolean)this.state).set(false);
      // Resets the last refresh time to the epoch, the same value the token constructor sets.
      this.cache = new Date(0L);
      // Only with saveToCache is the stored copy touched: a non-null token is saved as JSON, and
      // null deletes the saved token and clears cookies.
      if (saveToCache) {
         final SharedPreferences sharedPreferences = ((InstanceIdStorage)this.activities).prefs;
         if (newAccessToken != null) {
            try {
               final JSONObject json = newAccessToken.toJSONObject$facebook_core_release();
               // If the token cannot be turned into JSON, the JSONException is ignored and the old
               // cached value stays.
               sharedPreferences.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", json.toString()).apply();
            } catch (JSONException ignored) {
            }
         } else {
            sharedPreferences.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply();
            DeviceFlags.clearCookies(AppContextProvider.getApplicationContext());
         }
      }

      // Null-safe change test. For example, null to null, or two equal tokens, sends no broadcast
      // and sets no alarm; null to a token, or a token to null, does both.
      if (oldAccessToken == null ? newAccessToken != null : !oldAccessToken.equals(newAccessToken)) {
         this.sendTokenChangedBroadcast(oldAccessToken, newAccessToken);
         final Context context = AppContextProvider.getApplicationContext();
         final Date expires = new Date(Long.MAX_VALUE);
         final AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
         final AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
         // The alarm is set only when the SDK's current token is active and has an expiry date,
         // and the alarm service exists.
         if (AccessToken.isCurrentAccessTokenActive() && (currentAccessToken != null ? currentAccessToken.getExpires() : null) != null && alarmManager != null) {
            final Intent intent = new Intent(context, CurrentAccessTokenExpirationBroadcastReceiver.class);
            intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            try {
               // RTC fires at the token's expiry time on the wall clock. Errors from the alarm
               // manager are ignored, so the token change stays in effect.
               alarmManager.set(AlarmManager.RTC, currentAccessToken.getExpires().getTime(), pendingIntent);
            } catch (Exception ignored) {
            }
         }
      }
   }

   // Moved from NewsWidgetManager: the image loader registry's addProvider/addSubscriber (coil's
   // component registry builder) and the Facebook SDK's access-token permission refresh, which no
   // code of the project calls.
   public void addProvider(final UriModelLoader provider, final Class classType) {
      ((ArrayList)this.activities).add(new Pair(provider, classType));
   }

   public void addSubscriber(final ValueMapper2 subscriber, final Class type) {
      ((ArrayList)this.state).add(new Pair(subscriber, type));
   }

   public final void refreshPermissions() {
      final AccessToken currentAccessToken = (AccessToken)this.listeners;
      if (currentAccessToken == null || !((AtomicBoolean)this.state).compareAndSet(false, true)) {
         return;
      }
      this.cache = new Date();
      final HashSet grantedPermissions = new HashSet<>();
      final HashSet declinedPermissions = new HashSet<>();
      final HashSet expiredPermissions = new HashSet<>();
      final AtomicBoolean permissionsCallSucceeded = new AtomicBoolean(false);
      final AppInfoJsonProvider refreshResult = new AppInfoJsonProvider();
      final Object batchLock = GraphRequestBatch.Companion;
      final PermissionResultParser permissionResponseParser = new PermissionResultParser(permissionsCallSucceeded, grantedPermissions, declinedPermissions, expiredPermissions);
      final Bundle permissionsParameters = StringConcatUtils.createBundle("fields", "permission,status");
      final String requestTag = GraphRequest.TAG;
      final GraphRequest permissionsRequest = GraphRequest.Companion.newGraphPathRequest(currentAccessToken, "me/permissions", permissionResponseParser);
      permissionsRequest.setParameters(permissionsParameters);
      final HttpMethod httpMethod4 = HttpMethod.GET;
      permissionsRequest.setHttpMethod(httpMethod4);
      final TokenRefreshResponseParser refreshCallback = new TokenRefreshResponseParser(refreshResult);
      final String graphDomain = currentAccessToken.getGraphDomain();
      RefreshRequestConfig tokenRefreshConfig;
      if ((graphDomain == null ? "facebook" : graphDomain).equals("instagram")) {
         tokenRefreshConfig = new RefreshRequestConfig("refresh_access_token", "ig_refresh_token");
      } else {
         tokenRefreshConfig = new RefreshRequestConfig("oauth/access_token", "fb_extend_sso_token");
      }
      final Bundle tokenPropertiesRequestParameters = new Bundle();
      tokenPropertiesRequestParameters.putString("grant_type", tokenRefreshConfig.getGrantType());
      tokenPropertiesRequestParameters.putString("client_id", currentAccessToken.getApplicationId());
      tokenPropertiesRequestParameters.putString("fields", "access_token,expires_at,expires_in,data_access_expiration_time,graph_domain");
      final GraphRequest[] requests = new GraphRequest[2];
      requests[0] = permissionsRequest;
      final GraphRequest refreshTokenRequest = GraphRequest.Companion.newGraphPathRequest(currentAccessToken, tokenRefreshConfig.getGraphPath(), refreshCallback);
      refreshTokenRequest.setParameters(tokenPropertiesRequestParameters);
      refreshTokenRequest.setHttpMethod(httpMethod4);
      requests[1] = refreshTokenRequest;
      final GraphRequestBatch batch = new GraphRequestBatch(requests);
      final TokenRefreshTask tokenRefreshRequestCompleteTask = new TokenRefreshTask(refreshResult, currentAccessToken, permissionsCallSucceeded, grantedPermissions, declinedPermissions, expiredPermissions, this);
      final List callbacks = batch.getCallbacks();
      if (!callbacks.contains(tokenRefreshRequestCompleteTask)) {
         callbacks.add(tokenRefreshRequestCompleteTask);
      }

      GraphRequest.Companion.validateFieldsParamForGetRequests$facebook_core_release(batch);
      new GraphRequestAsyncTask(batch).executeOnExecutor(AppContextProvider.getExecutor(), new Void[0]);
   }

}
