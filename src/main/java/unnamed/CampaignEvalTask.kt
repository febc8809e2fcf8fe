/*
 * Decides which in-app campaign to show for an incoming event, or runs a database lookup for a
 * label, depending on which constructor built the task. In the evaluation path, call walks every
 * campaign held by the cached status store and filters each one in turn by its time window, day
 * and time intervals, retention resets, capping rules, event criteria and count criteria. It then
 * picks a sub-campaign by weighted random allocation and a dwell-time check. The status objects
 * for a campaign and for its capping tags are gathered into one map, incremented together and
 * saved back to the cache. The first successful allocation ends the whole evaluation.
 */
package unnamed

import com.seldelix.entity.DateUtils
import com.seldelix.entity.GrxInappCapping
import com.seldelix.entity.GrxInappCountCriteria
import com.seldelix.entity.GrxInappRetention
import com.seldelix.entity.Response
import com.seldelix.entity.campaign.CampaignStatus
import com.seldelix.entity.campaign.response.CampaignDetails
import com.seldelix.entity.campaign.response.SubCampaign
import com.seldelix.entity.tracker.SeldeLixEventDetailModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.Callable

/**
 * Runs either evaluation or lookup work when submitted to an executor. The result is a Response
 * for evaluation and a work spec for lookup.
 */
class CampaignEvalTask
/**
 * kind selects the branch in call, and context and payload are cast blindly there, so their types
 * must match kind; only the two public constructors pair them consistently.
 */
