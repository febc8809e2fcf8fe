/*
 * Fetches a campaign list through the network gateway, regroups it by trigger event and matching
 * type, and saves the result as JSON in the preference gateway. Three sources lead into
 * startUploadProcess: a periodic ticker relayed through requestSubject, upload requests from the
 * event network communicator, and the tracker reaching STARTED. startUploadProcess fetches only
 * when no fetch is in flight, the tracker is started and the preference gateway reports that it is
 * time to fetch. After a response arrives, processNetworkResponse parses it and re-opens the gate,
 * then the stored campaign statuses are checked against the fetched campaign ids.
 */
package com.seldelix.interactor

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.seldelix.entity.campaign.Campaign
import com.seldelix.entity.campaign.CampaignDetails
import com.seldelix.entity.campaign.CampaignStatus
import com.seldelix.entity.campaign.CappingCriteria
import com.seldelix.entity.campaign.CountCriteria
import com.seldelix.entity.campaign.Properties
import com.seldelix.entity.campaign.SubCampaign
import com.seldelix.entity.keys.TrackerState
import com.seldelix.entity.sdk.NetworkResponse
import com.seldelix.gateway.CampaignNetworkGateWay
import com.seldelix.gateway.SharedPreferenceGateway
import eventqueue.EventInQueueInteractor
import communicator.Configuration
import communicator.EventNetworkCommunicator
import io.reactivex.subjects.b_2
import java.util.Calendar
import java.util.concurrent.TimeUnit
import observer.ResultObserver
import logging.NotificationLogger
import vb.e_2
import vb.f_2

/**
 * All wiring happens during construction, so creating an instance is enough to start the periodic
 * checks. backgroundThreadScheduler is applied to the fetch and to both upload-request streams,
 * but not to the tracker-state stream.
 */
