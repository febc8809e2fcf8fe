/*
 * Runs one of several background computations chosen by kind, each reading its inputs from the
 * three untyped fields. Kind 0 runs a scheduled job under a partial wake lock and records its
 * outcome in the job storage. Kind 1 calls the billing service and maps failures to error bundles,
 * and kinds 2 and 3 delegate. Kinds 4 and 6 wait on futures to build ad request and response
 * objects, and kind 5 parses and validates native ad JSON. Any other kind assembles a provider
 * graph and returns its RequestResult.
 */
package unnamed;

import com.google.android.gms.fido.u2f.api.common.ResponseData;
import android.app.ResultInfo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class JobTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The meaning of first, second and third depends on kind; for kind 0 they are the job, its
     * wake lock and the runner.
     */
    public final Object third;

    /**
     * The lock is acquired here, before call() runs, with a 3-minute timeout. second ends up null
     * when the WAKE_LOCK permission check fails or acquire throws, and call() then skips
     * re-acquiring.
     */
    public JobTask(JobRunner runner, BackgroundJob backgroundJob) {
        kind = 0;
        third = runner;
        first = backgroundJob;
        Context context = backgroundJob.getContext();
        ReadyFlag readyFlag = WakeLocks.readyFlag;
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK; because it is not reference counted, one
        // release frees it however many acquires ran.
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "JobExecutor");
        newWakeLock.setReferenceCounted(false);
        if (!newWakeLock.isHeld()) {
            if (PermissionChecks.checkPermissionWithRetry(context, "android.permission.WAKE_LOCK", 0)) {
                try {
                    newWakeLock.acquire(180000L); // 3 minutes
                } catch (Exception e) {
                    WakeLocks.readyFlag.report(e);
                    newWakeLock = null;
                }
            } else {
                newWakeLock = null;
            }
        } else {
            newWakeLock = null;
        }
        second = newWakeLock;
    }


    /**
     * Decides from the job type and the result which bookkeeping columns to persist. For a
     * non-recurring job with RESCHEDULE and no pending reschedule, a rescheduled copy of the
     * request gets a new lastRun. Other non-recurring outcomes write nothing. A recurring job
     * always gets lastRun, plus numFailures when the result is not SUCCESS. Nothing is stored when
     * backgroundJob.getReschedule() is true.
     */
    public void recordResult(BackgroundJob backgroundJob, WorkResult workResult) {
        JobSpec request = ((BackgroundJob) first).params.request;
        boolean predicate1 = request.isRecurring();
        boolean predicate2 = false;
        boolean predicate3 = false;
        if (!predicate1 && WorkResult.RESCHEDULE.equals(workResult) && !backgroundJob.getReschedule()) {
            request = request.reschedule(true, true);
            ((BackgroundJob) first).getClass();
            predicate3 = true;
        } else if (!request.isRecurring()) {
            predicate2 = false;
            predicate3 = false;
        } else {
            boolean predicate6 = WorkResult.SUCCESS.equals(workResult);
            predicate3 = true;
            if (!predicate6) {
                predicate2 = true;
            }
        }
        if (!backgroundJob.getReschedule() && (predicate2 || predicate3 == true)) {
            ContentValues contentValues = new ContentValues();
            if (predicate2) {
                // The counter is bumped in memory and in the stored row together, so 2 prior
                // failures become 3.
                int i = request.failureCount + 1;
                request.failureCount = i;
                contentValues.put("numFailures", Integer.valueOf(i));
            }
            if (predicate3) {
                ExecutorRegistry.dispatcher.getClass();
                request.lastRun = System.currentTimeMillis();
                contentValues.put("lastRun", Long.valueOf(request.lastRun));
            }
            // Only the columns put above are updated, using the request, which may be the
            // rescheduled copy.
            JobRegistry.getInstance().getStorage().update(request, contentValues);
        }
    }


    @Override
    public final Object call() throws InterruptedException, ExecutionException, AdResponseException {
        switch (kind) {
            case 0: {
                final JobRunner runner = (JobRunner) this.third;
                final PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.second;
                final BackgroundJob job = (BackgroundJob) this.first;

                WorkResult workResult = null;
                try {
                    Context context = job.getContext();
                    ReadyFlag readyFlag = WakeLocks.readyFlag;
                    // The timed lock may have expired between construction and run; it is
                    // re-acquired for another 3 minutes if the permission still holds.
                    if(wakeLock != null && !wakeLock.isHeld()) {
                        if(PermissionChecks.checkPermissionWithRetry(context, "android.permission.WAKE_LOCK", 0)) {
                            try {
                                wakeLock.acquire(180000L);
                            } catch (Exception e) {
                                WakeLocks.readyFlag.report(e);
                            }
                        }
                    }

                    try {
                        workResult = job.run();
                        String.format("Finished %s", job);
                        recordResult(job, workResult);
                    } catch (Throwable t) {
                        String.format("Crashed %s", job);
                        Log.getStackTraceString(t);
                        workResult = job.result;
                    }
                    return workResult;
                } finally {
                    runner.markFinished(job);
                    if(wakeLock == null || !wakeLock.isHeld()) {
                        String.format("Wake lock was not held after job %s was done. The job took too long to complete. This could have unintended side effects on your app.", new Object[]{job});
                    }
                    WakeLocks.release(wakeLock);
                }
            }

            case 1: {
                BillingConnection billingConnection = (BillingConnection) this.first;
                String requestType = (String) this.second;
                String requestToken = (String) this.third;
                BaseBundle bundle;
                try {
                    BillingServiceBinder service;
                    // The service is read under the connection lock; a null service means no call
                    // is made and the result is an error bundle with code 107.
                    synchronized (billingConnection.lock) {
                        service = billingConnection.service;
                    }
                    if (service == null) {
                        bundle = BundleFactory.errorBundle(107, BillingResults.disconnected);
                    } else {
                        String packageName = billingConnection.context.getPackageName();
                        bundle = ((BillingServiceProxy) service).requestBundle(packageName, requestType, requestToken);
                    }
                } catch (DeadObjectException e) {
                    ResultInfo resultInfo = BillingResults.disconnected;
                    String details = ExceptionDetails.describe(e);
                    bundle = BundleFactory.errorBundle(5, resultInfo);
                    if (details != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                } catch (Exception e2) {
                    ResultInfo resultInfo = BillingResults.failure;
                    String details = ExceptionDetails.describe(e2);
                    bundle = BundleFactory.errorBundle(5, resultInfo);
                    if (details != null) {
                        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                }
                return bundle;
            }


            case 2: {
                return ((JsonHandler) this.first).handle((String) this.second, (JSONObject) this.third);
            }

            case 3: {
                return ActivityTaskHelper.invoke((ActivityTaskHelper) this.first, (Activity) this.second, (TabBuilder) this.third);
            }

            case 4: {
                AdInfoSource infoSource   = (AdInfoSource) this.first;
                SignalResult signalResult = (SignalResult) this.second;
                Bundle       bundle       = (Bundle) this.third;

                // Both get() calls block until their futures finish and surface failures as
                // ExecutionException.
                Bundle bundle2 = (Bundle) signalResult.future.get();
                String string = (String) ((FutureHandle) infoSource.futureProvider.zzb()).get();
                TypedFlag configKey = AdConfigKeys.settingsCheckEnabled;
                // Requires both the config flag and the settings check to be true.
                boolean booleanValue = (Boolean) AdConfigKeys.get(configKey) && infoSource.settings.zzN();
                // The second-to-last argument reports whether the content URL matches the
                // configured pattern.
                return new NonagonRequestParcel(bundle2, infoSource.versionInfo, infoSource.applicationInfo, infoSource.packageName, infoSource.extras, infoSource.packageInfo, string, infoSource.clientId, null, null, booleanValue, infoSource.adLoaderParams.contentUrl.matches((String) AdConfigKeys.get(AdConfigKeys.contentUrlPattern)), bundle);
            }


            case 5: {
                final NativeAdAssets template = new NativeAdAssets();
                final JSONObject json = (JSONObject) this.third;
                // A missing template_id yields -1, which fails the check below unless "-1" is in
                // nativeAdTypes.
                int templateId = json.optInt("template_id", -1);
                synchronized (template) {
                    template.templateId = templateId;
                }
                final String customTemplateId = json.optString("custom_template_id");
                synchronized (template) {
                    template.customTemplateId = customTemplateId;
                }
                JSONObject jsonObj = json.optJSONObject("omid_settings");
                String partnerName = null;
                if (jsonObj != null) {
                    partnerName = jsonObj.optString("omid_partner_name");
                }
                final SignalListener signalListener = (SignalListener) this.first;
                synchronized (template) {
                    template.omidPartnerName = partnerName;
                }
                AdLoaderParams adLoaderParams = (AdLoaderParams) signalListener.requestConfig.params;
                final String templateIdStr = Integer.toString(template.getTemplateId());


                // The template id must be among the requested native types. Id 3 also needs a
                // custom template id listed in adSizes; otherwise AdResponseException with code 1
                // is thrown.
                if (!adLoaderParams.nativeAdTypes.contains(templateIdStr)) {
                    String msg = CompatHelpers.concatIntAndString(template.getTemplateId(), "Invalid template ID: ");
                    throw new AdResponseException(1, msg);
                }  else if (template.getTemplateId() == 3) {
                    if (template.getCustomTemplateId() == null) {
                        throw new AdResponseException(1, "No custom template id for custom template ad response.");
                    }  else if (!adLoaderParams.adSizes.contains(template.getCustomTemplateId())) {
                        throw new AdResponseException(1, "Unexpected custom template id in the response.");
                    }
                }

                final SignalCallback2 callback = (SignalCallback2) this.second;
                // A missing rating is stored as -1.0.
                double rating = json.optDouble("rating", -1.0d);
                synchronized (template) {
                    template.rating = rating;
                }

                String headline = json.optString("headline", null);
                // When prefixHeadline is set, the value of zzs.zzy() followed by " : " is put
                // before the headline.
                if (callback.prefixHeadline) {
                    zzv.zzq();
                    headline = zzs.zzy() + " : " + headline;
                }

                // Text assets absent from the JSON are passed as null.
                template.setText("headline", headline);
                template.setText("body", json.optString("body", null));
                template.setText("call_to_action", json.optString("call_to_action", null));
                template.setText("store", json.optString("store", null));
                template.setText("price", json.optString("price", null));
                template.setText("advertiser", json.optString("advertiser", null));

                return template;
            }

            case 6:
                ResponseData responseData = (ResponseData) ((SignalResult) this.first).future.get();
                // When timing is enabled, the SDK core start and end times are copied into the
                // request parcel's bundle m; this is skipped if that bundle is null.
                if ((Boolean) AdConfigKeys.get(AdConfigKeys.dictionaryTimingEnabled)) {
                    NonagonRequestParcel zzbvxVar = (NonagonRequestParcel) this.second;
                    Bundle bundle = zzbvxVar.m;
                    if (bundle != null) {
                        bundle.putLong(
                                "get-ad-dictionary-sdkcore-start",
                                responseData.sdkCoreStart
                        );
                        zzbvxVar.m.putLong(
                                "get-ad-dictionary-sdkcore-end", responseData.sdkCoreEnd
                        );
                    }
                }
                // Blocks on the JSON future held by the third field.
                return new ParsedAdResponse((JSONObject) ((SignalResult) this.third).future.get(), responseData);


            // Builds the request's provider graph. Each SetProvider joins individually listed
            // providers with provider collections; these are wrapped as indexed and scoped
            // providers, combined in an AssemblyProvider and evaluated through a ResultFactory.
            default: {
                final AdRequestHandler adRequestHandler = (AdRequestHandler) this.first;
                final SignalListener signalListener = (SignalListener) this.second;
                final SignalCallback2 callback = (SignalCallback2) this.third;
                // This one AsyncHolder backs every HolderProvider below, each created with a
                // different index.
                AsyncHolder asyncHolder = new AsyncHolder(signalListener, callback, null);
                ViewOptions viewOptions = ((AdLoaderParams) signalListener.requestConfig.params).getViewOptions();
                DeferredCall deferredCall = new DeferredCall(adRequestHandler, signalListener, callback, 16);
                MultiRoleHolder2 roleHolder = new MultiRoleHolder2(29, viewOptions, deferredCall);
                AdComponent component = (AdComponent) adRequestHandler.requestParams;
                AppComponent appComponent = component.appComponent;
                AdComponent root = component.rootComponent;
                HolderProvider assemblyHolder = new HolderProvider(asyncHolder, 3);
                HolderProvider sharedHolder = new HolderProvider(asyncHolder, 0);
                int defaultSize = SetProvider.defaultSize;

                // Set of listener collections, no single listeners
                List noIndividuals = Collections.EMPTY_LIST;
                List listenerCollections = new ArrayList<>(2);
                listenerCollections.add(root.baseListenersProvider);
                listenerCollections.add(root.extraListenersProvider);
                SetProvider listenerSet = new SetProvider(noIndividuals, listenerCollections);
                ScopedProvider listenerSetProvider = ScopedProvider.toScopedProvider(new IndexedProvider(listenerSet, 3));

                // Order within each list follows add order: primary, secondary, tertiary, fallback
                // for handlers, and base, extra, plugin, late for collections.
                List handlers = new ArrayList<>(4);
                List handlerCollections = new ArrayList<>(4);
                handlers.add(root.primaryHandlerProvider);
                handlerCollections.add(root.baseHandlersProvider);
                handlers.add(root.secondaryHandlerProvider);
                handlers.add(root.tertiaryHandlerProvider);
                handlerCollections.add(root.extraHandlersProvider);
                handlerCollections.add(root.pluginHandlersProvider);
                handlerCollections.add(root.lateHandlersProvider);
                handlers.add(root.fallbackHandlerProvider);
                SetProvider handlerSet = new SetProvider(handlers, handlerCollections);
                ScopedProvider handlerSetProvider = ScopedProvider.toScopedProvider(new IndexedProvider(handlerSet, 5));

                HolderProvider compositeHolder = new HolderProvider(asyncHolder, 1);
                HolderProvider compositeExtraHolder = new HolderProvider(asyncHolder, 2);
                ScopedProvider configProvider = root.configProvider;
                ScopedProvider contextProvider = root.contextProvider;
                CompositeProvider composite = new CompositeProvider(sharedHolder, compositeHolder, configProvider, compositeExtraHolder, contextProvider, 2);
                ScopedProvider defaultProvider = ScopedProvider.toScopedProvider(StaticFactories.defaultFactory);

                List observers = new ArrayList<>(1);
                List observerCollections = new ArrayList<>(1);
                observerCollections.add(root.observersProvider);
                observers.add(root.observerProvider);
                SetProvider observerSet = new SetProvider(observers, observerCollections);
                IndexedProvider observerSetProvider = new IndexedProvider(observerSet, 6);

                List noTrackers = Collections.EMPTY_LIST;
                List trackerCollections = new ArrayList<>(1);
                trackerCollections.add(root.trackersProvider);
                SetProvider trackerSet = new SetProvider(noTrackers, trackerCollections);
                ScopedProvider trackerSetProvider = ScopedProvider.toScopedProvider(new IndexedProvider(trackerSet, 18));

                RenderProvider rendererProvider = root.rendererProvider;
                AssemblyProvider assembly = new AssemblyProvider(assemblyHolder, sharedHolder, listenerSetProvider, handlerSetProvider, rendererProvider, composite, defaultProvider, observerSetProvider, trackerSetProvider);
                HolderSourceProvider primarySource = new HolderSourceProvider(roleHolder, 1);
                HolderSourceProvider secondarySource = new HolderSourceProvider(roleHolder, 0);
                ScopedProvider background = appComponent.backgroundProvider;
                // zzb() obtains the result from the scoped ResultFactory wrapper; the value is
                // passed to Checks.requireValue before being returned.
                RequestResult result = (RequestResult) ScopedProvider.toScopedProvider(new ResultFactory(assembly, primarySource, secondarySource, background, 2)).zzb();
                Checks.requireValue(result);
                return result;
            }
        }
    }

    /**
     * Stores the three inputs as given, with no wake-lock handling. call() casts them unchecked,
     * so the caller must match types to kind; kind 2, for example, needs a JsonHandler, a String
     * and a JSONObject.
     */
    public JobTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
