/*
 * Runs one of six coroutine bodies chosen by taskId: loading a story into a view model, writing
 * one string preference under a lock, choosing and posting a home nudge, reporting an SSO mapping
 * result to a callback, reporting a requested plan list, and parsing a response body with Moshi.
 * Callers construct an instance with the task's inputs; invoke then calls create to copy it with a
 * fresh continuation and runs invokeSuspend on the copy with Unit. receiver, firstArg and
 * secondArg hold each task's inputs and are cast back per branch, so the objects passed at
 * construction must match the types that taskId's branch expects. No branch suspends.
 */
package unnamed;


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


import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.model.state.PrimeArticleState;
import com.et.reader.articleShow.repository.ArticleItemsRepository;
import com.et.reader.models.PrimeSingleNewsItem;
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible;
import com.squareup.moshi.JsonReader;

import in.til.subscription.interfaces.SubscriptionPlansCallback;
import in.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback;
import in.til.subscription.model.pojo.UserDeviceSSOMappingModel;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.SDKConfigModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that runs one of several unrelated tasks, selected by {@code taskId}.
 */
public final class MultiTaskSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Second input of the task: the story URL (1), preference key (3), HomeViewModel (8), mapping
     * model (12), plan list (13) or MoshiConverter (other ids).
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Not final because create sets it after construction for task 12, where it holds the value
     * passed to invoke.
     */
    public Object receiver;
    /**
     * Ids 1, 3, 8, 12 and 13 select their own branches; any other id runs the Moshi parsing
     * branch, and create copies such an instance with id 15.
     */
    public final int taskId;

    /**
     * Leaves receiver null; task 12 uses this constructor and gets its receiver from create.
     */
    public MultiTaskSuspendLambda(Object firstArg, Object secondArg, Continuation frame, int taskId) {
        // Arity 2 matches the two parameters of Function2.invoke.
        super(2, frame);
        this.taskId = taskId;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public MultiTaskSuspendLambda(Object receiver, Object firstArg, Object secondArg, Continuation frame, int taskId) {
        super(2, frame);
        this.taskId = taskId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object value, Continuation frame) {
        switch (taskId) {
            case 1: {
                return new MultiTaskSuspendLambda((StoryViewModel) receiver, (String) firstArg, (PrimeArticleState) secondArg, frame, 1);
            }
            case 3: {
                return new MultiTaskSuspendLambda((DependencyHolder) receiver, (String) firstArg, (String) secondArg, frame, 3);
            }
            case 8: {
                return new MultiTaskSuspendLambda((String) receiver, (HomeViewModel) firstArg, (Context) secondArg, frame, 8);
            }
            case 12: {
                MultiTaskSuspendLambda mappingTask = new MultiTaskSuspendLambda((UserDeviceSSOMappingModel) firstArg, (UserDeviceSSOMappingStatusCallback) secondArg, frame, 12);
                mappingTask.receiver = value;
                return mappingTask;
            }
            case 13: {
                return new MultiTaskSuspendLambda((SubscriptionPlansCallback) receiver, (List) firstArg, (String) secondArg, frame, 13);
            }
            // Every id not listed above lands here, so the copy always has id 15 and later reaches
            // the default branch of invokeSuspend.
            default: {
                return new MultiTaskSuspendLambda((io.ktor.utils.io.ByteReadChannel) receiver, (MoshiConverter) firstArg, (TypeInfo) secondArg, frame, 15);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (taskId) {
            case 1: {
                return ((MultiTaskSuspendLambda) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((MultiTaskSuspendLambda) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((MultiTaskSuspendLambda) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((MultiTaskSuspendLambda) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((MultiTaskSuspendLambda) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((MultiTaskSuspendLambda) create((ContextProvider) p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SDKConfigModel model = null;
        switch (this.taskId) {
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the stored exception when result holds a failure; invoke passes Unit,
                // so on that path execution continues.
                ResultKt.throwOnFailure(result);
                StoryViewModel storyViewModel = (StoryViewModel) this.receiver;
                String url = (String) this.firstArg;
                // Throws NullPointerException before any request is made when the URL is null.
                url.getClass();
                // The repository fetches OAuth data first when a logged-in user has no session
                // token, then requests the story with the SSO headers; the story item goes to the
                // view model's story holder and a failure to its article error.
                new ArticleItemsRepository().fetchPrimeStoryData(url, new ArticleItemsRepository.Callback<PrimeSingleNewsItem>() {
                    @Override
                    public void onSuccess(PrimeSingleNewsItem data) {
                        if (data != null && data.getNewsItem() != null) {
                            storyViewModel.get_storyHolder().setValue(data.getNewsItem());
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        storyViewModel.get_articleError().setValue(throwable);
                    }
                });
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DependencyHolder appHelper = (DependencyHolder) this.receiver;
                // Every preference write through the same DependencyHolder synchronizes on its
                // holder object.
                Object lock = appHelper.holder;
                String key = (String) this.firstArg;
                String value = (String) this.secondArg;
                synchronized (lock) {
                    ETApplication application = ETApplication.instance;
                    // The same string is used both as the preference file name and as the entry
                    // key, so each key gets a file of its own.
                    SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences(key, 4);
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The editor is kept in the shared context field and read back below to apply;
                    // holding the lock stops another write from replacing that field between the
                    // put and the apply.
                    appHelper.context = editor;
                    if (editor != null) {
                        editor.putString(key, value);
                    }
                    SharedPreferences.Editor savedEditor = (SharedPreferences.Editor) appHelper.context;
                    if (savedEditor != null) {
                        savedEditor.apply();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                HomeViewModel homeViewModel = (HomeViewModel) this.firstArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // None is the result for a null or unknown key, and a None result posts nothing.
                NudgeEligible none = NudgeEligible.None.INSTANCE;
                String bannerKey = (String) this.receiver;
                NudgeEligible bannerType;
                if (bannerKey != null) {
                    // For example "toolTipMyTimes" gives ToolTip("toolTipMyTimes",
                    // homeViewModel.myTimesTooltipIndex), and "bannerReferral" gives
                    // BottomBanner("bannerReferral", null).
                    switch (bannerKey) {
                        case "toolTipEpaper":
                            bannerType = new NudgeEligible.ToolTip("toolTipEpaper", homeViewModel.epaperTooltipIndex);
                            break;
                        case "toolTipQuickReads":
                            bannerType = new NudgeEligible.ToolTip("toolTipQuickReads", homeViewModel.quickReadsTooltipIndex);
                            break;
                        case "toolTipMyTimes":
                            bannerType = new NudgeEligible.ToolTip("toolTipMyTimes", homeViewModel.myTimesTooltipIndex);
                            break;
                        case "bannerTimesPrime": {
                            BenefitsEligible benefitsEligible = homeViewModel.benefitsEligible;
                            // A Times Prime request becomes a WhatsApp banner without benefit data
                            // when the user's eligibility is WHATSAPP; any other eligibility is
                            // passed along with the Times Prime banner.
                            if (benefitsEligible == BenefitsEligible.WHATSAPP) {
                                bannerType = new NudgeEligible.BottomBanner("bannerWhatsapp", null);
                                break;
                            }
                            bannerType = new NudgeEligible.BottomBanner("bannerTimesPrime", benefitsEligible);
                            break;
                        }
                        case "bannerGiftSubscription":
                            bannerType = new NudgeEligible.BottomBanner("bannerGiftSubscription", null);
                            break;
                        case "bannerReferral":
                            bannerType = new NudgeEligible.BottomBanner("bannerReferral", null);
                            break;
                        default:
                            bannerType = none;
                            break;
                    }
                } else {
                    bannerType = none;
                }
                // Compares against the None singleton so that only a recognised key records a date
                // and updates the UI.
                if (!bannerType.equals(none)) {
                    SharedPreferences preferences = Utils.getmSettings();
                    // Today's date is stored as eight digits, for example 05032024 for 5 March
                    // 2024; tooltips record it too, not only bottom banners.
                    AppUtilities.setHomeStringPref((Context) this.secondArg, "bottom_nudge_shown_date",
                            Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy"));
                    // postValue hands the value to the main thread, so this body can run on any
                    // dispatcher.
                    homeViewModel.bannerUiState.postValue(bannerType);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ContextProvider coroutineScope = (ContextProvider) this.receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UserDeviceSSOMappingModel mappingModel = (UserDeviceSSOMappingModel) this.firstArg;
                UserDeviceSSOMappingStatusCallback statusCallback = (UserDeviceSSOMappingStatusCallback) this.secondArg;
                // A null model is reported as a failure with an exception saying "Response is
                // null" rather than passed to onSuccess.
                if (mappingModel != null) {
                    statusCallback.onSuccess(mappingModel);
                }
                else {
                    statusCallback.onFailure(new Exception("Response is null"));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SubscriptionPlansCallback plansCallback = (SubscriptionPlansCallback) this.receiver;
                List planList = (List) this.firstArg;
                String details = (String) this.secondArg;
                // A plan list [a, b] with details "x" yields "Requested planlist - [a, b] | x",
                // using the list's own toString.
                plansCallback.onChangePaymentFlow("Requested planlist - " + planList + " | " + details);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                io.ktor.utils.io.ByteReadChannel body = (io.ktor.utils.io.ByteReadChannel) this.receiver;
                body.getClass();
                // The body is read as a blocking stream on this IO dispatcher thread.
                okio.BufferedSource source = okio.Okio.buffer(okio.Okio.source(io.ktor.utils.io.jvm.javaio.BlockingKt.toInputStream(body, null)));
                JsonReader reader = JsonReader.of(source);
                // Lenient mode lets the reader accept JSON that strict parsing rejects.
                reader.setLenient(true);
                // The target type comes from the type of secondArg, and the parsed value is
                // returned as the task result. A read failure reaches the converter, which wraps
                // it as a conversion error.
                try {
                    // The adapter is looked up for the type held in secondArg, so one branch can
                    // parse into any requested type.
                    return ((MoshiConverter) this.firstArg).getMoshi().adapter(((TypeInfo) this.secondArg).getReifiedType()).fromJson(reader);
                } catch (java.io.IOException e) {
                    // An IOException from reading is rethrown unchecked, as RuntimeException with
                    // the original as its cause.
                    throw new RuntimeException(e);
                } finally {
                    // The reader is closed on success and on failure; an error while closing is
                    // dropped so it cannot hide the parse result or the original exception.
                    try {
                        reader.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
            }
        }
    }
}