class CampaignNetworkInteractor constructor(private val backgroundThreadScheduler: f_2,
                                            private val networkGateway: CampaignNetworkGateWay,
                                            private val configuration: Configuration,
                                            private val eventInQueueInteractor: EventInQueueInteractor,
                                            private val eventNetworkCommunicator: EventNetworkCommunicator,
                                            private val preferenceGateway: SharedPreferenceGateway) {

    private val timeToSyncInMillis: Long = preferenceGateway.getTimeToSyncInMillis();
    /**
     * Acts as the in-flight gate. startUploadProcess sets it to false just before fetching, and
     * processNetworkResponse sets it back to true whether or not the response succeeded.
     */
    private var isIdeal = true
    /**
     * Starts false, so no fetch can happen until a STARTED tracker state has been observed.
     */
    private var trackerStarted: Boolean = false
    /**
     * Relays the ticker into observeUploadTimer. Each tick pushes 0, and the value itself is never
     * read.
     */
    private val requestSubject = b_2.C<Int>()
    // Ticks every 10 seconds to trigger an upload check
    private val networkRequestScheduler =
        e_2.m(0L, 10000L, TimeUnit.MILLISECONDS)
    /**
     * The four subscriptions are independent of each other, and every trigger ends in the same
     * gated startUploadProcess call. Overlapping triggers therefore collapse into at most one
     * fetch at a time.
     */
    init {
        scheduleNetworkRequest()
        observeTrackerState()
        observeNetworkUploads()
        observeUploadTimer()


    }

    /**
     * Does a linear, case-insensitive search on both the event name and the matching type, and
     * returns the first match. If nothing matches, it appends a new CampaignDetails and returns
     * that, so the caller always gets an entry that lives in the list. For example, with an entry
     * ("purchase","EQUALS") already in the list, ("PURCHASE","equals") returns it, while
     * ("purchase","CONTAINS") creates a second entry.
     */
    private fun findOrCreateCampaignDetails(
        list: MutableList<CampaignDetails>,
        event: String?,
        matchingType: String,
    ): CampaignDetails {
        var i = 0
        // On an empty list l is -1, so the search is skipped and a new entry is created
        // immediately.
        val l = list.size - 1
        if (l >= i) {
            do {
                val cd: CampaignDetails = list.get(i)
                if (cd.getEventName().equals(event, true)
                    && cd.getMatchingType().equals(matchingType, true)
                ) {
                    return cd
                }
                i++
            } while (i <= l)
        }
        val cd: CampaignDetails =
            CampaignDetails()
        // When event is null, the new entry keeps whatever default event name CampaignDetails has.
        // parseCampaignResponse never passes null, because its values start as "".
        if (event != null) {
            cd.setEventName(event)
        }
        cd.setMatchingType(matchingType)
        list.add(cd)
        return cd
    }

    /**
     * Subscribes to a fresh fetch on the background scheduler. The observer disposes itself after
     * the first response, so each call handles at most one emission.
     */
    private fun fetchCampaignData() {
        NotificationLogger.log("SeldeLixEvent", "CampaignNetworkInteractor: makeNetworkRequest")
        val campaignResponseObservable = networkGateway.fetchData()
        val resultObserver: ResultObserver<NetworkResponse> =
            object : ResultObserver<NetworkResponse>() {
              override  fun onNext(networkResponse: NetworkResponse) {
                    NotificationLogger.log("SeldeLixEvent",
                        "CampaignNetworkInteractor: makeNetworkRequest response")
                    processNetworkResponse(networkResponse)
                    // Disposal comes after processing, so the response is fully parsed and saved
                    // before the subscription ends.
                    dispose()
                }
            }

        campaignResponseObservable.p(backgroundThreadScheduler)
                .subscribe(resultObserver)

    }
    /**
     * Every upload request from the communicator leads to a check. The gating inside
     * startUploadProcess keeps frequent requests from causing repeated fetches.
     */
    private fun observeNetworkUploads() {
        val networkRequestObserver: ResultObserver<Int> =
            object : ResultObserver<Int>() {
              override  fun onNext(value: Int) {
                    NotificationLogger.log("SeldeLixEvent",
                        "CampaignNetworkInteractor: observeNetworkUploadRequest")
                    startUploadProcess()
                }
            }
        eventNetworkCommunicator.observeNetworkRequest().p(backgroundThreadScheduler)
                .subscribe(networkRequestObserver)
    }

    /**
     * Receives the ticker values relayed by scheduleNetworkRequest and turns each one into a gated
     * upload check on the background scheduler.
     */
    private fun observeUploadTimer() {
        val networkRequestObserver: ResultObserver<Int> =
            object : ResultObserver<Int>() {
              override  fun onNext(value: Int) {
                    NotificationLogger.log("SeldeLixEvent",
                        "CampaignNetworkInteractor: timerUploadRequest")
                    startUploadProcess()
                }
            }
        requestSubject.p(backgroundThreadScheduler)
                .subscribe(networkRequestObserver)
    }

    /**
     * Converts every tick into a requestSubject emission, so the ticker and the upload check are
     * decoupled through the subject. The returned observer is not kept by the init block.
     */
    private fun scheduleNetworkRequest(): ResultObserver<Long> {
        val disposableObserver: ResultObserver<Long> =
            object : ResultObserver<Long>() {
              override  fun onNext(value: Long) {
                    requestSubject.onNext(0)
                }
            }
        return networkRequestScheduler.y(disposableObserver)
    }

    /**
     * STARTED sets the flag before calling startUploadProcess, and that order matters because the
     * call checks trackerStarted. STOPPED only clears the flag and does not interrupt a fetch
     * already in flight. Any other state leaves the flag unchanged.
     */
    private fun observeTrackerState() {
        val resultObserver: ResultObserver<TrackerState> =
            object : ResultObserver<TrackerState>() {
               override  fun onNext(state: TrackerState) {
                    NotificationLogger.log("SeldeLixEvent",
                        "NetworkInteractor: trackerState")
                    if (state === TrackerState.STARTED) {
                        trackerStarted = true
                        startUploadProcess()
                    } else if (state === TrackerState.STOPPED) {
                        trackerStarted = false
                    }
                }
            }
        configuration.observeTrackerState()
            .subscribe(resultObserver)
    }

    /**
     * Expects a JSON array of campaign objects. Each object must contain campaignId, campaignType,
     * properties, retention, delay, dwell_time and liveSegment; if any is missing, get returns
     * null and the accessor call throws. Each campaign is built up, grouped into a CampaignDetails
     * by its match criterion, and the full list is then persisted.
     */
    private fun parseCampaignResponse(campaignResponse: String) {
        val campaignDetails = ArrayList<CampaignDetails>()
        val campaignIdsList = ArrayList<String>()
        // Input that is not a JSON array throws here. An empty array skips the loop and persists
        // "[]".
        val campaignJsonArray: JsonArray = JsonParser().parse(campaignResponse).asJsonArray
        val size: Int = campaignJsonArray.size()
        if (size > 0) {
            var i = 0
            // i is incremented before use, so i - 1 is the current index and the loop stops once i
            // equals size. For example, size 3 visits indices 0, 1 and 2.
            while (true) {
                i += 1
                val campaign: Campaign = Campaign()
                val campaignJsonObject: JsonObject =
                    campaignJsonArray.get(i - 1).asJsonObject
                val campaignId = campaignJsonObject.get("campaignId").asString
                // campaignType holds the text of a JSON array rather than a nested array, so it is
                // parsed a second time to get one object per sub-campaign.
                val campaignType = campaignJsonObject.get("campaignType").asString
                val campaignTypeListS: String = campaignType
                val parser: JsonParser = JsonParser()
                parser.parse(campaignTypeListS).asJsonArray
                val campaignTypeList: JsonArray =
                    parser.parse(campaignTypeListS).asJsonArray
                NotificationLogger.log("SeldeLixEvent", "campaignTypeListS: $campaignTypeListS")
                NotificationLogger.log("SeldeLixEvent",
                        "campaignTypeList: ${campaignTypeList.joinToString("")}")

                // The properties array is paired with campaignTypeList by index: sub-campaign n
                // reads properties element n, so properties needs at least as many entries.
                val properties = campaignJsonObject.get("properties").getAsJsonArray()
                val subCampaignCount: Int = campaignTypeList.size()
                // Both values stay "" unless a MatchCriterion is found. Campaigns without one are
                // grouped together under the pair ("","").
                var campaignFinalEventName = ""
                var campaignFinalMatchingType = campaignFinalEventName
                if (subCampaignCount > 0) {
                    var i2 = 0
                    do {
                        i2 += 1
                        var jsonObject = campaignTypeList.get(i2 - 1).asJsonObject
                        var subCampaign = SubCampaign()
                        subCampaign.campaignId = (campaignId)
                        subCampaign.type = (jsonObject.get("type").asString)
                        subCampaign.allocation = (jsonObject.get("allocation").asInt)
                        subCampaign.name = (jsonObject.get("name").asString)
                        var propertyJsonObject = properties.get(i2 - 1).asJsonObject

                        // Only a non-empty object produces a Properties instance. Each key is
                        // copied only when present and not JSON null, and absent keys keep the
                        // Properties defaults.
                        if (propertyJsonObject != null && !propertyJsonObject.keySet().isEmpty()) {
                            var subCampaignProperties = Properties()
                            if (propertyJsonObject.has("onClickEvent")
                                && !propertyJsonObject.get("onClickEvent").isJsonNull
                            ) {
                                subCampaignProperties.onClickEvent = propertyJsonObject.get(
                                    "onClickEvent").asString
                            }
                            if (propertyJsonObject.has("buttonText")
                                && !propertyJsonObject.get("buttonText").isJsonNull
                            ) {
                                subCampaignProperties.buttonText = propertyJsonObject.get("buttonText").asString
                            }
                            if (propertyJsonObject.has("backgroundColor")
                                && !propertyJsonObject.get("backgroundColor").isJsonNull
                            ) {
                                subCampaignProperties.backgroundColor = propertyJsonObject.get("backgroundColor").asString
                            }
                            if (propertyJsonObject.has("roundedCorners")
                                && !propertyJsonObject.get("roundedCorners").isJsonNull
                            ) {
                                subCampaignProperties.roundedCorners = propertyJsonObject.get("roundedCorners").asBoolean
                            }
                            if (propertyJsonObject.has("buttonColor")
                                && !propertyJsonObject.get("buttonColor").isJsonNull
                            ) {
                                subCampaignProperties.buttonColor = propertyJsonObject.get("buttonColor").asString
                            }
                            if (propertyJsonObject.has("imageUrl")
                                && !propertyJsonObject.get("imageUrl").isJsonNull
                            ) {
                                subCampaignProperties.imageUrl = propertyJsonObject.get("imageUrl").asString
                            }
                            if (propertyJsonObject.has("link")
                                && !propertyJsonObject.get("link").isJsonNull
                            ) {
                                subCampaignProperties.link = propertyJsonObject.get("link").asString
                            }
                            if (propertyJsonObject.has("position")
                                && !propertyJsonObject.get("position").isJsonNull
                            ) {
                                subCampaignProperties.position = propertyJsonObject.get("position").asString
                            }

                            if (propertyJsonObject.has("buttonTextColor")
                                && !propertyJsonObject.get("buttonTextColor").isJsonNull
                            ) {
                                subCampaignProperties.buttonTextColor = propertyJsonObject.get("buttonTextColor").asString
                            }

                            if (propertyJsonObject.has("title")
                                && !propertyJsonObject.get("title").isJsonNull
                            ) {
                                subCampaignProperties.title = propertyJsonObject.get("title").asString
                            }

                            if (propertyJsonObject.has("message")
                                && !propertyJsonObject.get("message").isJsonNull
                            ) {
                                subCampaignProperties.message = propertyJsonObject.get("message").asString
                            }

                            if (propertyJsonObject.has("textColor")
                                && !propertyJsonObject.get("textColor").isJsonNull
                            ) {
                                subCampaignProperties.textColor = propertyJsonObject.get("textColor").asString
                            }

                            if (propertyJsonObject.has("showCloseIcon")
                                && !propertyJsonObject.get("showCloseIcon").isJsonNull
                            ) {
                                subCampaignProperties.showCloseIcon = propertyJsonObject.get("showCloseIcon").asBoolean
                            }
                            subCampaign.properties = subCampaignProperties
                        }

                        // A sub-campaign of type custom (compared case-insensitively) also keeps
                        // the raw property object as a JSON string, independent of the typed
                        // Properties. This applies even when the object is "{}".
                        if (subCampaign.type.equals("custom", true)) {
                            NotificationLogger.log("SeldeLixEvent",
                                "propertyJsonObject customProperties: $propertyJsonObject")
                            subCampaign.customProperties = propertyJsonObject.toString()
                        }

                        // If getCampaigns() returns null, the safe call skips the add and the
                        // sub-campaign is dropped without any error.
                        campaign.getCampaigns()?.add(subCampaign)
                        if (i2 >= subCampaignCount) {
                            break
                        }
                    } while (true)
                }
                // behaviourSegmentId is the only optional scalar field here. The fields that
                // follow are required.
                if (campaignJsonObject.has("behaviourSegmentId")) {
                    campaign.behaviourSegmentId = (campaignJsonObject.get("behaviourSegmentId").asString)
                }
                val retention = campaignJsonObject.get("retention").asString
                val campaignDelay: Long = campaignJsonObject.get("delay").asLong
                val campaignDwellTime: Long = campaignJsonObject.get("dwell_time").asLong
                // Only the first andQueries entry and the first orQueries entry inside it are
                // read, and any further queries are ignored. A missing or empty level on this path
                // throws.
                val liveSegmentArray: JsonArray = campaignJsonObject.get("liveSegment").asJsonObject
                    .get("BEHAVIOR").asJsonObject
                    .getAsJsonArray("andQueries").get(0)
                    .asJsonObject.get("orQueries").asJsonArray.get(0)
                    .asJsonObject.get("criteria").asJsonArray
                val liveSegmentArraySize: Int = liveSegmentArray.size()
                if (liveSegmentArraySize > 0) {
                    var j = 0
                    do {
                        j += 1
                        val criteriaObject: JsonObject =
                            liveSegmentArray.get(j - 1).asJsonObject
                        // Entries without _ct, or with any other _ct value, are skipped. When
                        // several MatchCriterion or CountCriterion entries appear, the last one of
                        // each kind wins.
                        if (criteriaObject.has("_ct")) {
                            if (criteriaObject.get("_ct").asString.equals(
                                    "MatchCriterion")
                            ) {
                                campaignFinalEventName = criteriaObject.get("value").asString
                                campaignFinalMatchingType = criteriaObject.get(
                                    "matchingType").asString
                            } else if (criteriaObject.get("_ct").asString.equals(
                                    "CountCriterion")
                            ) {
                                val countCriteria: CountCriteria =
                                    CountCriteria()
                                countCriteria.type = criteriaObject.get("type").asString
                                countCriteria.value = criteriaObject.get("value").asInt
                                campaign.countCriteria = countCriteria
                            }
                        }
                        if (j >= liveSegmentArraySize) {
                            break
                        }
                    } while (true)
                }
                // capping is optional. Each entry that has _ct becomes a CappingCriteria, while
                // entries without _ct are skipped entirely.
                if (campaignJsonObject.has("capping")) {
                    val cappingArray: JsonArray =
                        campaignJsonObject.get("capping").asJsonArray
                    val cappingSize: Int = cappingArray.size()
                    if (cappingSize > 0) {
                        var l = 0
                        do {
                            l += 1
                            val cappingObject: JsonObject =
                                cappingArray.get(l - 1).asJsonObject
                            if (!cappingObject.isJsonNull) {
                                val cappingCriteria: CappingCriteria =
                                    CappingCriteria()
                                if (cappingObject.has("_ct")) {
                                    cappingCriteria._ct = cappingObject.get("_ct").asString
                                    if (cappingObject.has("type")) {
                                        cappingCriteria.type = cappingObject.get("type").asString
                                    }
                                    if (cappingObject.has("day")) {
                                        // day is replaced with a fresh list before filling, so the
                                        // cast on the add below relies on it being that ArrayList.
                                        cappingCriteria.day  = ArrayList()
                                        val dayArray: JsonArray =
                                            cappingObject.get("day").asJsonArray
                                        val daySize: Int = dayArray.size()
                                        if (daySize > 0) {
                                            var k = 0
                                            do {
                                                k += 1
                                                (cappingCriteria.day as ArrayList<String>).add(
                                                    dayArray.get(k - 1).asString)
                                                if (k >= daySize) {
                                                    break
                                                }
                                            } while (true)
                                        }
                                    }
                                    if (cappingObject.has("startTime")) {
                                        cappingCriteria.startTime = (cappingObject.get("startTime").asString)
                                    }
                                    if (cappingObject.has("endTime")) {
                                        cappingCriteria.endTime = (cappingObject.get(
                                            "endTime").asString)
                                    }
                                    if (cappingObject.has("count")) {
                                        cappingCriteria.count = (cappingObject.get("count").asInt)
                                        // duration is read only when count is present. A duration
                                        // given without count is ignored.
                                        if (cappingObject.has("duration")) {
                                            cappingCriteria.duration = (cappingObject.get("duration").asInt)
                                        }
                                    }
                                    campaign.cappingCriteriaList.add(cappingCriteria)
                                }
                            }
                            if (l >= cappingSize) {
                                break
                            }
                        } while (true)
                    }
                }
                // Campaigns whose final event name and matching type match case-insensitively
                // share one CampaignDetails. For example, two campaigns matching
                // ("login","EQUALS") end up in the same entry's campaign list.
                val cd = findOrCreateCampaignDetails(campaignDetails,
                    campaignFinalEventName,
                    campaignFinalMatchingType)
                campaign.campaignId = (campaignId)
                campaign.retention = (retention)
                campaign.delay = (campaignDelay)
                campaign.dwellTime = (campaignDwellTime)
                cd.getCampaigns().add(campaign)
                campaignIdsList.add(campaignId)
                // Stops after the last element. With size 1, i becomes 1 on the first pass and the
                // loop breaks.
                if (i >= size) {
                    break
                }
            }
        }
        // The grouped list is serialized with Gson, and that JSON string is what gets persisted,
        // together with the current time in milliseconds.
        val jsonResponse = Gson().toJson(campaignDetails)
        NotificationLogger.log("SeldeLix",
            "Response after parsing $jsonResponse")
        preferenceGateway.setCampaignListTime(Calendar.getInstance().timeInMillis)
        preferenceGateway.setCampaignListResponse(jsonResponse)
        // Passes the ids in response order, including duplicates if the response repeats an id.
        validateCampaignStatus(campaignIdsList)
    }

    /**
     * Only a successful response is parsed. isIdeal is reset afterwards either way, so a failed
     * response still lets a later trigger fetch again.
     */
    private fun processNetworkResponse(networkResponse: NetworkResponse) {
        NotificationLogger.log("SeldeLixEvent",
            "CampaignNetworkInteractor: makeNetworkRequest processNetworkResponse: " + networkResponse.success)

        if (networkResponse.success) {
            parseCampaignResponse(networkResponse.response)
            NotificationLogger.log("SeldeLixEvent",
                "CampaignNetworkInteractor: makeNetworkRequest processNetworkResponse: " + networkResponse.response)
        }
        isIdeal = true
    }

    /**
     * All three conditions must hold. isIdeal blocks overlapping fetches, trackerStarted follows
     * the tracker stream, and the preference gateway decides whether enough time has passed.
     */
    private fun startUploadProcess() {
        NotificationLogger.log("SeldeLixEvent", "CampaignNetworkInteractor: startUploadProcess")
        NotificationLogger.log("SeldeLixEvent", "isIdeal: $isIdeal")
        NotificationLogger.log("SeldeLixEvent", "mIsTrackerStarted: $trackerStarted")
        NotificationLogger.log("SeldeLixEvent", "preferenceGateway.isTimeToFetchCampaignList(): ${preferenceGateway.isTimeToFetchCampaignList()}")

        if (isIdeal && preferenceGateway.isTimeToFetchCampaignList() && trackerStarted) {
            NotificationLogger.log("SeldeLixEvent",
                "CampaignNetworkInteractor: startUploadProcess started")

            // The gate is closed before the fetch starts, so triggers that arrive while the
            // request is in flight take the skipped branch.
            isIdeal = false
            fetchCampaignData()
        } else {
            NotificationLogger.log("SeldeLixEvent",
                "CampaignNetworkInteractor: startUploadProcess skipped")
        }
    }

    /**
     * Decodes the stored status map and removes every id that is not in campaignIdsList. For
     * example, stored keys {a, b, c} with a fetched list [a, c] leave {a, c}. A null or empty
     * stored string skips the whole step.
     */
    private fun validateCampaignStatus(campaignIdsList: List<String?>) {
        val response = preferenceGateway.getCampaignsStatus()
        if (!response.isNullOrEmpty()) {
            val testHashMap = Gson().fromJson(response, object: TypeToken<HashMap<String?, CampaignStatus?>?>() {}.type) as HashMap<String?, CampaignStatus>
            if (testHashMap.keys.isNotEmpty()) {
                // Removal goes through the key iterator, so entries are deleted while iterating
                // without a concurrent-modification error.
                val iterator = testHashMap.keys.iterator()
                while (iterator.hasNext()) {
                    val cId = iterator.next()
                    if (!campaignIdsList.contains(cId)) {
                        iterator.remove()
                    }
                }
            }
        }
    }

}
