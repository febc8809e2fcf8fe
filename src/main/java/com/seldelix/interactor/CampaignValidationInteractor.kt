/*
 * Decides which stored campaigns to show when a tracked event fires, and tracks each campaign's
 * show counts across days and sessions. onEventTriggered loads the campaign list from preferences
 * and keeps the entries whose event name matches. For each campaign it applies the
 * retention-specific reset helpers, then passesCapping, then checkCountCriteria, which appends
 * qualifying campaigns to pendingCampaigns. processPendingCampaigns then takes campaigns from the
 * front of that queue, one at a time, optionally through a network segment check, until
 * showCampaign picks a sub-campaign by allocation and emits it on a subject. Per-campaign counters
 * are persisted as one JSON map keyed by campaign id, and every update reads and rewrites the
 * whole map.
 */
package com.seldelix.interactor

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.seldelix.entity.campaign.Campaign
import com.seldelix.entity.campaign.CampaignDetails
import com.seldelix.entity.campaign.CampaignStatus
import com.seldelix.entity.campaign.SubCampaign
import com.seldelix.entity.keys.TrackerState
import com.seldelix.entity.sdk.NetworkResponse
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.gateway.CampaignValidationNetworkGateWay
import com.seldelix.gateway.SharedPreferenceGateway
import config.ConfigProvider
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import logging.NotificationLogger
import observer.ResultObserver
import rx.BackgroundScheduler

/**
 * The preference gateway supplies the campaign list JSON, the status map JSON and the current
 * session id. The config provider supplies tracker state, the network gateway performs the segment
 * check, and the scheduler is where that check is subscribed.
 */
