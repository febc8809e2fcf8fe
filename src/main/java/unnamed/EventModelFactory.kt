/*
 * Builds the detail model sent for each project event. buildEvent starts a builder,
 * attachSessionId sets or renews the session id through the shared SessionTracker, and
 * populateBuilder fills the SDK, project, user and timing fields. buildEvent then assembles one
 * property map from device defaults, event properties, push status, subdomain, campaign
 * attribution and install and update times. Platform and SDK details are read once at
 * construction, while install and update times are cached fields that are re-read from
 * ConfigOptions until they hold a value. When gdpr_compliant is on, the finished model is copied
 * into a new one whose properties pass through the GDPR filter.
 */
package unnamed


import com.seldelix.entity.GrxCampaignAttributes
import com.seldelix.entity.keys.EventProperties
import com.seldelix.entity.keys.SeldeLixEventTypes
import com.seldelix.entity.tracker.SeldeLixBaseEvent
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.entity.tracker.SeldeLixEventDetailModel
import com.seldelix.entity.tracker.SeldeLixProjectEvent

/**
 * Turns a SeldeLixProjectEvent into a SeldeLixEventDetailModel. It sets the session id, the SDK
 * and user fields, the merged properties and the campaign attributes, and applies the GDPR
 * property transform when that flag is set.
 */
