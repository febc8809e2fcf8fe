/*
 * Drives in-app campaign display for one project. On construction it subscribes to tracked events,
 * SDK app-launch events and activity resumes, all observed on the in-app scheduler. Regular events
 * are filtered by the enabled flag, an exclusion list and the app's foreground state before
 * live-segment validation. App-launch events first wait for a campaign refresh to report, then go
 * through the same validation. A successful validation caches the campaign's UI data and hands it
 * to the dialog launcher, each resume re-offers any pending campaign, and the public methods
 * toggle the shared enabled flag, reset stored campaign state and register the host app's
 * listener.
 */
package com.seldelix.library.interactors

import com.seldelix.interactor.ApplicationLifecycleInteractor
import com.seldelix.interactor.InappCampaignNetworkInteractor as CampaignNetworkInteractor
import com.seldelix.interactor.LiveSegmentInteractor
import com.seldelix.interactor.SessionIdInteractor
import com.seldelix.interactor.communicator.GrxAppLaunchConfiguration as AppLaunchConfiguration
import com.seldelix.interactor.communicator.InAppConfiguration
import com.seldelix.interactor.InappDialogLauncherInteractor
import com.seldelix.interactor.InappPrepareUiInteractor
import io.reactivex.Scheduler
import com.et.markets.traderecos.logging.Logger
import com.seldelix.component.DisposableOnNextObserver as RxObserver
import com.seldelix.AndroidSharedPreference
import com.seldelix.SeldeLixInappThreadScheduler
import com.seldelix.entity.Response
import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.entity.tracker.SeldeLixEventDetailModel
import com.seldelix.gateway.GrxApplicationLifecycleGateway
import com.seldelix.gateway.GrxInappCampaignHelperGateway
import com.seldelix.gateway.GrxInappNotificationListener
import com.seldelix.gateway.GrxInternalEventTrackingGateway
import com.seldelix.gateway.SharedPreferenceGateway
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Lazy dependencies are resolved on their first get() call and the same instance is returned
 * afterwards. projectId comes from the assisted Factory rather than the graph.
 */
