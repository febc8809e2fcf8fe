/*
 * ResultDataLibraryKinds: the kinds 2, 3, 5, 9, 14, 15, 18 of ResultData, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also type 7 of onFailure/onSuccess (the media session's playback resumption), which no code
 * of the project creates; the default branch, ResultCallback2 and the type-13 constructors are
 * kept here only.
 * Moved here unchanged from ResultData; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import android.media.metrics.PlaybackSession;
import android.uwb.SessionHandle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Handler;
import android.os.UserManager;

import com.et.reader.activities.R;
import com.et.reader.articleShow.model.state.PrimeArticleState;
import com.et.reader.models.prime.GiftMapFeed;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import in.til.core.TilSDK;
import in.til.subscription.model.network.FeedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shared holder for several callbacks; {@link #type} selects which behaviour applies.
 */
public final class ResultDataLibraryKinds implements ResultCallback, PairMatcher, SsoResponseListener, Listener2, ResultCallback2 {
   /**
    * Process-wide instance, created lazily by getInstance under the class lock and null until its
    * first call.
    */
   public static ResultDataLibraryKinds instance = null;
   /**
    * Set once per constructor; onSuccess, onFailure and toString branch on it.
    */
   public final int type;
   /**
    * Kind-dependent flag: observer registered in getInstance, first-call guard in reportError and
    * onResult, resume flag for the resumption kinds, start-handle flag for type 9.
    */
   public boolean connected;
   /**
    * Payload slots whose runtime types depend on the constructor; each method casts them to what
    * its kind stores.
    */
   public Object primary;
   public Object secondary;

   /**
    * Context kinds: 2 keeps the context and an IndexedComponent, 14 a plain Object, 15 the shared
    * ads executor, at once queuing on it an IndexedTask given this instance and the context; any
    * other type, such as 0 from getInstance, keeps the context and a new GservicesObserver for
    * getInstance to register.
    */
   public ResultDataLibraryKinds(Context context, int type) {
      this.type = type;
      switch (type) {
         case 2:
            this.primary = context;
            this.secondary = new IndexedComponent(29);
            return;
         case 14:
            this.secondary = new Object();
            return;
         case 15: {
            Executor executor = com.google.android.gms.ads.internal.util.client.zzb.zzb;
            this.secondary = executor;
            executor.execute(new IndexedTask(18, this, context));
            return;
         }
         default:
            this.connected = false;
            this.primary = context;
            this.secondary = new GservicesObserver(null);
            return;
      }
   }