class EventModelFactory(
    val uuidProvider: UserUuidProvider,
    val sessionManager: SessionTracker,
    val sdkInfoProvider: SdkInfoSource,
    val idGenerator: IdGenerator,
    val defaultProperties: DeviceInfoCollector,
    val gdprEncryptor: com.seldelix.interactor.gdpr.GdprEventPropertiesFilterInteractor,
    val analyticsLogger: AnalyticsLogger,
    val keyValueStore: ConfigOptions,
    val sessionAttributesStore: CampaignRepository2
) {
    /**
     * Platform and SDK details are taken once in init and stay fixed for the life of the factory.
     */
    val platform: String
    val sdkBuild: Int
    val sdkVersion: String
    /**
     * -1 marks a time not yet found in the store; buildEvent retries the lookup on each event
     * until a real value appears.
     */
    var appInstallTime: Long
    var appUpdateTime: Long

    init {
        // sdkInfoProvider must really be a PlatformInformationProvider; any other implementation
        // makes this cast throw ClassCastException, so the factory cannot be constructed.
        val sdkDetail =
            (sdkInfoProvider as PlatformInformationProvider).buildPlatformInformation()
                .getSdkDetailModel()
        platform = sdkDetail.getPlatform()
        sdkBuild = sdkDetail.getSDKBuild()
        sdkVersion = sdkDetail.getSDKVersion()

        appInstallTime = keyValueStore.getLong(-1L, "app_install_time")
        appUpdateTime = keyValueStore.getLong(-1L, "app_update_time")
    }

    /**
     * Each call stamps createdAt with the current wall-clock time and a fresh insert id, so two
     * builds of the same event differ in those fields; the user UUID is looked up per project id.
     */
    fun populateBuilder(
        builder: SeldeLixEventDetailModel.Builder,
        event: SeldeLixProjectEvent,
        baseEvent: SeldeLixBaseEvent
    ): SeldeLixEventDetailModel.Builder {
        return builder.setPlatform(platform)
            .setSDKBuild(sdkBuild)
            .setSDKVersion(sdkVersion)
            .setProjectID(event.getProjectID())
            .setUserUUID(uuidProvider.getUserUuid(event.getProjectID()))
            .setName(baseEvent.getEventName())
            .setEventType(event.getEventType().name)
            .setIsBackgroundEvent(baseEvent.isBackGroundEvent())
            .setUserId(baseEvent.getUserId())
            .setCreatedAt(System.currentTimeMillis())
            .setInsertID(IdGenerator.generateInsertId(""))
    }

    fun attachSessionId(
        event: SeldeLixProjectEvent,
        builder: SeldeLixEventDetailModel.Builder
    ) {
        // Background and PROFILE events get an empty session id and leave the tracker's session
        // and last-event time untouched.
        if (event.getSeldeLixBaseEvent().isBackGroundEvent()
            || event.getEventType() == SeldeLixEventTypes.PROFILE
        ) {
            builder.setSessionID("")
            return
        }
        val projectId = event.getProjectID()
        val store = sessionManager.sharedPrefs
        // The stored id is read from prefs only while the in-memory id is empty, so prefs are
        // consulted once per process unless the id is cleared again.
        if (sessionManager.sessionId.length == 0) {
            sessionManager.sessionId = store.getString("session_id")
        }
        // a new session starts when none is stored or the last one has been idle
        // longer than "session_duration" minutes
        if (sessionManager.sessionId.length == 0
            || System.currentTimeMillis() - sessionManager.lastEventTime > store.getLong(30L, "session_duration") * 60000L
        ) {
            // With the default session_duration of 30, the limit is 30 * 60000 = 1,800,000 ms. An
            // event 31 minutes after the last one starts a new session, while one at 29 minutes
            // only refreshes lastEventTime.
            sessionManager.startNewSession(projectId)
        } else {
            sessionManager.lastEventTime = System.currentTimeMillis()
        }
        // sessionId is read after the branch, so an id from a newly started session is the one
        // recorded.
        builder.setSessionID(sessionManager.sessionId)
    }

    fun buildEvent(projectEvent: SeldeLixProjectEvent): SeldeLixEventDetailModel {
        val detailModelBuilder = SeldeLixEventDetailModel.builder()
        val event = projectEvent.getSeldeLixBaseEvent()
        attachSessionId(projectEvent, detailModelBuilder)
        val updateDetailModelBuilder = populateBuilder(detailModelBuilder, projectEvent, event)
        val eventType = projectEvent.getEventType()

        // The map starts from a clone of the device defaults; if the clone or the unchecked cast
        // throws, it starts empty and the event carries no default properties.
        val combine: HashMap<String, Any> = try {
            defaultProperties.params.clone() as HashMap<String, Any>
        } catch (e: Exception) {
            HashMap()
        }

        if (event is SeldeLixEvent) {
            val seldeLixEvent = event
            // Event properties are merged after the defaults, so an event key overrides a default
            // of the same name.
            if (seldeLixEvent.getProperties() != null) {
                combine.putAll(seldeLixEvent.getProperties()!!)
                val timeZone =
                    seldeLixEvent.getProperties()?.get("DEVICE_TIMEZONE")
                if (timeZone != null) combine["DEVICE_TIMEZONE"] = timeZone
            }
        }

        //remove un necessary entries on profile event
        if (eventType === SeldeLixEventTypes.PROFILE) {
            //remove network and timezone specific from profile
            combine.remove(EventProperties.DEVICE_TIMEZONE.key)
            // Removal follows the merge, so these keys are dropped from profile events even when
            // the event supplied them itself.
            combine.remove(EventProperties.NETWORK.key)
        }

        if (eventType === SeldeLixEventTypes.PROFILE
            || event.getEventName() == "NOTI_DELIVERED"
        ) {
            // Push status, Enabled or Blocked, is added only for PROFILE and NOTI_DELIVERED events
            // and comes from the current notification setting.
            val enabled =
                (sdkInfoProvider as PlatformInformationProvider).buildPlatformInformation()
                    .getNotificationsEnabled()
            if (enabled) {
                combine[EventProperties.PUSHNOTI_STATUS.key] = "Enabled"
            } else {
                combine[EventProperties.PUSHNOTI_STATUS.key] = "Blocked"
            }
        }

        val subDomain = keyValueStore.getString("sub_domain")
        if (subDomain.length > 0) {
            combine[EventProperties.GRX_SUBDOMAIN.key] = subDomain
        }

        /* Camp attmap should not be added in case of inapp events.
         * the only way we currently know for a event being inapp is checking grx notification type key
         */
        if (!event.isBackGroundEvent() && combine["grx_notificationType"] != "INAPP") {
            //add all campagin attmap
            val store = sessionAttributesStore.get() as CampaignAttributionStore
            store.initStorage()
            // Session attributes are attached only when a response exists and its list is not
            // empty. If the list is null, or its size differs from fetchCampaignCount, the store
            // is saved persistently before its serialized form is taken.
            var sessionsAttrMap: ArrayList<*>? =
                if (store.sessionAttributesResponse != null) {
                    if (store.sessionAttributesResponse?.sessionAttributes != null && store.sessionAttributesResponse?.sessionAttributes
                            ?.isEmpty() == true
                    ) {
                        null
                    } else {
                        if (store.sessionAttributesResponse?.sessionAttributes?.size != store
                                .fetchCampaignCount()
                        ) {
                            store.savePersistently()
                        }
                        store.serializedAttributes
                    }
                } else {
                    null
                }

            // Each last-campaign value is copied under its key only when non-null, so a null field
            // leaves any default under that key in place.
            val campaignStore = sessionAttributesStore.get() as CampaignAttributionStore
            campaignStore.initStorage()
            val lastCampaign: GrxCampaignAttributes? = campaignStore.lastCampaignAttributes

            if (lastCampaign != null) {
                var value: String? = lastCampaign.source
                if (value != null) {
                    combine[EventProperties.GRX_UTM_SOURCE.key] = value
                }
                value = lastCampaign.medium
                if (value != null) {
                    combine[EventProperties.GRX_UTM_MEDIUM.key] = value
                }
                value = lastCampaign.campaign
                if (value != null) {
                    combine[EventProperties.GRX_UTM_CAMPAIGN.key] = value
                }
                value = lastCampaign.variantId
                if (value != null) {
                    combine[EventProperties.GRX_VARIANT_ID.key] = value
                }
                value = lastCampaign.notification_id
                if (value != null) {
                    combine[EventProperties.GRX_NOTI_ID.key] = value
                }
                value = lastCampaign.cmpId
                if (value != null) {
                    combine[EventProperties.GRX_CAMPAIGN_ID.key] = value
                }
                value = lastCampaign.cohortId
                if (value != null) {
                    combine[EventProperties.GRX_COHORT_ID.key] = value
                }
            }

            if (sessionsAttrMap != null) {
                combine[EventProperties.GRX_SESSION_ATTRIBUTES.key] = sessionsAttrMap
            }
        }

        // Install time is always written, as "-1" when neither the cache nor the store has it;
        // update time is written only once a real value is known.
        if (appInstallTime != -1L) {
            combine[EventProperties.APP_INSTALL_TIME.key] = appInstallTime.toString()
        } else {
            appInstallTime = keyValueStore.getLong(
                -1L,
                "app_install_time"
            )
            combine[EventProperties.APP_INSTALL_TIME.key] = appInstallTime.toString()
        }

        if (appUpdateTime != -1L) {
            combine[EventProperties.APP_UPDATE_TIME.key] = appUpdateTime.toString()
        } else {
            appUpdateTime = keyValueStore.getLong(
                -1L,
                "app_update_time"
            )
            if (appUpdateTime != -1L) {
                combine[EventProperties.APP_UPDATE_TIME.key] = appUpdateTime.toString()
            }
        }

        // The EU flag goes into the properties in both modes; the flag is read again below to
        // choose the output path.
        combine[EventProperties.EU_USER.key] =
            keyValueStore.getBoolean("gdpr_compliant")
        var finalModel = updateDetailModelBuilder
            .setProperties(combine)
            .build()

        if (keyValueStore.getBoolean("gdpr_compliant")
        ) {
            // The GDPR path builds a fresh model in which only the fields set in this chain
            // survive, with the properties replaced by the output of filterProperties.
            finalModel = SeldeLixEventDetailModel.builder()
                .setName(finalModel.getName())
                .setUserUUID(finalModel.getUserUUID())
                .setPlatform(finalModel.getPlatform())
                .setSDKBuild(finalModel.getSDKBuild())
                .setSDKVersion(finalModel.getSDKVersion())
                .setProjectID(finalModel.getProjectID())
                .setEventType(finalModel.getEventType())
                .setIsBackgroundEvent(finalModel.getIsBackgroundEvent())
                .setCreatedAt(finalModel.getCreatedAt())
                .setInsertID(finalModel.getInsertID())
                .setSessionID(finalModel.getSessionID())
                .setProperties(
                    if (finalModel.getProperties() != null)
                        gdprEncryptor.filterProperties(finalModel.getProperties()!!) as Map<String, Any>
                    else
                        null
                )
                .build()
        }
        return finalModel

    }
}