private constructor(
    val kind: Int,       // 0 = campaign evaluation, 1 = tag lookup
    val label: String?,
    val context: Any,    // CampaignStatusUpdater or WorkProcessor
    val payload: Any     // SeldeLixEventDetailModel or ArrayList<Any?>
) : Callable<Any?> {

    // Builds an evaluation task. eventName becomes label, which call writes as grx_name into the
    // property maps used for capping events and criteria matching.
    constructor(updater: CampaignStatusUpdater, eventName: String?, eventModel: SeldeLixEventDetailModel)
            : this(0, eventName, updater, eventModel)

    // Builds a lookup task. csv is owned by the caller, and call appends its lookup results to it,
    // so the caller sees them through that list as well as through the return value.
    constructor(processor: WorkProcessor, csv: ArrayList<Any?>, listName: String?)
            : this(1, listName, processor, csv)

    // Any kind other than 0 takes the lookup branch.
    override fun call(): Any? {
        when (this.kind) {
            0 -> {
                val updater = this.context as CampaignStatusUpdater
                val model = this.payload as SeldeLixEventDetailModel
                val store = updater.campaignStore
                // The loaded flag gates all evaluation; when it is false, nothing is read and the
                // "initialization not done" failure is returned.
                if ((store.get() as CampaignStatusCache).loaded) {
                    val threadName = Thread.currentThread().name
                    val threadId = Thread.currentThread().name
                    val projectId = model.getProjectID()

                    // store.get() is read again at each step, so each step uses whichever cache
                    // the store holds at that moment; ensureLoaded runs before campaigns are read.
                    val cache = store.get() as CampaignStatusCache
                    cache.ensureLoaded()
                    val inappsList = cache.campaigns
                    // An empty list fails early with its own message, so callers can tell "no
                    // inapps" apart from "No campaign valid".
                    if (inappsList.isEmpty()) {
                        return Response.Failure<Any>(Exception("No inapps found"))
                    }

                    val inappsCount = inappsList.size
                    val configOptions = updater.preferences

                    // For each inapp campaign
                    val currentCache = store.get() as CampaignStatusCache
                    currentCache.ensureLoaded()
                    // Returning on the first successful allocation makes the cache's campaign
                    // order decide priority between campaigns.
                    val inappsIterator = currentCache.campaigns.iterator()
                    while (inappsIterator.hasNext()) {
                        val inapp = inappsIterator.next() as CampaignDetails

                        // For each campaign in the inapp
                        for (campaign in inapp.getCampaigns()) {
                            // Null entries are skipped, and each remaining campaign is evaluated
                            // on its own; any continue below moves on to the next campaign.
                            if (campaign == null) continue

                            val currentTime = System.currentTimeMillis()

                            // 1. Campaign time window check
                            val campaignStart = campaign.getStartTime()
                            val campaignEnd = campaign.getEndTime()
                            // A null start or end leaves that side unbounded. For example, a null
                            // start with an end one millisecond in the past skips the campaign as
                            // expired.
                            if ((campaignStart != null && campaignStart > currentTime) ||
                                (campaignEnd != null && campaignEnd < currentTime)
                            ) {
                                campaign.getCampaignId()
                                System.currentTimeMillis()
                                campaign.getEndTime()
                                continue
                            }

                            // 2. Time window / day check
                            try {
                                val currentTimeInIntFormat: Int = DateUtils.currentHHMM
                                val currentDayInInt = DateUtils.currentDayNumber
                                // A null interval map places no restriction. A map without an
                                // entry for today's day number (as a string) rejects the campaign.
                                // Interval strings have their colons removed and are parsed as
                                // integers, so "09:30" becomes 930, and a bound passes
                                // inclusively. A missing start or end is treated as 0.
                                val timeRangeValid = campaign.getDayTimeIntervalMap() == null ||
                                        (campaign.getDayTimeIntervalMap()?.containsKey(currentDayInInt.toString()) == true &&
                                                campaign.getDayTimeIntervalMap()?.get(currentDayInInt.toString())?.any { timeRange ->
                                                    val startTime = timeRange.getStartTime()?.replace(":", "")?.toInt() ?: 0
                                                    val endTime = timeRange.getEndTime()?.replace(":", "")?.toInt() ?: 0
                                                    currentTimeInIntFormat >= startTime && currentTimeInIntFormat <= endTime
                                                } == true)
                                if (!timeRangeValid) continue
                            } catch (e: Exception) {
                                e.printStackTrace()
                                continue
                            }

                            // 3. Get campaignStatus
                            val cid = campaign.getCampaignId() ?: continue
                            val campaignStatus = (store.get() as CampaignStatusCache).getCampaignStatus(cid)

                            // Prepare a map for campaignStatus instances
                            val statusMap = LinkedHashMap<String?, CampaignStatus>()
                            statusMap[campaignStatus.getCampaignId()] = campaignStatus
                            campaign.cappingCriteriaList.forEach { cappingCriterion ->
                                val tag = cappingCriterion.tag
                                if (tag != null) {
                                    statusMap[tag] = (store.get() as CampaignStatusCache).getCampaignStatus(tag)
                                }
                            }

                            // 4. Reset campaign status based on retention
                            if (campaign.getRetention()
                                    .equals(GrxInappRetention.DAY.key, ignoreCase = true)
                            ) {
                                campaign.getCampaignId()
                                for ((_, status) in statusMap) {
                                    status.toString()

                                    if (CampaignStatusUpdater.resetIfNewDay(status)) {
                                        // Comparing today's yyyy-MM-dd string with the stored
                                        // reset date means the count is zeroed at most once per
                                        // day, even when resetIfNewDay reports true on several
                                        // events.
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                        if (sdf.format(Date()) != status.getCountResetDate()) {
                                            status.setCountResetDate(sdf.format(Date()))
                                            status.setCount(0)

                                        }
                                    }
                                    // refreshSession runs for every status under DAY retention
                                    // whatever the day check decided, but here its result does not
                                    // affect the count.
                                    updater.refreshSession(status)

                                    status.toString()
                                }
                            } else if (campaign.getRetention()
                                    .equals(GrxInappRetention.SESSION.key, ignoreCase = true)
                            ) {
                                campaign.getCampaignId()
                                for ((_, status) in statusMap) {
                                    status.toString()

                                    CampaignStatusUpdater.resetIfNewDay(status)
                                    if (updater.refreshSession(status)) {
                                        status.setCount(0)

                                    }
                                    status.toString()
                                }
                            } else if (campaign.getRetention()
                                    .equals(
                                        GrxInappRetention.CAMPAIGN_LIFETIME.key,
                                        ignoreCase = true
                                    )
                            ) {
                                campaign.getCampaignId()
                                for ((_, status) in statusMap) {
                                    status.toString()
                                    CampaignStatusUpdater.resetIfNewDay(status)
                                    updater.refreshSession(status)
                                    status.toString()
                                }
                            }

                            // 5. Prepare properties
                            val props = model.properties?.let { HashMap(it) } ?: HashMap()
                            props["grx_gid"] = model.userUUID
                            if (label != null) {
                                props["grx_name"] = label
                            }

                            // 6. Capping Criteria evaluation
                            var allPassed = true
                            val cappingTracker = updater.cappingTracker
                            val cappingList =
                                campaign.cappingCriteriaList

                            if (!cappingList.isEmpty()) {
                                // The session id passed with breach events comes from the
                                // campaign's own status and falls back to an empty string.
                                var sessionIdForCapping = ""
                                val cappingStatus = statusMap[campaign.getCampaignId()]
                                if (cappingStatus != null) {
                                    val sid = cappingStatus.getSessionId()
                                    if (sid != null) {
                                        sessionIdForCapping = sid
                                    }
                                }
                                for (cap in cappingList) {
                                    if (!allPassed) break
                                    val dailyStatus = statusMap[cap.tag]
                                    // A cap whose tag is null, or has no status, is skipped and
                                    // cannot block the campaign.
                                    if (dailyStatus == null) continue
                                    cap._ct
                                    cap.type
                                    cap.tag
                                    cap.count
                                    dailyStatus.getShownCountPerDay()
                                    dailyStatus.getShownCountPerSession()
                                    dailyStatus.getTotalDaysShown()

                                    // DAY_CAPPING
                                    if (cap._ct.equals(GrxInappCapping.DAY_CAPPING.key, ignoreCase = true)) {
                                        if (allPassed) {
                                            // Shown counts are summed over the last duration days,
                                            // starting with today and stepping back one day at a
                                            // time. For example, with duration 3, counts of 1
                                            // today, 2 yesterday and none the day before give 3; a
                                            // count of 4 passes and a count of 3 fails. A null or
                                            // zero duration gives a total of 0.
                                            val dayCount = cap.duration ?: 0
                                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                            val cal = Calendar.getInstance()
                                            cal.time = Date()
                                            val updatedDayMap = HashMap<String, Int>()
                                            var totalShownInGivenOption = 0
                                            for (j in 0 until dayCount) {
                                                if (j == 0) {
                                                    cal.add(Calendar.DAY_OF_YEAR, 0)
                                                } else {
                                                    cal.add(Calendar.DAY_OF_YEAR, -1)
                                                }
                                                val dateStr = sdf.format(cal.getTime())
                                                val countPerDay = dailyStatus.getShownCountPerDayLastXDays().get(dateStr) ?: 0
                                                totalShownInGivenOption += countPerDay
                                                updatedDayMap[dateStr] = dailyStatus.getShownCountPerDayLastXDays().get(dateStr) ?: 0
                                            }
                                            // The stored per-day map is replaced by only the days
                                            // inside the window, so older dates are dropped and
                                            // missing days are stored as 0.
                                            dailyStatus.setShownCountPerDayLastXDays(updatedDayMap)
                                            val cappingCount = cap.count
                                            val diff = totalShownInGivenOption
                                            // A null cap count becomes 0, and since the total is
                                            // never negative, such a cap always fails.
                                            allPassed = diff < (cappingCount ?: 0)
                                        }
                                        if (!allPassed) {
                                            val breachMsg = CappingEventTracker.buildBreachMessage(cap.tag, campaign.getCampaignId())
                                            cappingTracker.onEventFired(breachMsg, campaign, sessionIdForCapping, props, statusMap)
                                        }

                                    }

                                    // SESSION_CAPPING
                                    else if (cap._ct.equals(
                                        GrxInappCapping.SESSION_CAPPING.key,
                                        ignoreCase = true
                                    )
                                    ) {
                                        if (allPassed) {
                                            // Passes while the shown count for this session is
                                            // below the cap count. For example, 2 shown with a
                                            // count of 3 passes, and 3 shown fails.
                                            val sessionCount =
                                                dailyStatus.getShownCountPerSession()
                                            val cappingCount = cap.count
                                            allPassed =
                                                sessionCount < (cappingCount ?: 0)
                                        }
                                        if (!allPassed) {
                                            val breachMsg = CappingEventTracker.buildBreachMessage(cap.tag, campaign.getCampaignId())
                                            cappingTracker.onEventFired(breachMsg, campaign, sessionIdForCapping, props, statusMap)
                                        }
                                    }

                                    // DND_CAPPING
                                    else if (cap._ct.equals(
                                        GrxInappCapping.DND_CAPPING.key,
                                        ignoreCase = true
                                    )
                                    ) {
                                        val dndDays = cap.day
                                        // A DND cap applies only when its day list is non-empty
                                        // and contains today's day value; otherwise it is skipped
                                        // and does not block.
                                        if (dndDays == null || dndDays.isEmpty()) continue
                                        val dayKey = cap.day
                                            ?: continue
                                        if (!dayKey.contains(
                                                DateUtils.getDayToday()
                                            )
                                        ) continue
                                        val currentHHMM = DateUtils.currentHHMM
                                        val startTime = cap.startTime
                                        // Start and end are parsed directly with toInt, so they
                                        // must be plain digits in the same form as currentHHMM.
                                        // With 2200 to 2359, the campaign is blocked at 2230. A
                                        // missing start or end blocks the campaign on listed days.
                                        if (startTime != null && startTime.length != 0) {
                                            val endTime = cap.endTime
                                            if (endTime != null && endTime.length != 0) {
                                                val startTimeInt = startTime.toInt()
                                                val endTimeInt = endTime.toInt()
                                                allPassed = if (allPassed) !(currentHHMM >= startTimeInt && currentHHMM <= endTimeInt) else false
                                            } else {
                                                allPassed = false
                                            }
                                        } else {
                                            allPassed = false
                                        }
                                        if (!allPassed) {
                                            val breachMsg = CappingEventTracker.buildBreachMessage(cap.tag, campaign.getCampaignId())
                                            cappingTracker.onEventFired(
                                                breachMsg,
                                                campaign,
                                                sessionIdForCapping,
                                                props,
                                                statusMap
                                            )
                                        }
                                    }
                                }
                                campaign.getCampaignId()
                            }
                            campaign.getCampaignId()
                            // A capping failure skips the campaign before criteria matching, so
                            // counts are not incremented for capped events.
                            if (!allPassed) continue

                            // 7. Criteria matching
                            var eventPropertiesMap: HashMap<String?, Any?>? = model.getProperties()?.let { HashMap(it) }
                            if (eventPropertiesMap == null) {
                                eventPropertiesMap = HashMap()
                            }
                            eventPropertiesMap["grx_gid"] = model.getUserUUID()
                            val eventName = this.label
                            if (eventName != null) {
                                eventPropertiesMap["grx_name"] = eventName
                            }
                            val eventMatch =
                                CriteriaMatcher.matchesCriteria(campaign, eventPropertiesMap)
                            campaign.getCampaignId()
                            if (!eventMatch) continue

                            // 8. Count and tag match
                            var countMatch = false

                            // Increment count for all campaignStatus objects in map
                            for ((_, status) in statusMap) {
                                status.setCount(status.getCount() + 1)
                            }
                            val retainedCampaignStatus = statusMap[campaign.getCampaignId()]
                            if (retainedCampaignStatus != null) {
                                val countCriteria = campaign.getCountCriteria()
                                val type = countCriteria.getType()
                                val campaignStatusCount = retainedCampaignStatus.getCount()
                                val criteriaValue = countCriteria.getValue()
                                val id = campaign.getCampaignId()
                                // The check uses the incremented count. With a value of 3, EXACTLY
                                // matches only the third matching event since the last reset,
                                // ATLEAST matches the third and later, and LESS_THAN matches the
                                // first two. An unrecognised type never matches.
                                if (type.equals(GrxInappCountCriteria.EXACTLY.key, ignoreCase = true)) {
                                    countMatch = retainedCampaignStatus.getCount() == countCriteria.getValue()
                                } else if (countCriteria.getType().equals(GrxInappCountCriteria.ATLEAST.key, ignoreCase = true)) {
                                    countMatch = retainedCampaignStatus.getCount() >= countCriteria.getValue()
                                } else if (countCriteria.getType().equals(GrxInappCountCriteria.LESS_THAN.key, ignoreCase = true)) {
                                    countMatch = retainedCampaignStatus.getCount() < countCriteria.getValue()
                                }
                            }
                            // Statuses are saved whether or not the count criteria matched, so the
                            // increment persists across events.
                            val iter = statusMap.entries.iterator()
                            while (iter.hasNext()) {
                                val entry = iter.next()
                                (store.get() as CampaignStatusCache).saveCampaignStatus(entry.value)
                            }
                            if (!countMatch) {
                                campaign.getCampaignId()
                                continue
                            }
                            campaign.campaignId
                            // Assign a session id to statuses of session-retained campaigns
                            for ((_, status) in statusMap) {
                                // This compares retention with the literal "session". A status
                                // without a session id takes the current session_id from
                                // preferences.
                                if (campaign.getRetention().equals("session", ignoreCase = true) &&
                                    (status.getSessionId() == null || status.getSessionId().isEmpty())) {
                                    status.setSessionId(PreferenceStore.readString(configOptions, "session_id"))
                                }

                            }

                            // 9. Campaign selection & allocation
                            val eventStore = updater.eventStore
                            // rand is uniform in 1..100 and is compared against the running sum of
                            // allocations. For example, with allocations 30 and 70, a rand of 25
                            // picks the first sub-campaign and 60 picks the second. If the
                            // allocations sum below 100 and rand exceeds them, none is picked.
                            val rand = Random().nextInt(100) + 1
                            campaign.campaignId
                            val subCampaigns = campaign.getCampaigns()
                            val subCampaignsSize = subCampaigns?.size ?: 0
                            val subCampaignsList = campaign.getCampaigns() ?: emptyList()
                            var start = 0
                            var allocationResponse: Response<SubCampaign>? = null
                            for (subCampaign in subCampaignsList) {
                                // Each sub-campaign reached by the loop takes on the parent's
                                // tags, capping list and delay, and is flagged single when there
                                // is at most one sub-campaign.
                                subCampaign.setSingleCampaign(subCampaignsSize <= 1)
                                subCampaign.tagsList = campaign.getTagsList()
                                subCampaign.setCappingCriteriaList(campaign.cappingCriteriaList)
                                subCampaign.setDelay(campaign.getDelay())
                                start += subCampaign.allocation ?: 0
                                if (rand <= start) {
                                    // Elapsed seconds since the last show, plus the campaign
                                    // delay, must reach dwellTime. For example, a delay of 5, a
                                    // last show 20 s ago and a dwell of 30 give 25, which reports
                                    // 5 seconds remaining. A missing last show time reads as 0, so
                                    // the first show passes.
                                    val lastShownTime = configOptions.readLong(0L, "last_campaign_show_time")
                                    val intervalTime = campaign.dwellTime
                                    val timeDifference = (campaign.delay * 1000L + System.currentTimeMillis() - lastShownTime) / 1000L
                                    val cid2 = campaign.getCampaignId()
                                    if (timeDifference >= intervalTime) {
                                        val cid3 = campaign.campaignId
                                        val cid4 = campaign.campaignId
                                        (eventStore.get() as CampaignEventTracker).sendNotificationEvent(
                                            "NOTI_SENT_SUCCESS",
                                            subCampaign.campaignId,
                                            subCampaign.name,
                                            subCampaignsSize,
                                            subCampaign,
                                            "",
                                            subCampaign.version
                                        )
                                        // A success is returned right after the NOTI_SENT_SUCCESS
                                        // event, so no later campaign is evaluated.
                                        allocationResponse = Response.Success(subCampaign)
                                        break
                                    }
                                    (eventStore.get() as CampaignEventTracker).checkCriterion(campaign, "Dwell time limit: ${intervalTime - timeDifference} seconds remaining")
                                }
                            }
                            if (allocationResponse == null) {
                                // The message carries rand and the final running allocation. A
                                // failed allocation only moves evaluation on to the next campaign.
                                allocationResponse = Response.Failure(
                                    Exception("Allocation criteria not match, randomNumer : $rand and allocation : $start")
                                )
                            }
                            if (allocationResponse.isSuccessful) {
                                return allocationResponse
                            }
                        } // End for campaign in inapp
                    }
                    // Reached when no campaign in any inapp produced a successful allocation.
                    return Response.Failure<Any>(Exception("No campaign valid"))
                }
                return Response.Failure<Any>(Exception("Inapp data initialization not done"))
            }

            else -> {
                val processor = this.context as WorkProcessor
                val csv = this.payload as ArrayList<Any?>
                val dbTask = processor.workDatabase
                val tagDao = dbTask.i()
                // Runs ValueLookupFunction for the label inside BaseHelper.performTransaction on
                // the database obtained here.
                val tagsList = BaseHelper.performTransaction(tagDao.database, true, false, ValueLookupFunction(this.label, 13))
                // Results are appended to the caller's list rather than replacing its contents;
                // the return value is then the work spec for the same label.
                csv.addAll(tagsList as List<Any?>)
                val workSpecDao = dbTask.h()
                return workSpecDao.getWorkSpec(this.label)
            }
        }
    }
}