   public ResultDataLibraryKinds(int type, Object primary, Object secondary) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   public ResultDataLibraryKinds(Object primary, Object secondary, boolean connected, int type) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
      this.connected = connected;
   }

   /**
    * Adapter error reporting (type 16): primary gives reportError the adapter name, secondary is
    * the sink dispatchError sends to.
    */
   public ResultDataLibraryKinds(AdapterInfo adapterInfo, AdEventSink sink) {
      this.type = 16;
      this.primary = adapterInfo;
      this.secondary = sink;
      this.connected = false;
   }

   public ResultDataLibraryKinds(boolean connected, Object primary, Object secondary, int type) {
      this.type = type;
      this.connected = connected;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Billing connection (type 12): onResult resumes the continuation with this client or with a
    * failure.
    */
   public ResultDataLibraryKinds(com.android.billingclient.api.BillingClient client, kotlin.coroutines.Continuation continuation) {
      this.type = 12;
      this.primary = client;
      this.secondary = continuation;
   }

   /**
    * Context-free kinds: 5 sets nothing, 15 takes the ads executor but queues nothing, 18 starts
    * with an empty list; any other type, such as 0 from getInstance without the read permission,
    * has null slots, so readGServicesString returns null and getInstance registers nothing.
    */
   public ResultDataLibraryKinds(int type) {
      this.type = type;
      switch (type) {
         case 5:
            return;
         case 15:
            this.secondary = com.google.android.gms.ads.internal.util.client.zzb.zzb;
            return;
         case 18:
            this.primary = new ArrayList<>();
            this.secondary = DefaultValues.EMPTY;
            this.connected = false;
            return;
         default:
            this.connected = false;
            this.primary = null;
            this.secondary = null;
            return;
      }
   }

   /**
    * Type 13 from an OptionSource: copies name, enabled flag and options, then calls validate on
    * the source.
    */
   public ResultDataLibraryKinds(OptionSource source) {
      this.type = 13;
      this.primary = source.getName();
      this.connected = source.isEnabled();
      this.secondary = source.getOptions();
      source.validate();
   }

   public ResultDataLibraryKinds(String name) {
      this.type = 13;
      this.primary = name;
      this.connected = false;
      this.secondary = OptionDefaults.create();
      int version = OptionConstants.VERSION;
   }

   /**
    * Splitter (type 10): secondary holds the strategy whose target splitToList reads as the
    * SingleCharMatcher, connected the omitEmpty flag and primary the filter.
    */
   public ResultDataLibraryKinds(TaggedCallback strategy, boolean omitEmpty, CharFilter trimmer) {
      this.type = 10;
      this.secondary = strategy;
      this.connected = omitEmpty;
      this.primary = trimmer;
   }

   /**
    * Type 8: onSuccess's default branch finds the session through stub.sessionRef and hands the
    * resumption result for controller to MediaUtils.postOrRun with that session's handler.
    */
   public ResultDataLibraryKinds(ChunkSource2 stub, ControllerInfo controller, boolean resume) {
      this.type = 8;
      this.secondary = stub;
      this.primary = controller;
      this.connected = resume;
   }

   /**
    * SSO refresh (type 11): onUserLoaded requests user details with the refresh flag and reports
    * to listener.
    */
   public ResultDataLibraryKinds(SsoSessionManager sessionManager, boolean refresh, SsoResponseListener listener) {
      this.type = 11;
      this.primary = sessionManager;
      this.connected = refresh;
      this.secondary = listener;
   }

   /**
    * Playback resumption on a session (type 7): onSuccess and onFailure finish the session's
    * resumption state and resume playback for controller only when resume is true.
    */
   public ResultDataLibraryKinds(ArticleRepository session, ControllerInfo controller, boolean resume, SessionEvent event) {
      this.type = 7;
      this.secondary = session;
      this.primary = controller;
      this.connected = resume;
   }

   /**
    * Splitter on one character, wrapped in a TaggedCallback of kind 17 whose target splitToList
    * reads back; omitEmpty is false and EmptyCharFilter is the filter.
    */
   public static ResultDataLibraryKinds fromChar(char delimiterChar) {
      SingleCharMatcher matcher = new SingleCharMatcher(delimiterChar);
      return new ResultDataLibraryKinds(new TaggedCallback(matcher, 17), false, EmptyCharFilter.INSTANCE);
   }

   /**
    * Builds the singleton once, in the context form when the read-permission check returns 0
    * (granted), else the slot-less form. Each call then tries to register an existing,
    * unregistered observer with the given context; a SecurityException leaves connected false, so
    * the next call retries.
    */
   public static ResultDataLibraryKinds getInstance(Context context) {
      ResultDataLibraryKinds result;
      synchronized (ResultDataLibraryKinds.class) {
         if (instance == null) {
            instance = PermissionHelper.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                  ? new ResultDataLibraryKinds(context, 0) : new ResultDataLibraryKinds(0);
         }

         ResultDataLibraryKinds current = instance;
         if (current != null && current.secondary != null && !current.connected) {
            try {
               // notifyForDescendants is true, so changes under any uri below CONTENT_URI reach
               // the observer; connected is set only after this returns.
               context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, (GservicesObserver) instance.secondary);
               ResultDataLibraryKinds registered = instance;
               registered.connected = true;
            } catch (SecurityException ignored) {
            }
         }

         result = instance;
      }

      return result;
   }

   /**
    * Disconnects and clears the client in primary while holding the lock object in secondary,
    * which must not be null; with no client it does nothing.
    */
   public static void disconnectClient(ResultDataLibraryKinds data) {
      synchronized (data.secondary) {
         RemoteClient client = (AdRemoteClient) data.primary;
         if (client != null) {
            client.disconnect();
            data.primary = null;
            Binder.flushPendingCommands();
            return;
         }
      }
   }

   /**
    * Returns the named value as a String, or null without a context, when reading is not allowed
    * or when the query fails. Reading is allowed when the user is unlocked or not running, or no
    * UserManager is available; the first allowed check sets AppUtils2.ready for later calls.
    */
   public String readGServicesString(String name) {
      Context context = (Context) this.primary;
      if (context != null) {
         boolean isReady = AppUtils2.ready;
         boolean canRead = true;
         if (!isReady) {
            synchronized (AppUtils2.class) {
               if (!AppUtils2.ready) {
                  // Up to two attempts to find out whether the user storage is unlocked.
                  int attempt = 1;
                  // Example: a NullPointerException from UserManager drops the cached manager and
                  // retries with a fresh one; a second one makes attempt 3, canRead stays false
                  // and nothing is read this call.
                  while (true) {
                     canRead = false;
                     if (attempt <= 2) {
                        if (AppUtils2.userManager == null) {
                           AppUtils2.userManager = context.getSystemService(UserManager.class);
                        }

                        UserManager userManager = AppUtils2.userManager;
                        if (userManager == null) {
                           canRead = true;
                           break;
                        }

                        try {
                           // A running user whose storage is still locked blocks the read; ready
                           // stays unset, so the check repeats on the next call.
                           if (userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle())) {
                              canRead = true;
                           }
                        } catch (NullPointerException e) {
                           AppUtils2.userManager = null;
                           attempt++;
                           continue;
                        }
                     }

                     if (canRead) {
                        AppUtils2.userManager = null;
                     }
                     break;
                  }

                  if (canRead) {
                     AppUtils2.ready = true;
                  }
               }
            }
         }

         if (canRead) {
            try {
               GservicesQuery query = new GservicesQuery(this, name);

               Object value;
               try {
                  value = query.execute();
               } catch (SecurityException e) {
                  // Retry with the caller's identity cleared.
                  long token = Binder.clearCallingIdentity();

                  try {
                     value = query.execute();
                  } finally {
                     // Restored in finally, so the binder identity comes back even when the retry
                     // throws.
                     Binder.restoreCallingIdentity(token);
                  }
               }

               return (String) value;
            } catch (IllegalStateException | SecurityException | NullPointerException e) {
               "Unable to read GServices for: ".concat(name);
               // IllegalStateException, NullPointerException or a SecurityException from the retry
               // all end in null, as does a read that is not allowed.
               return null;
            }
         }
      }

      return null;
   }

   /**
    * Only the first error counts: connected is set, then a parcel with the code and a message such
    * as "Error from: MyAdapter, code: 3" goes to dispatchError; synchronized, so concurrent
    * reports still yield one.
    */
   public synchronized void reportError(int errorType) {
      if (!this.connected) {
         this.connected = true;
         String errMsg = "Error from: " + ((AdapterInfo) this.primary).name + ", code: " + errorType;
         this.dispatchError(new AdErrorParcel(errorType, errMsg, "undefined", null, null));
      }
   }

   /**
    * Error type is 3 when the ERROR_TYPE_FLAG config value is true, else 1; called directly this
    * skips reportError's first-error guard.
    */
   public synchronized void dispatchError(AdErrorParcel error) {
      TypedFlag flag = AdConfigKeys.ERROR_TYPE_FLAG;
      int errorType = true == ((Boolean) AdConfigKeys.get(flag)).booleanValue() ? 3 : 1;
      AdErrorWrapper adError = new AdErrorWrapper(errorType, error);
      ((AdEventSink) this.secondary).dispatch(adError);
   }

   private final void handleError(Throwable throwable) {
   }

   @Override
   public void onClose() {
   }

   /**
    * Only the error message is passed on, in a new SSOResponse, to the listener in secondary.
    */
   @Override
   public void onSsoResponse(SSOResponse ssoResponse) {
      SSOResponse ssoResponseObject = new SSOResponse();
      ssoResponseObject.setErrorMsg(ssoResponse.getErrorMsg());
      ((SsoResponseListener) this.secondary).onSsoResponse(ssoResponseObject);
   }

   /**
    * Only the first result counts: code 0 (BillingResponseCode.OK) resumes with the client in
    * primary, any other code with a failure holding the debug message, which the awaiting
    * coroutine gets thrown.
    */
   @Override
   public void onResult(com.android.billingclient.api.BillingResult qr) {
      int r = qr.getResponseCode();
      String msg = qr.getDebugMessage();
      if (!this.connected) {
         this.connected = true;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.secondary;
         if (r == 0) {
            com.android.billingclient.api.BillingClient client = (com.android.billingclient.api.BillingClient) this.primary;
            continuation.resumeWith(client);
            return;
         }
         Exception error = new Exception(msg);
         Object failure = kotlin.ResultKt.createFailure(error);
         continuation.resumeWith(failure);
      }
   }

   /**
    * Type 7 logs UnsupportedOperationException as a warning and anything else as an error, then
    * still finishes the state and resumes if asked; type 3 logs only while connected is false;
    * others ignore failures.
    */
   @Override
   public void onFailure(Throwable error) {
      switch (this.type) {
         case 7: {
            ArticleRepository session = (ArticleRepository) this.secondary;
            if (error instanceof UnsupportedOperationException) {
               androidx.media3.common.util.Log.w("MSImplBase", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.",
                     error);
            } else {
               androidx.media3.common.util.Log.e("MSImplBase", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + error.getMessage(), error);
            }
            MediaUtils.finish(session.resumptionState);
            if (this.connected) {
               session.resumePlayback((ControllerInfo) this.primary);
            }
            return;
         }
         case 3:
            if (!this.connected) {
               androidx.media3.common.util.Log.w("NotificationProvider", "Failed to load bitmap: " + error.getMessage());
            }
            return;
         default:
            return;
      }
   }

   /**
    * Type 7 stores the items in the session's resumption state, finishes it and resumes if asked.
    * Type 3 sets the bitmap as large icon and posts the rebuilt notification to the manager's
    * executor unless connected is set. Other types, 8 included, pass a ResumptionCallback to
    * MediaUtils.postOrRun with the session's handler.
    */
   @Override
   public void onSuccess(Object result) {
      switch (this.type) {
         case 7: {
            ResumptionItems items = (ResumptionItems) result;
            ArticleRepository session = (ArticleRepository) this.secondary;
            ControllerInfo controller = (ControllerInfo) this.primary;
            boolean resume = this.connected;
            ResumptionStore.update(session.resumptionState, items);
            MediaUtils.finish(session.resumptionState);
            if (resume) {
               session.resumePlayback(controller);
            }
            return;
         }
         case 3: {
            Bitmap bitmap = (Bitmap) result;
            NotificationBuilder builder = (NotificationBuilder) this.primary;
            if (!this.connected) {
               builder.setLargeIcon(bitmap);
               NotificationRequest request = (NotificationRequest) this.secondary;
               SessionNotification notification = new SessionNotification(builder.build());
               NotificationManagerHelper manager = (NotificationManagerHelper) request.manager;
               int notificationId = request.notificationId;
               SessionHandle session = (SessionHandle) request.session;
               manager.executor.execute(new NotificationUpdateTask(manager, notificationId, session, notification, 1));
            }
            return;
         }
         default: {
            ResumptionItems items = (ResumptionItems) result;
            ArticleRepository session = ((ChunkSource2) this.secondary).sessionRef.get();
            Handler handler = session.handler;
            ControllerInfo controller = (ControllerInfo) this.primary;
            boolean resume = this.connected;
            ResumptionCallback callback = new ResumptionCallback(this, items, resume, controller);
            MediaUtils.postOrRun(handler, new DispatchRunnable2(session, controller, callback));
            return;
         }
      }
   }

   /**
    * Acts only when the builder is ready: records the cause, marks it failed, adds it and flushes
    * when connected; otherwise nothing is added or flushed.
    */
   @Override
   public void onFailure2(Throwable error) {
      ResultCollector callback = (ResultCollector) this.primary;
      ResultBuilder builder = (ResultBuilder) this.secondary;
      if (builder.isReady()) {
         builder.setCause(error);
         builder.setFlag(false);
         callback.add(builder);
         if (this.connected) {
            callback.flush();
         }
      }
   }

   /**
    * Marks the builder successful and adds it without the readiness check onFailure2 makes,
    * flushing when connected is true.
    */
   @Override
   public void onSuccess3(Object data) {
      ResultBuilder r = (ResultBuilder) this.secondary;
      r.setFlag(true);
      ResultCollector callback = (ResultCollector) this.primary;
      callback.add(r);
      if (this.connected) {
         callback.flush();
      }
   }

   /**
    * Linear search for the first sample whose id equals itemId by IdComparator; returns its
    * highlighted flag, or false when none matches or the list is empty.
    */
   public boolean isItemHighlighted(long itemId) {
      List list = (List) ((PointerSampleBatch) this.secondary).samples;
      int size = list.size();
      int i = 0;
      Object element;
      while (true) {
         if (i >= size) {
            element = null;
            break;
         }
         element = list.get(i);
         if (IdComparator.equal(((PointerSample) element).id, itemId)) {
            break;
         }
         i++;
      }

      PointerSample sample = (PointerSample) element;
      if (sample != null) {
         return sample.highlighted;
      }
      return false;
   }

   /**
    * Compares the ParseContext offsets: 2 when start < end, 1 when start > end, 3 when equal,
    * which toString names NOT_CROSSED, CROSSED and COLLAPSED; e.g. offsets 5 and 2 give 1,
    * CROSSED.
    */
   public int getSelectionDirection() {
      ParseContext context = (ParseContext) this.secondary;
      int start = context.startOffset;
      int end = context.endOffset;
      if (start < end) {
         return 2;
      }
      if (start > end) {
         return 1;
      }
      return 3;
   }

   /**
    * Gathers every part the SplitIterator yields, with the matcher from the TaggedCallback in
    * secondary, into an unmodifiable list.
    */
   public List splitToList(CharSequence sequence) {
      SingleCharMatcher matcher = (SingleCharMatcher) ((TaggedCallback) this.secondary).target;
      SplitIterator iterator = new SplitIterator(this, sequence, matcher);
      ArrayList list = new ArrayList<>();
      while (iterator.hasNext()) {
         list.add((String) iterator.next());
      }
      return Collections.unmodifiableList(list);
   }

   /**
    * Type 9 prints the start-handle flag, the crossing name from getSelectionDirection and the
    * ParseContext on a new tab-indented line, e.g. "SingleSelectionLayout(isStartHandle=true,
    * crossed=COLLAPSED, info=" then the context; other types use Object's form.
    */
   @Override
   public String toString() {
      switch (this.type) {
         case 9: {
            StringBuilder builder = new StringBuilder("SingleSelectionLayout(isStartHandle=").append(this.connected)
                  .append(", crossed=");
            int direction = this.getSelectionDirection();
            return builder.append(direction != 1 ? direction != 2 ? direction != 3 ? "null" : "COLLAPSED" : "NOT_CROSSED" : "CROSSED")
                  .append(", info=\n\t").append((ParseContext) this.secondary).append(')').toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Acts only on a FeedException: loading state is cleared, code 1003 posts the already-mapped
    * message, 1010 none, any other code the unverified-email message when connected (gold prime)
    * is set or else the generic error; story details are then refetched.
    */
   public void showFeedError(Throwable t) {
      StoryViewModel storyViewModel = (StoryViewModel) this.primary;
      PrimeArticleState state = (PrimeArticleState) this.secondary;
      boolean isGoldPrime = this.connected;
      SettableLiveData userMessage = storyViewModel.userMessage;
      Context mContext = storyViewModel.context;
      if (t != null && (t instanceof FeedException)) {
         storyViewModel.loadingState.postValue(null);
         String errorCode = ((FeedException) t).getErrorCode();
         if ("1003".equalsIgnoreCase(errorCode)) {
            userMessage.postValue(mContext.getString(R.string.msg_gifted_article_already_mapped));
         } else if (!"1010".equalsIgnoreCase(errorCode)) {
            if (isGoldPrime) {
               userMessage.postValue(mContext.getString(R.string.unverified_email_feature_access_msg));
            } else {
               userMessage.postValue(mContext.getString(R.string.someting_went_wrong));
            }
         }

         state.fetchStoryDetails();
      }
   }

   /**
    * Requests user details from the SDK again with the stored refresh flag; the result goes
    * through SsoUserDetailsCallback and a SsoSessionListener to the listener in secondary.
    */
   @Override
   public void onUserLoaded(User user) {
      SsoSessionManager sessionManager = (SsoSessionManager) this.primary;
      boolean refresh = this.connected;
      SsoSessionListener listener = new SsoSessionListener(sessionManager, (SsoResponseListener) this.secondary);
      TilSDK.with().nSSOgetUserDetails(refresh, new SsoUserDetailsCallback(listener, sessionManager));
   }

   /**
    * Equal type constructors match at once; otherwise both classifiers must be type parameters,
    * compared by DurationDialogFactory.DEFAULT with the overload-resolution flag and a
    * ScopeUpdateCallback over both descriptors.
    */
   @Override
   public boolean matches(TypeConstructor type1, TypeConstructor type2) {
      boolean overloadResolution = this.connected;
      DeclarationDescriptor first = (DeclarationDescriptor) this.primary;
      DeclarationDescriptor second = (DeclarationDescriptor) this.secondary;
      if (type1.equals(type2)) {
         return true;
      }
      ClassifierDescriptor classifier1 = type1.getClassifier();
      ClassifierDescriptor classifier2 = type2.getClassifier();
      if (classifier1 instanceof TypeParameter && classifier2 instanceof TypeParameter) {
         return DurationDialogFactory.DEFAULT.areEquivalent((TypeParameter) classifier1, (TypeParameter) classifier2, overloadResolution,
               new ScopeUpdateCallback(7, first, second));
      }
      return false;
   }

   // Moved from ResultData: type 1 (the story gift-mapping result), whose only creator
   // PdfDownloadCoroutine is itself never created.
   public void onSuccessType1(Object result) {
      // Type 1 only: clears loading state, sets giftMapped true when the feed's message is SUCCESS
      // or its code is 200 (ignoring case), posts the generic error for a null feed or neither
      // value, then refetches story details.
      switch (this.type) {
         case 1: {
            GiftMapFeed feed = (GiftMapFeed) result;
            StoryViewModel storyViewModel = (StoryViewModel) this.primary;
            PrimeArticleState state = (PrimeArticleState) this.secondary;
            String message = storyViewModel.context.getString(R.string.someting_went_wrong);
            SettableLiveData userMessage = storyViewModel.userMessage;
            storyViewModel.loadingState.postValue(null);
            if (feed != null) {
               if (!"SUCCESS".equalsIgnoreCase(feed.getMessage()) && !"200".equalsIgnoreCase(feed.getCode())) {
                  userMessage.postValue(message);
               } else {
                  storyViewModel.giftMapped.setValue(Boolean.TRUE);
               }
            } else {
               userMessage.postValue(message);
            }
            state.fetchStoryDetails();
            return;
         }
      }
   }
   // (showFeedError, its error path, was already here.)
}
