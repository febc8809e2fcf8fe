/*
 * MultiTaskSuspendLambdaLibraryKinds: the kinds 0, 2, 4, 5, 6, 7, 9, 10, 11, 14 of MultiTaskSuspendLambda, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiTaskSuspendLambda; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.airbnb.lottie.LottieComposition;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.subjects.PublishSubject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.ktor.util.reflect.TypeInfo;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utils;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.et.reader.util.Utility;
import com.et.reader.nudge.NudgeViewModel.NudgeEligible;

import okhttp3.internal.cache.CacheRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.model.state.PrimeArticleState;
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible;
import com.squareup.moshi.JsonReader;
import com.talsano.surveys.entities.models.EventSuggestion;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.SurveySeenEvent;
import com.talsano.surveys.infrastructure.network.EventSuggestionRequestBodyKt;
import com.talsano.surveys.infrastructure.network.HttpException;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import in.til.subscription.interfaces.SubscriptionPlansCallback;
import in.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback;
import in.til.subscription.model.pojo.UserDeviceSSOMappingModel;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.helper.SubscriptionInitializer;
import in.til.ui.subscription.model.pojo.SDKConfigModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Suspend lambda that runs one of several unrelated tasks, selected by {@code taskId}.
 */
public final class MultiTaskSuspendLambdaLibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-kind input that create and invokeSuspend cast to a different type for each kind: for
     * example, kind 4 holds the preferences key, kind 10 the Context used to open assets, and the
     * default kind the MoshiConverter.
     */
    public final Object firstArg;
    /**
     * Second per-kind input; it may be null for kind 7 (the callback) and kind 10 (the asset
     * folder), and both branches check it before use.
     */
    public final Object secondArg;
    /**
     * Not final because create sets it after construction for kinds 4, 6 and 11, using the value
     * the lambda is invoked with; the other kinds copy it from the instance that create is called
     * on.
     */
    public Object receiver;
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value not listed falls to the
     * default branches, which run the Moshi parse.
     */
    public final int taskId;

    /**
     * Used by kinds 4, 6 and 11, whose receiver create fills in afterwards; super(2, frame) gives
     * the Function2 lambda an arity of two and a completion continuation.
     */
    public MultiTaskSuspendLambdaLibraryKinds(Object firstArg, Object secondArg, Continuation frame, int taskId) {
        super(2, frame);
        this.taskId = taskId;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Used by the kinds whose receiver is fixed when the lambda is built and is copied unchanged
     * into each fresh instance.
     */
    public MultiTaskSuspendLambdaLibraryKinds(Object receiver, Object firstArg, Object secondArg, Continuation frame, int taskId) {
        super(2, frame);
        this.taskId = taskId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds a new instance for each run, so every call starts from fresh state; the casts throw
     * ClassCastException if a field holds another type. For example, invoking kind 4 with a
     * MutablePreferences p1 gives a copy whose receiver is that object and whose key and Long come
     * from this one.
     */
    @Override
    public final Continuation create(Object value, Continuation frame) {
        switch (taskId) {
            case 2: {
                return new MultiTaskSuspendLambdaLibraryKinds((PublishSubject) receiver, (ArrayList) firstArg, (BookmarkManager) secondArg, frame, 2);
            }
            case 4: {
                MultiTaskSuspendLambdaLibraryKinds recordTask = new MultiTaskSuspendLambdaLibraryKinds((Preferences.Key) firstArg, (Long) secondArg, frame, 4);
                // Here value is the lambda's first argument, the MutablePreferences being edited.
                recordTask.receiver = value;
                return recordTask;
            }
            case 5: {
                return new MultiTaskSuspendLambdaLibraryKinds((Listener) receiver, (Notifier) firstArg, (LoadMode) secondArg, frame, 5);
            }
            case 6: {
                MultiTaskSuspendLambdaLibraryKinds regionTask = new MultiTaskSuspendLambdaLibraryKinds((RegionScope) firstArg, (TimerListener) secondArg, frame, 6);
                // The scope passed to invoke becomes the receiver, so invokeSuspend launches its
                // two child coroutines in that scope.
                regionTask.receiver = value;
                return regionTask;
            }
            case 7: {
                return new MultiTaskSuspendLambdaLibraryKinds((String) receiver, (FocusController) firstArg, (ResultCallback19) secondArg, frame, 7);
            }
            case 9: {
                return new MultiTaskSuspendLambdaLibraryKinds((EventDispatcher) receiver, (LoadMode) firstArg, (BooleanSetting) secondArg, frame, 9);
            }
            case 10: {
                return new MultiTaskSuspendLambdaLibraryKinds((LottieComposition) receiver, (Context) firstArg, (String) secondArg, frame, 10);
            }
            default: {
                // Any taskId not matched above, including 15, yields a copy tagged 15, so
                // invokeSuspend again reaches its default branch.
                return new MultiTaskSuspendLambdaLibraryKinds((ResultHolder3) receiver, (MoshiConverter) firstArg, (TypeInfo) secondArg, frame, 15);
            }
            case 11: {
                MultiTaskSuspendLambdaLibraryKinds suggestionTask = new MultiTaskSuspendLambdaLibraryKinds((SuggestionSender) firstArg, (EventSuggestion) secondArg, frame, 11);
                // The scope from invoke becomes the receiver, and invokeSuspend cancels it when
                // sending fails.
                suggestionTask.receiver = value;
                return suggestionTask;
            }
            case 0: {
                return new MultiTaskSuspendLambdaLibraryKinds((CacheRequest) receiver, (Survey) firstArg, (Date) secondArg, frame, 0);
            }
            case 14: {
                return new MultiTaskSuspendLambdaLibraryKinds((ObjectHolder) receiver, (SubscriptionInitializer) firstArg, (Context) secondArg, frame, 14);
            }
        }
    }

    /**
     * Runs the lambda: create makes a fresh instance, then invokeSuspend runs it with Unit as the
     * resumed result. Every kind except 4 casts p1 to ContextProvider, so p1 must be one or null
     * or the cast throws; for kinds other than 4, 6 and 11, create then drops that value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (taskId) {
            case 2: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                // Only kind 4 expects p1 to be the MutablePreferences of a DataStore edit.
                return ((MultiTaskSuspendLambdaLibraryKinds) create((MutablePreferences) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                return ((MultiTaskSuspendLambdaLibraryKinds) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the chosen task to completion in one call, since no branch returns COROUTINE_SUSPENDED;
     * callers get Unit, the value of the second launch (kind 6) or the parsed object (default).
     * Each branch first calls ResultKt.throwOnFailure, which rethrows if result carries a failure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Only kind 14 assigns this, and it stays null when no cached config can be read.
        SDKConfigModel model = null;
        switch (this.taskId) {
            case 11: {
                SuggestionSender suggestionSender = (SuggestionSender) this.firstArg;
                AnalyticsBase analytics = suggestionSender.analytics;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ContextProvider scope = (ContextProvider) this.receiver;
                // The request body is built from the event suggestion in secondArg and sent
                // through the sender's api.
                try {
                    suggestionSender.api.sendEventSuggestion(EventSuggestionRequestBodyKt.toRequestBody((EventSuggestion) this.secondArg));
                }
                catch(HttpException httpException) {
                    CoroutineScopeKt.cancel(scope);
                    suggestionSender.failed = true;
                    new Exception("Failed to send an event suggestion.", httpException);
                    analytics.getClass();
                }
                catch(Exception exception) {
                    CoroutineScopeKt.cancel(scope);
                    new Exception("Failed to send an event suggestion.", exception);
                    analytics.getClass();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // After the result check, the list in firstArg is pushed to every current observer
                // of the PublishSubject; observers that subscribe later do not receive it.
                ResultKt.throwOnFailure(result);
                ((PublishSubject) this.receiver).onNext((ArrayList) this.firstArg);
                String id = ((BookmarkManager) this.secondArg).id;
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Stores the Long under the key in the MutablePreferences that invoke received as
                // p1.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set((Preferences.Key) this.firstArg, (Long) this.secondArg);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Listener listener = (Listener) this.receiver;
                // The instanceof test is false only for a null receiver, so a null listener skips
                // the dispatch.
                if (listener instanceof Listener) {
                    ((Notifier) this.firstArg).dispatch((LoadMode) this.secondArg, listener);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ContextProvider scope = (ContextProvider) this.receiver;
                // Both RegionTask children share the scope, region and timer listener and differ
                // only in their last argument, 1 or 2. The first is launched before the second,
                // and only the second launch's value is returned.
                CoroutineStartMode startMode = CoroutineStartMode.UNDISPATCHED;
                RegionScope regionScope = (RegionScope) this.firstArg;
                TimerListener timerListener = (TimerListener) this.secondArg;
                CoroutineJobUtilsKt.launch$default(scope, null, startMode, new RegionTask(regionScope, timerListener, null, 1), 1);
                return CoroutineJobUtilsKt.launch$default(scope, null, startMode, new RegionTask(regionScope, timerListener, null, 2), 1);
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String input = (String) this.receiver;
                // Matches exactly ten digits whose first digit is 6, 7, 8 or 9: 9876543210 passes,
                // while 5876543210 or a nine-digit string fails. The pattern is compiled anew on
                // every run, and a null receiver makes matcher throw.
                if (Pattern.compile("^[6789]\\d{9}$").matcher(input).matches()) {
                    ((NodeOwner) (FocusController) this.firstArg).moveFocus(8, false, true);
                    // The callback is optional, and focus moves even when it is null.
                    ResultCallback19 callback = (ResultCallback19) this.secondArg;
                    if (callback != null) {
                        ((ResultCallbackImpl) callback).onResult();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ArrayList listeners = ((EventDispatcher) this.receiver).listeners;
                // Entries matching the isCallbackCleared predicate are removed from the
                // dispatcher's own list before notifying, so the cleanup lasts beyond this call.
                CollectionsKt.removeAll(listeners, DispatchLambda.isCallbackCleared);
                LoadMode loadMode = (LoadMode) this.firstArg;
                BooleanSetting booleanSetting = (BooleanSetting) this.secondArg;
                // A reference can still return null if its target is collected after the removal,
                // hence the check; a subscriber that changes the listener list during this loop
                // makes the iterator throw ConcurrentModificationException.
                for (WeakReference reference : (ArrayList<WeakReference>) listeners) {
                    Function2 subscriber = (Function2) reference.get();
                    if (subscriber != null) {
                        subscriber.invoke(loadMode, booleanSetting);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Tries each image asset in the composition's image map that has no bitmap yet,
                // first as an inline data URL and then as a file under the asset folder.
                for (com.airbnb.lottie.LottieImageAsset imageAsset : (Collection<com.airbnb.lottie.LottieImageAsset>) ((java.util.Map) ((LottieComposition) this.receiver).getImages()).values()) {
                    imageAsset.getClass();
                    String fileName = imageAsset.getFileName();
                    // For example, a file name of data:image/png;base64,<payload> passes both
                    // tests, and the text after its first comma is decoded with default Base64
                    // flags.
                    if (imageAsset.getBitmap() == null && kotlin.text.StringsKt.startsWith(fileName, "data:", false)
                            && StringsKt.indexOf(fileName, "base64,", 0, false) > 0) {
                        try {
                            byte[] bytes = Base64.decode(fileName.substring(StringsKt.indexOf(fileName, ',', 0, false) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inScaled set and inDensity given, BitmapFactory scales the
                            // decoded image from that density to the target density.
                            options.inScaled = true;
                            options.inDensity = 160;
                            // decodeByteArray returns null for bytes it cannot decode, which
                            // leaves the bitmap unset, so the asset-folder path below is still
                            // tried.
                            imageAsset.setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options));
                        }
                        catch(IllegalArgumentException unused_ex) {
                            com.airbnb.lottie.utils.Logger.warning("data URL did not have correct base64 format.");
                        }
                    }
                    Context context = (Context) this.firstArg;
                    String assetFolder = (String) this.secondArg;
                    // The folder is joined to the file name with no separator, so a folder of
                    // images/ and a file img_0.png opens images/img_0.png; a folder without a
                    // trailing slash gives a different path.
                    if (imageAsset.getBitmap() == null && assetFolder != null) {
                        InputStream inputStream;
                        try {
                            inputStream = context.getAssets().open(assetFolder + fileName);
                        }
                        catch(IOException unused_ex) {
                            com.airbnb.lottie.utils.Logger.warning("Unable to open asset.");
                            // An asset that cannot be opened is logged and skipped, and the next
                            // image is tried.
                            continue;
                        }
                        inputStream.getClass();
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            // The stream is decoded with the same density options and then passed
                            // through resizeBitmapIfNeeded with the asset's declared width and
                            // height.
                            imageAsset.setBitmap(com.airbnb.lottie.utils.Utils.resizeBitmapIfNeeded(BitmapFactory.decodeStream(inputStream, null, options), imageAsset.getWidth(), imageAsset.getHeight()));
                        }
                        catch(IllegalArgumentException unused_ex) {
                            com.airbnb.lottie.utils.Logger.warning("Unable to decode image.");
                        }
                        finally {
                            try {
                                inputStream.close();
                            }
                            catch(IOException unused_ex) {
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Taken by kind 15 and any other unlisted taskId: parses a JSON body from the result
            // holder into the type described by the TypeInfo.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ResultHolder3 resultHolder = (ResultHolder3) this.receiver;
                resultHolder.getClass();
                // The body source is wrapped and adapted so that Moshi's JsonReader can read from
                // it.
                SourceWrapper source = AppContextProvider.wrapSource(new BodySourceLambda(resultHolder, 0));
                JsonReader reader = JsonReader.of(new BufferedSourceAdapter(source));
                // Lenient mode lets the reader accept JSON that strict parsing rejects, such as
                // unquoted names or single-quoted strings.
                reader.setLenient(true);
                // The adapter for the reified type does the decoding; this branch has no catch, so
                // read or mapping errors reach the caller.
                return ((MoshiConverter) this.firstArg).moshi.adapter((Type) ((TypeInfo) this.secondArg).getReifiedType()).fromJson(reader);
            }
            case 0: {
                Survey survey = (Survey) this.firstArg;
                CacheRequest cacheRequest = (CacheRequest) this.receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    CacheHolder cacheHolder0 = (CacheHolder) cacheRequest.cacheHolder;
                    CacheHolder cacheHolder1 = (CacheHolder) cacheRequest.cacheHolder;
                    String surveyId = survey.getId();
                    cacheHolder0.getClass();
                    surveyId.getClass();
                    // firstSeen is true when the survey id is not yet among the stored seen ids;
                    // it is read before markSeen is called below for this survey.
                    boolean firstSeen = !cacheHolder0.seenIds.getIds().contains(surveyId);
                    // Each sighting gets a fresh random UUID as its event id.
                    SurveySeenEvent surveySeenEvent = new SurveySeenEvent(Objects.requireNonNull(UUID.randomUUID().toString()),
                            survey.getId(), firstSeen);
                    cacheHolder1.getClass();
                    NetworkMonitor networkMonitor = cacheHolder1.monitor;
                    // The combined event list is serialized and written under
                    // surveySeenEventsToSend; apply commits the change in memory at once and
                    // writes it to disk in the background.
                    ArrayList seenEvents = CollectionsKt.d0(networkMonitor.getSurveySeenEvents(), surveySeenEvent);
                    ((SharedPreferences) networkMonitor.context).edit()
                            .putString("surveySeenEventsToSend",
                            ((TalsanoSerializer) networkMonitor.holder).serializeSurveySeenEvents(seenEvents)).apply();
                    // Events are then read back from the monitor and passed to the services for
                    // saving, after which the survey is marked seen at the Date in secondArg.
                    cacheHolder1.services.saveEvents(networkMonitor.getSurveySeenEvents());
                    cacheHolder1.markSeen(survey.getId(), (Date) this.secondArg);
                    AnalyticsBase analytics = (AnalyticsBase) cacheRequest.analytics;
                    survey.getId();
                    analytics.getClass();
                }
                catch(Exception exception) {
                    AnalyticsBase analytics = (AnalyticsBase) cacheRequest.analytics;
                    new IllegalStateException("Could not save the `seen` status of the survey", exception);
                    analytics.getClass();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Starts empty, so a null application context or a missing preferences file leaves
                // nothing to parse.
                String configJson = "";
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ObjectHolder objectHolder = (ObjectHolder) this.receiver;
                Context context = (Context) this.secondArg;
                try {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        // Opens the subscription preference file, whose name comes from a string
                        // resource, in private mode (0).
                        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getResources()
                                .getString(com.et.reader.activities.R.string.subscription_preference_file), 0);
                        if (sharedPreferences != null) {
                            configJson = sharedPreferences.getString("preference_key_sdk_config_model", "");
                        }
                    }
                    // Only a non-empty string is parsed; an empty or null value leaves model null.
                    if (configJson != null && configJson.length() != 0) {
                        model = (SDKConfigModel) new JsonConverter().fromJson(configJson, SDKConfigModel.class);
                    }
                }
                catch(Exception unused_ex) {
                    // a missing or unreadable cached config leaves the model null
                }
                // The holder receives the parsed config, or null when nothing was cached, parsing
                // failed or the context had no application context.
                objectHolder.value = model;
                return Unit.INSTANCE;
            }
        }
    }
}