internal class CampaignValidationInteractor(
    private val networkGateway: CampaignValidationNetworkGateWay,
    private val configuration: ConfigProvider,
    private val preferenceGateway: SharedPreferenceGateway,
    private val backgroundThreadScheduler: BackgroundScheduler,
) {

    /**
     * Starts false and changes only on STARTED or STOPPED from the tracker state stream; while it
     * is false, onEventTriggered returns before doing any work.
     */
    private var trackerStarted = false
    /**
     * Cleared at the start of each onEventTriggered. Once a sub-campaign has been emitted, later
     * selections still send NOTI_SENT_SUCCESS but are not pushed to a subject again.
     */
    private var campaignPushed = false
    /**
     * A first-in, first-out queue. checkCountCriteria appends to the end, and
     * processPendingCampaigns removes one item from the front per call.
     */
    private var pendingCampaigns = mutableListOf<Campaign>()
    /**
     * Like the other PublishSubjects here, it delivers only to observers subscribed at the moment
     * of emission. Anything emitted before a subscriber attaches is not replayed.
     */
    private val popupSubject: PublishSubject<SubCampaign> = PublishSubject.create()
    private val bannerSubject: PublishSubject<SubCampaign> = PublishSubject.create()
    private val customSubject: PublishSubject<SubCampaign> = PublishSubject.create()
    /**
     * Carries the analytics events built in sendEvent, such as NOTI_SENT_SUCCESS and
     * NOTI_CRITERION_FAILED.
     */
    private val eventSubject: PublishSubject<SeldeLixEvent> = PublishSubject.create()

    /**
     * Kotlin runs this block after the property initializers above it, so the flags and subjects
     * already exist when the tracker observer is registered.
     */
    init {
        subscribeToTrackerState()
    }

    /**
     * Truncates a timestamp to midnight in the default time zone of Calendar.getInstance(), so day
     * counts follow the device's local calendar days.
     */
    private fun startOfDay(timeInMillis: Long): Long {
        // Calendar instance set to the given time.
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
            set(Calendar.HOUR_OF_DAY, 0) // Sets the hour to 0
            set(Calendar.MINUTE, 0)      // Sets the minutes to 0
            set(Calendar.SECOND, 0)      // Sets the seconds to 0
            set(Calendar.MILLISECOND, 0) // Sets the milliseconds to 0
        }
        return calendar.timeInMillis
    }

    /**
     * Counts whole calendar days between two timestamps; the absolute value makes the order of the
     * arguments irrelevant.
     */
    private fun daysBetween(date1Milli: Long, date2Milli: Long): Int {
        // A zero second argument is treated as an unset time, and the result is 0 days.
        if (date2Milli == 0L) return 0

        // Get the start of day for each date
        val startDate1 = startOfDay(date1Milli)
        // Example: 23:00 on one day and 01:00 two days later both truncate to midnight, so the
        // difference is 2 × 86,400,000 ms and 2 is returned, even though only 26 hours separate
        // the inputs.
        val startDate2 = startOfDay(date2Milli)

        // Calculate the absolute difference in milliseconds
        val diffInMillis = Math.abs(startDate1 - startDate2)

        // Number of milliseconds in a day
        val daysDifference = (diffInMillis / (24 * 60 * 60 * 1000)).toInt()

        return daysDifference
    }

    /**
     * Re-reads and re-parses the stored JSON on every call, so each event is checked against
     * whatever list was last saved. A null or blank value yields an empty list, and
     * onEventTriggered then stops early.
     */
    private fun getCampaignList(): List<CampaignDetails> {
        val campaignGsonString = preferenceGateway.campaignListResponse
        return if (campaignGsonString.isNullOrBlank()) {
            emptyList()
        } else {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds CampaignDetails objects instead of untyped maps.
            Gson().fromJson(
                campaignGsonString,
                object : TypeToken<List<CampaignDetails>>() {}.type,
            )
        }
    }

    /**
     * Returns the stored status for the id, or a fresh one stamped with the current time. A fresh
     * status is not written until saveCampaignsStatus runs, and its createdTime becomes the
     * day-one reference used by isNewDay.
     */
    private fun getCampaignsStatus(campaignId: String): CampaignStatus {
        val campaignsStatusGsonComponentMap = preferenceGateway.campaignsStatus
        val campaignsStatusGson = Gson()
        return if (campaignsStatusGsonComponentMap.isNullOrEmpty()) {
            CampaignStatus().apply {
                this.campaignId = campaignId
                this.createdTime = System.currentTimeMillis()
            }
        } else {
            // The whole status map is parsed on every lookup; only the entry for campaignId is
            // used.
            val campaignsStatusMap = campaignsStatusGson
                .fromJson<HashMap<String, CampaignStatus>>(
                    campaignsStatusGsonComponentMap,
                    object : TypeToken<HashMap<String, CampaignStatus>>() {}.type,
                )
            if (campaignsStatusMap.containsKey(campaignId)) {
                campaignsStatusMap[campaignId]!!
            } else {
                CampaignStatus().apply {
                    this.campaignId = campaignId
                    this.createdTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Returns true only if every capping rule allows the campaign. An empty list passes, a rule
     * whose _ct is not one of the three handled names has no effect, and the loop stops checking
     * as soon as one rule fails.
     */
    private fun passesCapping(
        mCampaign: Campaign,
        campaignStatus: CampaignStatus
    ): Boolean {
        var cappingFlag = true
        val cappingList = mCampaign.cappingCriteriaList
        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "Yey cappingList",
        )
        if (cappingList.isEmpty()) return true
        for (mCapping in cappingList) {
            if (!cappingFlag) break
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "capping test : ${mCapping._ct}, " +
                    "type: ${mCapping.type} , count: ${mCapping.count} , " +
                    "shownCountPerDay: ${campaignStatus.shownCountPerDay}, " +
                    "shownCountPerSession: ${campaignStatus.shownCountPerSession} , " +
                    "campaignStatus.totalDaysShown: ${campaignStatus.totalDaysShown}",
            )
            // The rules read only counters that isNewDay, isNewSession and showCampaign maintain.
            // This method never changes the status.
            when (mCapping._ct) {
                "SessionCapping" -> {
                    // Example: count 3 allows the campaign while shownCountPerSession is 0, 1 or
                    // 2. The count must be non-null, or the !! throws.
                    cappingFlag =
                        cappingFlag and (campaignStatus.shownCountPerSession < mCapping.count!!)
                }

                "DayCapping" -> {
                    // Example: duration 7 and count 2 allow at most 2 shows per day, on campaign
                    // days 1 through 7 as set in totalDaysShown. Both duration and count must be
                    // non-null.
                    cappingFlag =
                        cappingFlag and (
                            (
                                campaignStatus.totalDaysShown <= mCapping.duration!!
                                ) &&
                                (campaignStatus.shownCountPerDay < mCapping.count!!)
                            )
                }

                "DNDCapping" -> {
                    // Inside the when, continue moves on to the next capping rule and leaves the
                    // flag as it was, so a DND rule without days never blocks.
                    if (mCapping.day.isNullOrEmpty()) continue
                    // The current day is the uppercase English name from getCurrentDayName, so the
                    // configured day values must use that same spelling.
                    val isDay = mCapping.day?.contains(getCurrentDayName())
                    if (isDay == true) {
                        val currentTimeInMinutes = currentHourMinute()
                        val startTimeInMinutes = mCapping.startTime
                        val endTimeInMinutes = mCapping.endTime
                        if (!startTimeInMinutes.isNullOrEmpty() &&
                            !endTimeInMinutes.isNullOrEmpty()
                        ) {
                            // Both times are parsed as plain HHmm integers, such as "2230" for
                            // 22:30; a non-numeric value throws NumberFormatException here.
                            val start = startTimeInMinutes.toInt()
                            val end = endTimeInMinutes.toInt()
                            val isTime = if (start <= end) {
                                currentTimeInMinutes in start..end // Numeric comparison of HHmm values
                            } else {
                                // A window that crosses midnight. With start 2200 and end 0600
                                // (parsed as 600), 2330 and 145 (01:45) are blocked, while 1200 is
                                // allowed.
                                currentTimeInMinutes >= start || currentTimeInMinutes <= end
                            }
                            // Inside the do-not-disturb window the campaign is blocked
                            cappingFlag = cappingFlag and !isTime
                        } else {
                            // Without a time window the whole day is blocked
                            cappingFlag = false
                        }
                    }
                }
            }
        }
        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "campaign :${mCampaign.campaignId} , capping test : flag: $cappingFlag",
        )
        return cappingFlag
    }

    /**
     * Runs only after passesCapping succeeds. It advances the status counters for one matching
     * event, queues the campaign when its count rule and dwell time allow, and persists the
     * status. dwellTime is compared in seconds.
     */
    private fun checkCountCriteria(
        campaignStatus: CampaignStatus,
        mCampaign: Campaign,
        matchingType: String?,
    ) {
        val countCriteria = mCampaign.countCriteria
        val dwellTime = mCampaign.dwellTime
        // Initialize lastShownTime if necessary
        if (campaignStatus.lastShownTime == 0L) {
            // Because an unset lastShownTime is seeded with the current time, the first evaluation
            // sees 0 seconds elapsed. Any positive dwellTime therefore holds back the first
            // ATLEAST or EXACTLY match.
            campaignStatus.lastShownTime = System.currentTimeMillis()
        }
        // Handle different count criteria types
        when (countCriteria.type) {
            "ATLEAST" -> {
                val timeDifferenceInSeconds =
                    (System.currentTimeMillis() - campaignStatus.lastShownTime) / 1000
                campaignStatus.count += 1

                NotificationLogger.log(
                    "",
                    "countCriteria: ${countCriteria.type} count: ${campaignStatus.count} , matchingType: $matchingType",
                )

                // Example: value 3 and dwellTime 0 queue the campaign on the third event and on
                // every event after it, until a retention helper resets count to 0.
                if (campaignStatus.count >= countCriteria.value && timeDifferenceInSeconds >= dwellTime) {
                    pendingCampaigns.add(mCampaign)
                    campaignStatus.lastShownTime = System.currentTimeMillis()
                }
            }

            "LESS_THAN" -> {
                val timeDifferenceInSeconds =
                    (System.currentTimeMillis() - campaignStatus.lastShownTime) / 1000
                campaignStatus.count += 1

                NotificationLogger.log(
                    "",
                    "countCriteria: ${countCriteria.type} count: ${campaignStatus.count} , matchingType: $matchingType",
                )

                // The first counted event always queues, whatever the dwell time. Example: with
                // value 3, count 2 queues only if dwellTime has elapsed, and count 3 or higher
                // never queues.
                if (campaignStatus.count == 1 ||
                    (campaignStatus.count < countCriteria.value && timeDifferenceInSeconds >= dwellTime)
                ) {
                    pendingCampaigns.add(mCampaign)
                    campaignStatus.lastShownTime = System.currentTimeMillis()
                }
            }

            "EXACTLY" -> {
                val timeDifferenceInSeconds =
                    (System.currentTimeMillis() - campaignStatus.lastShownTime) / 1000
                NotificationLogger.log(
                    tag = "CampaignValidationInteractor",
                    log = "Trigger diff: ${mCampaign.campaignId} diff $timeDifferenceInSeconds",
                )
                // The count stops at value, so extra events while the dwell time has not yet
                // elapsed keep it at value and re-check the dwell time on the next event.
                if (campaignStatus.count != countCriteria.value) campaignStatus.count += 1
                NotificationLogger.log(
                    tag = "CampaignValidationInteractor",
                    log = "countCriteria: ${countCriteria.type}" +
                        " count: ${campaignStatus.count} , " +
                        "value: ${countCriteria.value} , " +
                        "matchingType: $matchingType , " +
                        "dwellTime: $dwellTime , " +
                        "campaignId: ${mCampaign.campaignId}",
                )

                // Example: value 2 and dwellTime 60. Event 1 gives count 1 and a failure event.
                // Event 2, 10 seconds later, gives count 2 and a failure event. Event 3, 70
                // seconds later, keeps count at 2, passes, queues the campaign and resets count to
                // 0.
                if (campaignStatus.count == countCriteria.value &&
                    timeDifferenceInSeconds >= dwellTime
                ) {
                    // Ties a session-retained status to the session current at the time it is
                    // queued, if it had none yet.
                    if (mCampaign.retention.equals("session", true)) {
                        if (campaignStatus.sessionId.isNullOrEmpty()) {
                            campaignStatus.sessionId = preferenceGateway.sessionId
                        }
                    }
                    campaignStatus.lastShownTime = System.currentTimeMillis() // Update last shown time
                    pendingCampaigns.add(mCampaign)
                    // Reset count based on retention type
                    if (!mCampaign.retention.equals("campaign_lifetime", true)) {
                        campaignStatus.count = 0
                    } else {
                        campaignStatus.count += 1
                    }
                } else {
                    // Sent whenever this EXACTLY evaluation does not queue, including while count
                    // is still below value. The reason text reports dwellTime minus the elapsed
                    // seconds.
                    val builder = SeldeLixEvent.builder()
                    builder.setEventName("NOTI_CRITERION_FAILED")
                    builder.setProperties("grx_notificationId", campaignStatus.campaignId)
                    builder.setProperties(
                        "grx_notificationFailReason",
                        "Dwell time limit: ${dwellTime - timeDifferenceInSeconds} seconds remaining",
                    )
                    sendEvent(seldeLixEventBuilder = builder)
                }

                // Reset count if exceeds value and is not campaign lifetime
                if (!mCampaign.retention.equals("campaign_lifetime", true) &&
                    campaignStatus.count > countCriteria.value
                ) {
                    // Applies only to retentions other than campaign_lifetime, bringing any count
                    // above value back to 0 so counting starts over.
                    campaignStatus.count = 0
                }
            }
        }

        // Save updated campaign status
        saveCampaignsStatus(campaignStatus)

        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "${campaignStatus.campaignId} and ${mCampaign.behaviourSegmentId}",
        )
        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "Criteria Type ${countCriteria.type} and ${countCriteria.value}",
        )
    }

    /**
     * Formats the current local time as HHmm and parses it, so 09:05 becomes 905. DND windows are
     * compared against these integers.
     */
    private fun currentHourMinute(): Int {
        val date = Date()
        val sdf = SimpleDateFormat("HHmm")
        val formattedTime = sdf.format(date)
        return formattedTime.toInt() // Convert to Int for numeric comparison
    }

    /**
     * Returns uppercase English names that match the day values expected in DND capping rules.
     */
    private fun getCurrentDayName(): String {
        // Get the current time
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // Get the day of the week as a number (1 = Sunday, 2 = Monday, ..., 7 = Saturday)
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

        // Map the number to day names
        return when (currentDay) {
            Calendar.SUNDAY -> "SUNDAY"
            Calendar.MONDAY -> "MONDAY"
            Calendar.TUESDAY -> "TUESDAY"
            Calendar.WEDNESDAY -> "WEDNESDAY"
            Calendar.THURSDAY -> "THURSDAY"
            Calendar.FRIDAY -> "FRIDAY"
            Calendar.SATURDAY -> "SATURDAY"
            else -> "" // Should never reach here
        }
    }

    /**
     * Handles one queued campaign per call. Paths that do not show the campaign (no response, or
     * exists false) call back here, so the queue is worked through until a campaign is shown or
     * the queue is empty.
     */
    private fun processPendingCampaigns() {
        if (pendingCampaigns.size == 0) return
        val pendingCampaign = pendingCampaigns.removeAt(0)
        // A campaign without a behaviour segment skips the network check and is treated as if the
        // segment check had passed.
        if (pendingCampaign.behaviourSegmentId == null) {
            showCampaign(pendingCampaign, true)
        } else {
            // The gateway checks the campaign's segment; the reply arrives in onNext as a map from
            // the response to the campaign it belongs to.
            val campaignObservable = networkGateway.fetchData(pendingCampaign)
            val campaignObserver =
                object :
                    ResultObserver() {
                    override fun onNext(value: Any) {
                        @Suppress("UNCHECKED_CAST")
                        onResponse(value as Map<NetworkResponse, Campaign>)
                    }

                    private fun onResponse(map: Map<NetworkResponse, Campaign>) {
                        // Only the first entry of the map is read; the map must not be empty, or
                        // next() throws NoSuchElementException.
                        val responseKey = map.keys.iterator().next()
                        val campaign = map[responseKey]
                        NotificationLogger.log(
                            tag = "CampaignValidationInteractor",
                            log = "CampaignValidation NetworkInteractor: makeNetworkRequest " +
                                "response: ${responseKey.getResponse()}",
                        )
                        handleNetworkResponse(networkResponse = responseKey, campaign = campaign)
                        dispose()
                    }
                }
            // subscribeOn makes the subscription happen on the background scheduler, so
            // onResponse, showCampaign and the subject emissions can run off the thread that
            // called onEventTriggered.
            campaignObservable.subscribeOn(backgroundThreadScheduler).subscribe(campaignObserver)
        }
    }

    /**
     * Decides whether a campaign entry applies to the triggered event, using the entry's
     * matchingType. A matchingType that is not listed returns false. In every operator, the
     * entry's eventName is the searched text and the triggered name is the pattern.
     */
    private fun matchesEventName(
        mCampaignDetails: CampaignDetails,
        eventName: String?,
    ): Boolean {
        // A "*" entry matches every event, including a null or empty name, before matchingType is
        // considered.
        if (mCampaignDetails.eventName == "*") return true
        var flag = false
        when (mCampaignDetails.matchingType) {
            // eventName is used as a regex that the campaign's event name must fully match.
            "MATCH" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    // A syntactically invalid eventName matches nothing.
                    runCatching { Regex(eventName).matches(mCampaignDetails.eventName) }.getOrDefault(false)
                }
            }
            // The campaign's event name contains eventName.
            "CONTAINS" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    // LIKE below uses this same substring test, so the two types behave
                    // identically.
                    mCampaignDetails.eventName.indexOf(eventName) > -1
                }
            }
            "LIKE" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    mCampaignDetails.eventName.indexOf(eventName) > -1
                }
            }
            "NOTMATCH" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    // An eventName that is not a valid regex counts as not matching, so NOTMATCH
                    // returns true for it.
                    runCatching { !Regex(eventName).matches(mCampaignDetails.eventName) }.getOrDefault(true)
                }
            }
            "NOTLIKE" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    // NOTCONTAINS below runs the same test, true when the triggered name is absent
                    // from the campaign's event name.
                    mCampaignDetails.eventName.indexOf(eventName) == -1
                }
            }
            "EQUALS" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    mCampaignDetails.eventName == eventName
                }
            }
            "ISNULL" -> {
                // True for a null or empty triggered name, which every other operator except
                // NOTNULL and "*" rejects.
                flag = eventName.isNullOrEmpty()
            }
            "NOTNULL" -> {
                flag = !eventName.isNullOrEmpty()
            }
            "NOTCONTAINS" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    mCampaignDetails.eventName.indexOf(eventName) == -1
                }
            }
            "STARTS_WITH" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    // An index of 0 means the campaign's event name begins with the triggered
                    // name. Example: "app_open" starts with "app".
                    mCampaignDetails.eventName.indexOf(eventName) == 0
                }
            }
            "ENDS_WITH" -> {
                // For example, "app_open" ends with "open", which is a match.
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    (
                        mCampaignDetails.eventName.endsWith(eventName)
                        )
                }
            }
            "EQUALS_IGNORE_CASE" -> {
                flag = if (eventName.isNullOrEmpty()) {
                    false
                } else {
                    // Locale.ENGLISH keeps lowercasing independent of the device language, which
                    // for example maps "I" differently under a Turkish locale.
                    mCampaignDetails.eventName.lowercase(Locale.ENGLISH) == eventName.lowercase(Locale.ENGLISH)
                }
            }
        }
        return flag
    }

    /**
     * Runs once, from init. It keeps trackerStarted in step with the config's tracker state
     * stream, for as long as that stream emits.
     */
    private fun subscribeToTrackerState() {
        val trackerStateObserver =
            object : ResultObserver() {
                override fun onNext(value: Any) {
                    onTrackerState(value as TrackerState)
                }

                private fun onTrackerState(state: TrackerState) {
                    NotificationLogger.log(
                        tag = "CampaignValidationInteractor",
                        log = "NetworkInteractor: trackerState",
                    )
                    // States other than STARTED and STOPPED leave trackerStarted unchanged.
                    when (state) {
                        TrackerState.STARTED -> {
                            trackerStarted = true
                        }

                        TrackerState.STOPPED -> {
                            trackerStarted = false
                        }

                        else -> {}
                    }
                }
            }
        configuration.trackerState.subscribe(trackerStateObserver)
    }

    /**
     * The response body must be a JSON object with a boolean "exists" field, or parsing throws
     * here. exists true shows the campaign, exists false moves to the next queued campaign, and a
     * null body also moves to the next queued campaign.
     */
    private fun handleNetworkResponse(
        networkResponse: NetworkResponse,
        campaign: Campaign?,
    ) {
        val responseString = networkResponse.getResponse()
        if (responseString != null) {
            val isExists =
                JsonParser().parse(responseString).asJsonObject.get("exists").asBoolean
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "isExists $isExists",
            )
            showCampaign(
                mCampaign = campaign,
                isExists = isExists,
            )
        } else {
            processPendingCampaigns()
        }
    }

    /**
     * Counts a campaign as shown, picks one sub-campaign by weighted random choice, emits it on
     * the subject for its type, and reports success. With isExists false it only advances the
     * pending queue.
     */
    private fun showCampaign(
        mCampaign: Campaign?,
        isExists: Boolean,
    ) {
        var campaignType = ""
        if (isExists) {
            if (mCampaign != null) {
                // Only mCampaign is counted as shown. Campaigns still waiting in pendingCampaigns
                // stay queued for the next onEventTriggered call.
                var campaignStatus = getCampaignsStatus(mCampaign.campaignId!!)
                // The per-day and per-session show counters used by passesCapping are increased
                // and saved before selection. A campaign therefore counts as shown even if no
                // sub-campaign is selected.
                campaignStatus.shownCountPerDay += 1
                campaignStatus.shownCountPerSession += 1
                saveCampaignsStatus(campaignStatus)

                // A uniform value from 1 to 100 inclusive, compared against running allocation
                // totals.
                val randomNumber = Random().nextInt(100) + 1
                NotificationLogger.log(
                    tag = "CampaignValidationInteractor",
                    log = "CampaignId: ${mCampaign.campaignId}, randomNumber: $randomNumber",
                )

                val subCampaignListSize = mCampaign.campaigns!!.size

                // Example: allocations 30 and 70 select the first sub-campaign for 1–30 and the
                // second for 31–100. If the allocations add up to less than 100, a high draw
                // selects none.
                var cumulativeAllocation = 0
                var selectedSubCampaign: SubCampaign? = null

                // Loop through sub-campaigns and select based on the cumulative allocation
                for (subCampaign in mCampaign.campaigns!!) {
                    // Only sub-campaigns visited before the loop breaks get this flag set. It is
                    // true only when the campaign has at most one sub-campaign.
                    subCampaign.singleCampaign = subCampaignListSize <= 1
                    cumulativeAllocation += subCampaign.allocation!!

                    // If the random number falls within this sub-campaign's allocation, break out
                    if (randomNumber <= cumulativeAllocation) {
                        selectedSubCampaign = subCampaign
                        break
                    }
                }

                // Once a sub-campaign is selected, proceed with the logic based on type
                if (selectedSubCampaign != null) {
                    campaignType = selectedSubCampaign.type.toString()
                    NotificationLogger.log(
                        tag = "CampaignValidationInteractor",
                        log = "campaign type: $campaignType >> campaignPushed: $campaignPushed",
                    )
                    // Types are matched case-insensitively. A type outside popup, banner, custom
                    // and silent emits nothing and sends no success event.
                    when {
                        campaignType.equals("popup", true) -> {
                            // Only the first selection during one onEventTriggered reaches a
                            // subscriber; later selections in that cycle only send the success
                            // event.
                            if (!campaignPushed) {
                                popupSubject.onNext(selectedSubCampaign)
                                campaignPushed = true
                            }
                            sendNotificationEvent(
                                "NOTI_SENT_SUCCESS",
                                selectedSubCampaign.campaignId,
                                selectedSubCampaign.name,
                                subCampaignListSize,
                            )
                        }

                        campaignType.equals("banner", true) -> {
                            NotificationLogger.log(
                                tag = "CampaignValidationInteractor",
                                log = "Banner 1",
                            )
                            if (!campaignPushed) {
                                NotificationLogger.log(
                                    tag = "CampaignValidationInteractor",
                                    log = "Banner 2",
                                )
                                bannerSubject.onNext(selectedSubCampaign)
                                campaignPushed = true
                            }
                            sendNotificationEvent(
                                "NOTI_SENT_SUCCESS",
                                selectedSubCampaign.campaignId,
                                selectedSubCampaign.name,
                                subCampaignListSize,
                            )
                        }

                        campaignType.equals("custom", true) -> {
                            NotificationLogger.log(
                                tag = "CampaignValidationInteractor",
                                log = "campaignType->: custom",
                            )
                            if (!campaignPushed) {
                                customSubject.onNext(selectedSubCampaign)
                                campaignPushed = true
                            }
                            sendNotificationEvent(
                                "NOTI_SENT_SUCCESS",
                                selectedSubCampaign.campaignId,
                                selectedSubCampaign.name,
                                subCampaignListSize,
                            )
                        }

                        // Silent sub-campaigns are never emitted on a subject, but they still mark
                        // the cycle as pushed and report success.
                        campaignType.equals("silent", true) -> {
                            if (!campaignPushed) {
                                campaignPushed = true
                            }
                            sendNotificationEvent(
                                "NOTI_SENT_SUCCESS",
                                selectedSubCampaign.campaignId,
                                selectedSubCampaign.name,
                                subCampaignListSize,
                            )
                        }
                    }
                }
            }
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "Show $campaignType for campaign id ${mCampaign?.campaignId} and customized accordingly",
            )
        } else {
            // A failed segment check does not touch the counters; it only moves on to the next
            // queued campaign.
            processPendingCampaigns()
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "Check in List and make another cal  makeNetworkRequest()",
            )
        }
    }

    /**
     * Rewrites the whole stored map with this status under its campaignId, replacing any earlier
     * entry. A status with a null campaignId is not stored, although the rest of the map is
     * rewritten unchanged.
     */
    private fun saveCampaignsStatus(status: CampaignStatus) {
        val existingCampaignsStatus = preferenceGateway.campaignsStatus
        if (existingCampaignsStatus.isNullOrEmpty()) {
            val campaignsStatusMap = HashMap<String, CampaignStatus>().apply {
                status.campaignId?.let { put(it, status) }
            }
            val updatedCampaignsMaps = Gson().toJson(campaignsStatusMap)
            preferenceGateway.campaignsStatus = updatedCampaignsMaps
        } else {
            val campaignsStatusMap = Gson()
                .fromJson<HashMap<String, CampaignStatus>>(
                    existingCampaignsStatus,
                    object : TypeToken<HashMap<String, CampaignStatus>>() {}.type,
                )
                .apply { status.campaignId?.let { put(it, status) } }
            val updatedCampaignsMaps = Gson().toJson(campaignsStatusMap)
            preferenceGateway.campaignsStatus = updatedCampaignsMaps
        }
    }

    /**
     * Builds the event and emits it on eventSubject. An exception from build() or from a
     * subscriber's onNext is caught and only logged, so callers never see it.
     */
    fun sendEvent(seldeLixEventBuilder: SeldeLixEvent.Builder) {
        try {
            eventSubject.onNext(seldeLixEventBuilder.build())
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "sendEvent success",
            )
        } catch (e: Exception) {
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "sendEvent failure",
            )
        }
    }

    /**
     * Reports a sub-campaign event. When the campaign has several sub-campaigns, the id becomes
     * "campaignId__name", for example "c1__variantA"; otherwise it is the bare campaignId.
     */
    private fun sendNotificationEvent(
        eventName: String,
        campaignId: String?,
        campaignName: String?,
        subCampaignSize: Int,
    ) {
        try {
            val builder = SeldeLixEvent.builder()
            builder.setEventName(eventName)
            if (subCampaignSize > 1) {
                builder.setProperties(
                    "grx_notificationId",
                    campaignId + "__" + campaignName,
                )
                NotificationLogger.log(
                    tag = "CampaignValidationInteractor",
                    log = "send Event-> ${campaignId}__$campaignName ,eventName -> $eventName",
                )
            } else {
                builder.setProperties("grx_notificationId", campaignId)
                NotificationLogger.log(
                    tag = "CampaignValidationInteractor",
                    log = "send Event-> $campaignId ,eventName -> $eventName",
                )
            }
            sendEvent(seldeLixEventBuilder = builder)
        } catch (e: Exception) {
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "sendEvent failure(level 0)",
            )
        }
    }

    /**
     * Entry point for each tracked event. It does nothing until the tracker has started. Otherwise
     * it evaluates every matching campaign, queues those that qualify, and then starts
     * processPendingCampaigns.
     */
    fun onEventTriggered(eventName: String?) {
        if (!trackerStarted) return
        // Allows one new subject emission for this event cycle; see showCampaign.
        campaignPushed = false
        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "Event Event Name: $eventName for project: ${preferenceGateway.projectId}",
        )
        val campaignEventsList: List<CampaignDetails> = getCampaignList()
        if (campaignEventsList.isEmpty()) return
        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "Size: ${campaignEventsList.size}",
        )

        for (mCampaignDetails in campaignEventsList) {
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "eventName: ${mCampaignDetails.eventName} campaign size: ${mCampaignDetails.campaigns.size}",
            )
            if (!matchesEventName(mCampaignDetails, eventName)) continue
            NotificationLogger.log(
                tag = "CampaignValidationInteractor",
                log = "yey $eventName",
            )
            for (mCampaign in mCampaignDetails.campaigns) {
                NotificationLogger.log(
                    tag = "CampaignValidationInteractor",
                    log = "event name: ${mCampaignDetails.eventName}, match criteria ${mCampaignDetails.matchingType} , is equals * : ${mCampaignDetails.eventName == "*"}, campaign id: ${mCampaign.campaignId}",
                )
                // Every campaign reaching this point needs a non-null campaignId, because each
                // retention branch and the final save use !! on this status.
                val campaignStatus = mCampaign.campaignId?.let { getCampaignsStatus(it) }

                // Day retention: the count criterion resets once per calendar day, and the session
                // show counter resets on a new session.
                if (mCampaign.retention.equals("day", true)) {
                    NotificationLogger.log(
                        tag = "CampaignValidationInteractor",
                        log = "Retention : day , campaign id: ${mCampaign.campaignId}",
                    )
                    resetDailyCountIfNeeded(mCampaign, campaignStatus!!)

                    isNewSession(campaignStatus)
                    val cappingCriteria = passesCapping(mCampaign, campaignStatus)
                    NotificationLogger.log(
                        "CampaignValidationInteractor",
                        "cappingCriteria: $cappingCriteria",
                    )
                    if (cappingCriteria) checkCountCriteria(
                        campaignStatus,
                        mCampaign,
                        mCampaignDetails.matchingType,
                    )
                } else if (mCampaign.retention.equals("campaign_lifetime", true)) {
                    NotificationLogger.log(
                        tag = "CampaignValidationInteractor",
                        log = "Retention : campaign_lifetime , campaign id: ${mCampaign.campaignId}",
                    )
                    // Lifetime retention: the per-day and per-session show counters reset, but the
                    // count criterion is never reset here.
                    isNewDay(mCampaign, campaignStatus!!)
                    isNewSession(campaignStatus)

                    val cappingCriteria = passesCapping(mCampaign, campaignStatus)
                    NotificationLogger.log(
                        "CampaignValidationInteractor",
                        "cappingCriteria: $cappingCriteria",
                    )
                    if (cappingCriteria) checkCountCriteria(
                        campaignStatus,
                        mCampaign,
                        mCampaignDetails.matchingType,
                    )
                } else if (mCampaign.retention.equals("session", true)) {
                    NotificationLogger.log(
                        tag = "CampaignValidationInteractor",
                        log = "Retention : session , campaign id: ${mCampaign.campaignId}",
                    )
                    // Session retention: a new session clears both the count criterion and the
                    // session show counter.
                    isNewDay(mCampaign, campaignStatus!!)
                    resetSessionCountIfNeeded(campaignStatus)
                    val cappingCriteria = passesCapping(mCampaign, campaignStatus)
                    NotificationLogger.log(
                        "CampaignValidationInteractor",
                        "cappingCriteria: $cappingCriteria",
                    )
                    if (cappingCriteria) checkCountCriteria(
                        campaignStatus,
                        mCampaign,
                        mCampaignDetails.matchingType,
                    )
                }
                // Saved even when the retention value matched no branch, in which case a fresh
                // status is stored unchanged with its createdTime.
                saveCampaignsStatus(campaignStatus!!)
            }
        }
        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "-----------------------------------------------------------------------",
        )
        NotificationLogger.log(
            tag = "CampaignValidationInteractor",
            log = "CampaignValidationInteractor List: $pendingCampaigns",
        )
        // Starts on the pending queue only after all matching campaigns have been evaluated, so
        // the queue keeps the order of campaigns in the list.
        processPendingCampaigns()
    }

    private fun resetDailyCountIfNeeded(
        mCampaign: Campaign,
        campaignStatus: CampaignStatus,
    ) {
        // lastShownTime moves only when the campaign is queued, so the day of the last count reset
        // is kept in countResetDate: the count is cleared once, on the first event of each day.
        isNewDay(mCampaign, campaignStatus)
        // The date string uses the default time zone. A fresh status has no matching
        // countResetDate, so its count is cleared on its first day-retention event.
        val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
        if (campaignStatus.countResetDate != today) {
            campaignStatus.count = 0
            campaignStatus.countResetDate = today
        }
    }

    /**
     * True when the stored lastShownTime falls on a different local calendar day than now; an
     * unset value of 0 formats as the epoch date, so it counts as a new day. As a side effect it
     * resets the per-day show counter and recomputes totalDaysShown.
     */
    private fun isNewDay(
        mCampaign: Campaign,
        campaignStatus: CampaignStatus,
    ): Boolean =
        (
            SimpleDateFormat("dd/MM/yyyy")
                .format(Date(Calendar.getInstance().timeInMillis))
                .equals(
                    SimpleDateFormat(
                        "dd/MM/yyyy",
                    ).format(
                        Date(
                            campaignStatus.lastShownTime,
                        ),
                    ),
                ).not()
            ).also {
            if (it) {
                campaignStatus.shownCountPerDay = 0
                // Day numbering starts at 1. Example: a status created two calendar days ago gets
                // totalDaysShown 3, and an unset createdTime of 0 gives 1.
                val daysBetween =
                    daysBetween(
                        Calendar
                            .getInstance()
                            .timeInMillis,
                        campaignStatus.createdTime,
                    ) + 1
                NotificationLogger.log(
                    tag = "CampaignValidationInteractor",
                    log = "daysBetween: $daysBetween",
                )
                campaignStatus.totalDaysShown = daysBetween
            }
        }

    /**
     * Clears the count criterion only when isNewSession reports a change of session; that call
     * also resets the session show counter.
     */
    private fun resetSessionCountIfNeeded(campaignStatus: CampaignStatus) {
        if (isNewSession(campaignStatus)) {
            campaignStatus.count = 0
        }
    }

    /**
     * True when the stored sessionId is blank or differs, case-insensitively, from the current
     * session id. It then adopts the current id, so the next call in the same session returns
     * false.
     */
    private fun isNewSession(campaignStatus: CampaignStatus): Boolean =
        (
            campaignStatus.sessionId.isNullOrBlank().not() &&
                campaignStatus.sessionId.equals(preferenceGateway.sessionId, true)
            ).not().also {
            if (it) {
                campaignStatus.shownCountPerSession = 0
                campaignStatus.sessionId = preferenceGateway.sessionId
            }
        }

    /**
     * These accessors return the live subjects; observers must subscribe before onEventTriggered
     * runs in order to receive the emissions of that cycle.
     */
    fun getPopupSubject(): PublishSubject<SubCampaign> {
        return this.popupSubject
    }

    fun getBannerSubject(): PublishSubject<SubCampaign> {
        return this.bannerSubject
    }

    fun getCustomSubject(): PublishSubject<SubCampaign> {
        return this.customSubject
    }

    fun getEventSubject(): PublishSubject<SeldeLixEvent> {
        return this.eventSubject
    }
}