class GrxInappNotificationsInteractor @AssistedInject constructor(
    private val grxInternalEventTrackingGateway: Lazy<GrxInternalEventTrackingGateway>,
    @SeldeLixInappThreadScheduler val inappScheduler: Scheduler,
    private val grxInappLiveSegmentInteractor: Lazy<LiveSegmentInteractor>,
    private val inAppConfiguration: InAppConfiguration,
    private val campaignNetworkInteractor: CampaignNetworkInteractor,
    private val grxAppLaunchConfiguration: Lazy<AppLaunchConfiguration>,
    private val grxApplicationLifecycleInteractor: Lazy<ApplicationLifecycleInteractor>,
    private val grxInappPrepareUiInteractor: Lazy<InappPrepareUiInteractor>,
    private val grxInappDialogLauncherInteractor: Lazy<InappDialogLauncherInteractor>,
    private val grxInappCampaignHelperGateway: Lazy<GrxInappCampaignHelperGateway>,
    @AndroidSharedPreference private val sharedPreferenceGateway: Lazy<SharedPreferenceGateway>,
    private val sessionIdInteractor: SessionIdInteractor,
    private val grxApplicationLifecycleGateway: Lazy<GrxApplicationLifecycleGateway>,
    @Assisted projectId: String,
) {
    /**
     * Every create call constructs a new interactor, and its init block subscribes again. Several
     * interactors therefore stack observers on the event and resume streams, though not on the
     * app-launch stream, which is guarded.
     */
    @AssistedFactory
    interface Factory {
        fun create(projectId: String): GrxInappNotificationsInteractor
    }

    init {
        Logger.debug(
            "GRX",
            "grxinapp notification interactor init called on ${Thread.currentThread().name} thread"
        )
        // The observers are attached before checkAppLaunchEvent runs, so any event it publishes
        // already has listeners.
        addEventObserver()
        addSdkEventObserver()
        addActivityResumeObserver()
        sessionIdInteractor.checkAppLaunchEvent(projectId)
        campaignNetworkInteractor.setProjectId(projectId)
    }

    /**
     * Each activity resume re-checks for a pending campaign. The subscription is never disposed
     * here, so it lasts as long as the resume stream emits.
     */
    private fun addActivityResumeObserver() {
        grxApplicationLifecycleGateway.get().activityResumeObservable
            .observeOn(inappScheduler)
            .subscribe(object : RxObserver<Boolean>() {
                override fun onNext(res: Boolean) {
                    checkPendingInapp()
                }
            })
    }

    /**
     * Every completed event model passes through the validation observer on the in-app scheduler.
     */
    private fun addEventObserver() {
        val campaignValidationObserver = getCampaignValidationObserver()
        grxInternalEventTrackingGateway.get().completeSeldeLixEventModelSubject
            .observeOn(inappScheduler)
            .subscribe(campaignValidationObserver)
    }

    private fun addSdkEventObserver() {
        // The hasObservers guard means only the first interactor attaches to the app-launch
        // stream, so a second interactor does not validate app-launch events twice.
        if (grxInternalEventTrackingGateway.get().appLaunchEventModelSubject.hasObservers()) {
            Logger.debug("GrxInappNotificationsInteractor", "app launch observable already has observer")
        } else {
            grxInternalEventTrackingGateway.get().appLaunchEventModelSubject
                .observeOn(inappScheduler)
                .subscribe(getCampaignValidationObserverForSdkEvents())
            Logger.debug("GrxInappNotificationsInteractor",
                "add sdkEventObserverAttached : ${grxInternalEventTrackingGateway.get().appLaunchEventModelSubject.hasObservers()}")
        }
    }

    /**
     * Subscribes to campaignFetchedSubject before calling checkCampaignRefresh, so the refresh
     * result has a listener. The observer reacts to one emission and then disposes.
     */
    private fun checkAndValidateInappForSdkEvents(eventDetailModel: SeldeLixEventDetailModel) {
        campaignNetworkInteractor.campaignFetchedSubject
            .observeOn(inappScheduler)
            .subscribe(object : RxObserver<Boolean>() {
                override fun onNext(res: Boolean) {
                    if (res && inAppConfiguration.inAppEnabled) {
                        Logger.debug(
                            "GrxInappNotificationsInteractor",
                            "checkAndValidateInappForSdkEvents running on ${Thread.currentThread().name}" +
                                    " & event name : ${eventDetailModel.name}"
                        )
                        validateSdkEvents(eventDetailModel)
                    }
                    // The flag is set to true whatever the fetch result or enabled state,
                    // including when res is false or in-app display is disabled.
                    grxAppLaunchConfiguration.get().setAppLaunchPushedAndValidated(true)
                    dispose()
                }
            })
        campaignNetworkInteractor.checkCampaignRefresh()
    }

    private fun getCampaignValidationObserver(): RxObserver<SeldeLixEventDetailModel> {
        // Events whose name exactly equals one of these five strings are never validated. The
        // match is case-sensitive, so "noti_opened" would still be validated.
        val eventsForValidationExclusion =
            listOf<String>(
                "NOTI_SENT_SUCCESS",
                "NOTI_DELIVERED",
                "NOTI_OPENED",
                "NOTI_CLOSED",
                "NOTI_CRITERION_FAILED"
            )
        return object : RxObserver<SeldeLixEventDetailModel>() {
            override fun onNext(event: SeldeLixEventDetailModel) {
                Logger.debug(
                    "GrxInappNotificationsInteractor",
                    "inside getCampaignValidationObserver onNext on thread : ${Thread.currentThread().name}" + " for eventName : ${event.name}"
                )
                // All three must hold: in-app enabled, name not excluded, and app in foreground.
                // For example, "NOTI_OPENED" is skipped even in the foreground, and any event is
                // skipped while the app is backgrounded.
                if (inAppConfiguration.inAppEnabled && !eventsForValidationExclusion.contains(
                        event.name
                    )
                ) {
                    Logger.debug(
                        "GrxInappNotificationsInteractor",
                        "validating ${event.name}"
                    )
                    if (grxApplicationLifecycleInteractor.get().appForeground) {
                        validateCampaign(event.name, event)
                    } else {
                        Logger.debug(
                            "GrxInappNotificationsInteractor",
                            "ignoring validation as app in background"
                        )
                    }
                }
            }
        }
    }

    private fun getCampaignValidationObserverForSdkEvents(): RxObserver<SeldeLixEventDetailModel> {
        return object : RxObserver<SeldeLixEventDetailModel>() {
            override fun onNext(event: SeldeLixEventDetailModel) {
                Logger.debug("GrxInappNotificationsInteractor", "found event ${event.name}")
                checkAndValidateInappForSdkEvents(event)
            }
        }
    }

    private fun showInapp(subCampaign: SubCampaign) {
        grxInappDialogLauncherInteractor.get().showInappAfterDelay(subCampaign)
    }

    /**
     * Reacts to the first successful response only; unsuccessful responses are ignored and the
     * observer keeps listening until completion or error, both of which dispose it.
     */
    private fun validateCampaign(
        eventName: String,
        eventDetailModel: SeldeLixEventDetailModel,
    ) {
        grxInappLiveSegmentInteractor.get().startLiveSegmentValidation(eventName, eventDetailModel)
            .observeOn(inappScheduler)
            .subscribe(object : RxObserver<Response<SubCampaign>>() {
                override fun onStart() {
                    Logger.debug("GrxInappNotificationsInteractor", "onStart: ")
                }

                override fun onNext(response: Response<SubCampaign>) {
                    Logger.debug(
                        "GrxInappNotificationsInteractor",
                        "final onNext of ${response.data?.campaignId} and successful : ${response.isSuccessful} "
                    )
                    if (response.isSuccessful) {
                        // A successful response must carry data, since a null here throws on !!.
                        // The UI data is cached before the dialog launcher is asked to show the
                        // campaign.
                        grxInappPrepareUiInteractor.get().cacheInappUiData(response.data!!)
                        showInapp(response.data!!)
                        dispose()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dispose()
                    Logger.debug("GrxInappNotificationsInteractor", "onError: ${e.cause}")
                }

                override fun onComplete() {
                    dispose()
                    Logger.debug("GrxInappNotificationsInteractor", "onComplete: ")
                }
            })
    }

    fun allowManualCampaignListCall() {
        // Backdates the stored campaign list time by 25,200,000 ms. For example, at a clock of
        // 100,000,000 it stores 74,800,000.
        val time = System.currentTimeMillis() - 25200000L
        sharedPreferenceGateway.get().campaignListTime = time
    }

    // this is used to validate sdk-events only
    private fun validateSdkEvents(eventDetailModel: SeldeLixEventDetailModel) {
        // Only the foreground check applies here, because the caller already checked the fetch
        // result and the enabled flag; the exclusion list is not consulted.
        Logger.debug(
            "GrxInappNotificationsInteractor",
            "validateSdkEvents running on ${Thread.currentThread().name}"
        )
        if (grxApplicationLifecycleInteractor.get().appForeground) {
            validateCampaign(eventDetailModel.name, eventDetailModel)
        } else {
            Logger.debug(
                "GrxInappNotificationsInteractor",
                "ignoring validation as app in background"
            )
        }
    }

    /**
     * Does nothing when in-app display is disabled or no pending campaign exists. It can be called
     * directly, or it runs on the in-app scheduler when an activity resumes.
     */
    fun checkPendingInapp() {
        if (inAppConfiguration.inAppEnabled) {
            val campaign = grxInappCampaignHelperGateway.get().pendingInappNotification
            if (campaign != null) {
                Logger.debug(
                    "GrxInappNotificationsInteractor",
                    "found pending inapp ${campaign.campaignId}"
                )
                showInapp(campaign)
            }
        }
    }

    /**
     * Clears stored campaign statuses and resets the last show time to 0.
     */
    fun clearCampaignStatus() {
        sharedPreferenceGateway.get().clearCampaignsStatus()
        sharedPreferenceGateway.get().lastCampaignShowTime = 0
    }

    fun clearPendingInappNotifications() {
        Logger.debug(
            "GrxInappNotificationsInteractor",
            "clearPendingInappNotifications "
        )
        grxInappDialogLauncherInteractor.get().clearPendingInappNotifications()
    }

    /**
     * Every observer reads this shared flag when each event arrives, so the change applies to
     * events handled afterwards.
     */
    fun disableInappNotifications() {
        inAppConfiguration.inAppEnabled = false
    }

    fun enableInappNotifications() {
        inAppConfiguration.inAppEnabled = true
    }

    /**
     * Campaign fetching is delegated to the network interactor's start method.
     */
    fun fetchCampaign() {
        Logger.debug("GrxInappNotificationsInteractor", "Track Campaign: ")
        campaignNetworkInteractor.start()
    }

    fun handleWebUrlCtaCallback(enable: Boolean) {
        grxInappCampaignHelperGateway.get().appToHandleWebUrlCta = enable
    }

    /**
     * Stores the listener and excluded activities, which may be null, on the helper gateway; a
     * later call replaces the earlier values.
     */
    fun registerInappNotifications(
        grxInappNotificationListener: GrxInappNotificationListener,
        excludedActivities: List<String>?,
    ) {
        grxInappCampaignHelperGateway.get().grxInappNotificationListener = grxInappNotificationListener
        grxInappCampaignHelperGateway.get().grxExcludedActivities = excludedActivities
    }
}
