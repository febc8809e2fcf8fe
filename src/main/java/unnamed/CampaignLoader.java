/*
 * Fetches in-app campaigns for a project and turns the JSON response into Campaign objects held by
 * a CampaignStatusCache. setProjectId, start and checkCampaignRefresh all go through
 * requestIfReady. When both of its flags are set, it pushes a UserPreferenceEvent carrying the
 * project id and a user uuid onto campaignEvents.userSubject. Before that, it subscribes a
 * CampaignLoaderTask to the status stream. parseCampaigns builds one CampaignDetails per campaign
 * and hands that list, plus the campaign ids and capping tags, to the store; it then records the
 * fetch time in preferences and emits true on campaignLoadFinishSubject. checkCampaignRefresh uses
 * that time and the campaignsFetched flag to choose between a new request and emitting again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldelix.entity.sdk.NetworkResponse;
import com.seldelix.interactor.InappCampaignNetworkInteractor;

import com.seldelix.entity.campaign.response.Campaign;
import com.seldelix.entity.campaign.response.CampaignDetails;
import com.seldelix.entity.campaign.response.CappingCriteria;
import com.seldelix.entity.campaign.response.CountCriteria;
import com.seldelix.entity.campaign.response.Criteria;
import com.seldelix.entity.campaign.response.Properties;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.entity.campaign.response.TimeRange;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CampaignLoader implements InappCampaignNetworkInteractor {
    public final Dp0Holder campaignRepository;
    public final AppLifecycleObserver analytics;
    public final CampaignRepository2 preferenceProvider;
    public final ConfigOptions sharedPrefs;
    public final CampaignRepository2 campaignStoreProvider;
    /**
     * Set only after a parse completes and kept in memory only, so a new loader treats campaigns
     * as not fetched whatever the stored fetch time says.
     */
    public boolean campaignsFetched;
    public final io.reactivex.Scheduler scheduler;
    public final ContextAwareService campaignEvents;
    public final EmptyStateSubject emptyStateSubject;
    /**
     * Holds the project id given to setProjectId; it is sent as the event's first value and used
     * to look up the user uuid. It is empty until setProjectId runs.
     */
    public String userId;
    /**
     * Set by setProjectId and not cleared afterwards; requestIfReady will not fire while it is
     * false.
     */
    public boolean dataReady;
    public boolean stateFlag;
    /**
     * Second half of the handshake in requestIfReady: true at construction, cleared when a request
     * fires, and set again by the next call that does not fire.
     */
    public boolean canProceed;
    /**
     * Emits true after each parse, and on refresh checks that find the list fresh. As a
     * PublishSubject it does not replay, so only observers subscribed at that moment see the
     * value.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> campaignLoadFinishSubject;

    // Fires the request only when both flags are set; otherwise arms canProceed for the next call.
    public static final void requestIfReady(CampaignLoader loader) {
        boolean canProceed = loader.canProceed;
        boolean dataReady = loader.dataReady;
        // Trace: if start() runs before setProjectId, it finds dataReady false and only keeps
        // canProceed true; setProjectId then finds both flags true and fires. After a fire
        // canProceed is false, so the next call (for example from checkCampaignRefresh) only
        // re-arms it, and a second call is needed to fire again.
        if (canProceed && dataReady) {
            // Cleared before anything is sent, so the call after this one re-arms the flag instead
            // of firing again.
            loader.canProceed = false;
            ContextAwareService campaignEvents = loader.campaignEvents;
            String userId = loader.userId;
            // The user uuid is read for the project id (userId) held at this moment, and the same
            // id goes into the request.
            String preferenceValue = ((UserUuidProvider) loader.preferenceProvider.get()).getUserUuid(loader.userId);
            io.reactivex.subjects.PublishSubject<NetworkResponse> statusStream = campaignEvents.statusStream;
            CampaignLoaderTask task = new CampaignLoaderTask(loader, 0);
            // The task runs on the loader's scheduler, not on the caller's thread. It subscribes
            // before the request goes out, so the response can't pass it by.
            statusStream.observeOn(loader.scheduler).subscribe(task);
            campaignEvents.userSubject.onNext(new UserPreferenceEvent(userId, preferenceValue));
            return;
        }
        loader.canProceed = true;
    }

    /**
     * Expects a top-level JSON array of campaign objects; Gson's getAsJsonArray throws for any
     * other JSON value. A campaign missing campaignId, campaignType, name, properties, retention,
     * delay, dwell_time or liveSegment.BEHAVIOR.andQueries makes get return null, and the parse
     * ends in an exception. In that case nothing is stored and nothing is emitted on
     * campaignLoadFinishSubject.
     */
    public final void parseCampaigns(String response) {
        ArrayList detailsList = new ArrayList<>();
        ArrayList campaignIds = new ArrayList<>();
        // Capping tags collected across all campaigns, each kept once; they are appended after the
        // campaign ids for the second store task.
        ArrayList tags = new ArrayList<>();
        JsonArray campaignsArray = JsonParser.parseString(response).getAsJsonArray();
        int size = campaignsArray.size();
        EmptyStateSubject emptyStateSubject = this.emptyStateSubject;
        // Published from the array size alone and before any campaign is parsed, so it is sent
        // even when a later campaign fails to parse.
        if (size == 0) {
            CampaignListState state = CampaignListState.EMPTY;
            emptyStateSubject.stateSubject.onNext(state);
        } else {
            CampaignListState state = CampaignListState.NON_EMPTY;
            emptyStateSubject.stateSubject.onNext(state);
        }
        int campaignCount = campaignsArray.size();
        for (int i = 0; i < campaignCount; i++) {
            Campaign campaign = new Campaign();
            JsonObject campaignJson = campaignsArray.get(i).getAsJsonObject();
            String campaignId = campaignJson.get("campaignId").getAsString();
            JsonElement utmSourceNode = campaignJson.get("utm_source");
            // The utm, cohort and version fields are optional: an absent member and a JSON null
            // both give null.
            String utmSource = utmSourceNode != null && !utmSourceNode.isJsonNull() ? utmSourceNode.getAsString() : null;
            JsonElement utmMediumNode = campaignJson.get("utm_medium");
            String utmMedium = utmMediumNode != null && !utmMediumNode.isJsonNull() ? utmMediumNode.getAsString() : null;
            JsonElement utmCampaignNode = campaignJson.get("utm_campaign");
            String utmCampaign = utmCampaignNode != null && !utmCampaignNode.isJsonNull() ? utmCampaignNode.getAsString() : null;
            JsonElement cohortIdNode = campaignJson.get("cohort_id");
            String cohortId = cohortIdNode != null && !cohortIdNode.isJsonNull() ? cohortIdNode.getAsString() : null;
            JsonElement versionNode = campaignJson.get("version");
            String version = versionNode != null && !versionNode.isJsonNull() ? versionNode.getAsString() : null;
            // campaignType holds a JSON-encoded string rather than an array, so its text is parsed
            // a second time to get the array of sub-campaign objects.
            JsonArray subCampaignsArray = JsonParser.parseString(campaignJson.get("campaignType").getAsString()).getAsJsonArray();
            String campaignName = campaignJson.get("name").getAsString();
            subCampaignsArray.toString();
            JsonArray propertiesArray = campaignJson.get("properties").getAsJsonArray();
            int subCampaignCount = subCampaignsArray.size();
            for (int subIndex = 0; subIndex < subCampaignCount; subIndex++) {
                JsonObject subCampaignJson = subCampaignsArray.get(subIndex).getAsJsonObject();
                // Each sub-campaign carries its parent's id, and the campaign-level name, utm,
                // cohort and version values are copied onto it below.
                SubCampaign subCampaign = new SubCampaign(Objects.requireNonNull(campaignId), null, null, null, null, null, null,
                        0L, false, null, null, null, null, null, new java.util.ArrayList(), null);
                subCampaign.setType(subCampaignJson.get("type").getAsString());
                subCampaign.setAllocation(subCampaignJson.get("allocation").getAsInt());
                subCampaign.setName(subCampaignJson.get("name").getAsString());
                subCampaign.setCampaignName(campaignName);
                subCampaign.setUtmSrc(utmSource);
                subCampaign.setUtmMedium(utmMedium);
                subCampaign.setUtmCampaign(utmCampaign);
                subCampaign.setCohortId(cohortId);
                subCampaign.setVersion(version);
                // Properties of a sub-campaign sit at the same index in the properties array.
                JsonObject propertiesJson = propertiesArray.get(subIndex).getAsJsonObject();
                // The properties array needs at least as many entries as there are sub-campaigns:
                // with two sub-campaigns and one properties object, get(1) throws and the whole
                // parse fails. An empty properties object leaves the sub-campaign without a
                // Properties instance.
                if (!propertiesJson.keySet().isEmpty()) {
                    Properties properties = new Properties();
                    // has() is also true for a member explicitly set to null, so each key is
                    // checked against JsonNull as well; a null value leaves that property unset,
                    // just like an absent key.
                    if (propertiesJson.has("onClickEvent")) {
                        JsonElement node = propertiesJson.get("onClickEvent");
                        if (!(node instanceof JsonNull)) {
                            properties.setOnClickEvent(propertiesJson.get("onClickEvent").getAsString());
                        }
                    }
                    if (propertiesJson.has("func")) {
                        JsonElement node = propertiesJson.get("func");
                        if (!(node instanceof JsonNull)) {
                            properties.setOnClickInvokeJavascriptFunc(propertiesJson.get("func").getAsString());
                        }
                    }
                    if (propertiesJson.has("buttonText")) {
                        JsonElement node = propertiesJson.get("buttonText");
                        if (!(node instanceof JsonNull)) {
                            properties.setButtonText(propertiesJson.get("buttonText").getAsString());
                        }
                    }
                    if (propertiesJson.has("backgroundColor")) {
                        JsonElement node = propertiesJson.get("backgroundColor");
                        if (!(node instanceof JsonNull)) {
                            properties.setBackgroundColor(propertiesJson.get("backgroundColor").getAsString());
                        }
                    }
                    if (propertiesJson.has("roundedCorners")) {
                        JsonElement node = propertiesJson.get("roundedCorners");
                        if (!(node instanceof JsonNull)) {
                            // roundedCorners and showCloseIcon are read as booleans; every other
                            // key in this block is read as a string.
                            properties.setRoundedCorners(propertiesJson.get("roundedCorners").getAsBoolean());
                        }
                    }
                    if (propertiesJson.has("buttonColor")) {
                        JsonElement node = propertiesJson.get("buttonColor");
                        if (!(node instanceof JsonNull)) {
                            properties.setButtonColor(propertiesJson.get("buttonColor").getAsString());
                        }
                    }
                    if (propertiesJson.has("imageUrl")) {
                        JsonElement node = propertiesJson.get("imageUrl");
                        if (!(node instanceof JsonNull)) {
                            properties.setImageUrl(propertiesJson.get("imageUrl").getAsString());
                        }
                    }
                    if (propertiesJson.has("link")) {
                        JsonElement node = propertiesJson.get("link");
                        if (!(node instanceof JsonNull)) {
                            String link = propertiesJson.get("link").getAsString();
                            // The link is stored with leading and trailing whitespace removed, so
                            // " x " becomes "x".
                            properties.setLink(StringsKt.trim(link).toString());
                        }
                    }
                    if (propertiesJson.has("position")) {
                        JsonElement node = propertiesJson.get("position");
                        if (!(node instanceof JsonNull)) {
                            properties.setPosition(propertiesJson.get("position").getAsString());
                        }
                    }
                    if (propertiesJson.has("buttonTextColor")) {
                        JsonElement node = propertiesJson.get("buttonTextColor");
                        if (!(node instanceof JsonNull)) {
                            properties.setButtonTextColor(propertiesJson.get("buttonTextColor").getAsString());
                        }
                    }
                    if (propertiesJson.has("title")) {
                        JsonElement node = propertiesJson.get("title");
                        if (!(node instanceof JsonNull)) {
                            properties.setTitle(propertiesJson.get("title").getAsString());
                        }
                    }
                    if (propertiesJson.has("message")) {
                        JsonElement node = propertiesJson.get("message");
                        if (!(node instanceof JsonNull)) {
                            properties.setMessage(propertiesJson.get("message").getAsString());
                        }
                    }
                    if (propertiesJson.has("textColor")) {
                        JsonElement node = propertiesJson.get("textColor");
                        if (!(node instanceof JsonNull)) {
                            properties.setTextColor(propertiesJson.get("textColor").getAsString());
                        }
                    }
                    if (propertiesJson.has("showCloseIcon")) {
                        JsonElement node = propertiesJson.get("showCloseIcon");
                        if (!(node instanceof JsonNull)) {
                            properties.setShowCloseIcon(propertiesJson.get("showCloseIcon").getAsBoolean());
                        }
                    }
                    if (propertiesJson.has("html")) {
                        JsonElement node = propertiesJson.get("html");
                        if (!(node instanceof JsonNull)) {
                            properties.setHtml(propertiesJson.get("html").getAsString());
                        }
                    }
                    if (propertiesJson.has("htmlUrl")) {
                        JsonElement node = propertiesJson.get("htmlUrl");
                        if (!(node instanceof JsonNull)) {
                            properties.setHtmlUrl(propertiesJson.get("htmlUrl").getAsString());
                        }
                    }
                    if (propertiesJson.has("htmlView")) {
                        JsonElement node = propertiesJson.get("htmlView");
                        if (!(node instanceof JsonNull)) {
                            properties.setHtmlView(propertiesJson.get("htmlView").getAsString());
                        }
                    }
                    if (propertiesJson.has("imageView")) {
                        JsonElement node = propertiesJson.get("imageView");
                        if (!(node instanceof JsonNull)) {
                            properties.setImageView(propertiesJson.get("imageView").getAsString());
                        }
                    }
                    subCampaign.setProperties(properties);
                }
                // The match ignores case, so "Custom" also qualifies. Such sub-campaigns also get
                // the raw properties JSON text, alongside any parsed Properties.
                if (kotlin.text.StringsKt.equals(subCampaign.getType(), "custom", true)) {
                    propertiesJson.toString();
                    subCampaign.setCustomProperties(propertiesJson.toString());
                }
                // If the campaign's sub-campaign list is null, this sub-campaign is not kept
                // anywhere.
                List<SubCampaign> subCampaigns = campaign.getCampaigns();
                if (subCampaigns != null) {
                    subCampaigns.add(subCampaign);
                }
            }
            if (campaignJson.has("behaviourSegmentId")) {
                campaign.setBehaviourSegmentId(campaignJson.get("behaviourSegmentId").getAsString());
            }
            if (campaignJson.has("endTime")) {
                campaign.setEndTime(campaignJson.get("endTime").getAsLong());
            }
            if (campaignJson.has("startTime")) {
                campaign.setStartTime(campaignJson.get("startTime").getAsLong());
            }
            // version is set on the campaign only when present; the same value has already been
            // copied to each sub-campaign.
            if (version != null) {
                campaign.setVersion(version);
            }
            if (campaignJson.has("frequency")) {
                JsonObject frequencyJson = campaignJson.get("frequency").getAsJsonObject();
                // Each key maps to its list of TimeRange values, in the response's key order
                // because the map is a LinkedHashMap. A range without a from member is skipped,
                // and a range with from must also have to. Example:
                // {"d1":[{"from":"a","to":"b"},{}]} gives d1 mapped to a single range from a to b.
                if (frequencyJson.has("dayTimeIntervalMap")) {
                    JsonObject intervalMembers = frequencyJson.get("dayTimeIntervalMap").getAsJsonObject();
                    Map map = new LinkedHashMap<>();
                    for (Map.Entry entry : (Iterable<Map.Entry>) (java.util.Set) intervalMembers.entrySet()) {
                        String key = (String) entry.getKey();
                        ArrayList ranges = new ArrayList<>();
                        for (JsonElement rangeNode : ((JsonElement) entry.getValue()).getAsJsonArray()) {
                            JsonObject rangeJson = rangeNode.getAsJsonObject();
                            if (rangeJson.has("from")) {
                                String from = rangeJson.get("from").getAsString();
                                String to = rangeJson.get("to").getAsString();
                                ranges.add(new TimeRange(from, to));
                            }
                        }
                        map.put(key, ranges);
                    }
                    campaign.setDayTimeIntervalMap(map);
                }
            }
            // retention, delay and dwell_time are required; they are read here but set on the
            // campaign only after its capping rules are built.
            String retention = campaignJson.get("retention").getAsString();
            long delay = campaignJson.get("delay").getAsLong();
            long dwellTime = campaignJson.get("dwell_time").getAsLong();
            // Only the criteria of the first orQueries group inside the first andQueries entry are
            // read; any later groups are ignored. An empty array at either level gives an empty
            // criteria list.
            JsonArray andQueries = (JsonArray) campaignJson.get("liveSegment").getAsJsonObject().get("BEHAVIOR").getAsJsonObject().get("andQueries");
            JsonArray orQueries;
            if (andQueries.size() > 0) {
                orQueries = andQueries.get(0).getAsJsonObject().get("orQueries").getAsJsonArray();
            } else {
                orQueries = new JsonArray();
            }
            JsonArray criteriaArray;
            if (orQueries.size() > 0) {
                criteriaArray = orQueries.get(0).getAsJsonObject().get("criteria").getAsJsonArray();
            } else {
                criteriaArray = new JsonArray();
            }
            ArrayList<Criteria> criteriaList = new ArrayList<>();
            int criteriaCount = criteriaArray.size();
            for (int criterionIndex = 0; criterionIndex < criteriaCount; criterionIndex++) {
                JsonObject criterionJson = criteriaArray.get(criterionIndex).getAsJsonObject();
                // A CountCriterion goes into the campaign's single count criteria rather than the
                // list, so when there are two the later one replaces the earlier. Entries with no
                // _ct are skipped.
                if (criterionJson.has("_ct") && criterionJson.get("_ct").getAsString().equals("CountCriterion")) {
                    CountCriteria criteria = new CountCriteria();
                    criteria.setType(criterionJson.get("type").getAsString());
                    criteria.setValue(criterionJson.get("value").getAsInt());
                    campaign.setCountCriteria(criteria);
                } else if (criterionJson.has("_ct")) {
                    Criteria criteria = new Criteria();
                    JsonElement ctNode = criterionJson.get("_ct");
                    // Apart from _ct, every field here is optional, and an absent member gives
                    // null.
                    criteria.setCriteriaType(ctNode != null ? ctNode.getAsString() : null);
                    JsonElement fieldNode = criterionJson.get("field");
                    criteria.setField(fieldNode != null ? fieldNode.getAsString() : null);
                    JsonElement typeNode = criterionJson.get("type");
                    criteria.setType(typeNode != null ? typeNode.getAsString() : null);
                    JsonElement valueNode = criterionJson.get("value");
                    criteria.setValue(valueNode != null ? valueNode.getAsString() : null);
                    JsonElement matchingTypeNode = criterionJson.get("matchingType");
                    criteria.setMatchingType(matchingTypeNode != null ? matchingTypeNode.getAsString() : null);
                    JsonElement identifierNode = criterionJson.get("identifier");
                    criteria.setIdentifier(identifierNode != null ? identifierNode.getAsString() : null);
                    JsonElement fromNode = criterionJson.get("from");
                    criteria.setFromDate(fromNode != null ? fromNode.getAsString() : null);
                    JsonElement toNode = criterionJson.get("to");
                    criteria.setToDate(toNode != null ? toNode.getAsString() : null);
                    JsonElement dataTypeNode = criterionJson.get("dataType");
                    criteria.setDataType(dataTypeNode != null ? dataTypeNode.getAsString() : null);
                    JsonElement minInclusiveNode = criterionJson.get("minInclusive");
                    // The inclusive flags are boxed so that an absent member stays null instead of
                    // becoming false.
                    criteria.setMinInclusive(minInclusiveNode != null ? Boolean.valueOf(minInclusiveNode.getAsBoolean()) : null);
                    JsonElement maxInclusiveNode = criterionJson.get("maxInclusive");
                    criteria.setMaxInclusive(maxInclusiveNode != null ? Boolean.valueOf(maxInclusiveNode.getAsBoolean()) : null);
                    JsonElement timeUnitNode = criterionJson.get("timeUnit");
                    criteria.setTimeUnit(timeUnitNode != null ? timeUnitNode.getAsString() : null);
                    JsonElement timeNode = criterionJson.get("time");
                    criteria.setTime(timeNode != null ? timeNode.getAsString() : null);
                    JsonElement sinceNode = criterionJson.get("since");
                    criteria.setSince(sinceNode != null ? sinceNode.getAsString() : null);
                    criteriaList.add(criteria);
                }
            }
            campaign.setCriteriaList(criteriaList);
            // Capping entries without _ct are skipped. A tagged entry adds its tag once to the
            // campaign's tag list and once to the shared tags list. An untagged entry uses the
            // campaign id as its tag, and that id is not added to tags. Example: two campaigns
            // both capped with tag t each get t, but tags holds t only once.
            if (campaignJson.has("capping")) {
                JsonArray cappingArray = campaignJson.get("capping").getAsJsonArray();
                int cappingCount = cappingArray.size();
                for (int cappingIndex = 0; cappingIndex < cappingCount; cappingIndex++) {
                    JsonObject cappingJson = cappingArray.get(cappingIndex).getAsJsonObject();
                    CappingCriteria criteria = new CappingCriteria();
                    if (cappingJson.has("_ct")) {
                        criteria.set_ct(cappingJson.get("_ct").getAsString());
                        if (cappingJson.has("tag")) {
                            criteria.setTag(cappingJson.get("tag").getAsString());
                            String tag = criteria.getTag();
                            if (tag != null && !campaign.getTagsList().contains(tag)) {
                                campaign.getTagsList().add(tag);
                                if (!tags.contains(tag)) {
                                    tags.add(tag);
                                }
                            }
                        } else {
                            criteria.setTag(campaignId);
                        }
                        if (cappingJson.has("type")) {
                            criteria.setType(cappingJson.get("type").getAsString());
                        }
                        if (cappingJson.has("day")) {
                            criteria.setDay(new ArrayList<>());
                            JsonArray dayArray = cappingJson.get("day").getAsJsonArray();
                            int dayCount = dayArray.size();
                            for (int dayIndex = 0; dayIndex < dayCount; dayIndex++) {
                                List<String> day = criteria.getDay();
                                ((ArrayList) day).add(dayArray.get(dayIndex).getAsString());
                            }
                        }
                        if (cappingJson.has("startTime")) {
                            criteria.setStartTime(cappingJson.get("startTime").getAsString());
                        }
                        if (cappingJson.has("endTime")) {
                            criteria.setEndTime(cappingJson.get("endTime").getAsString());
                        }
                        if (cappingJson.has("count")) {
                            criteria.setCount(cappingJson.get("count").getAsInt());
                            // duration is read only together with count; a duration without a
                            // count is ignored.
                            if (cappingJson.has("duration")) {
                                criteria.setDuration(cappingJson.get("duration").getAsInt());
                            }
                        }
                        campaign.getCappingCriteriaList().add(criteria);
                    }
                }
            }
            // Each campaign gets its own CampaignDetails, so detailsList holds one entry per
            // campaign in response order, each wrapping a single Campaign.
            CampaignDetails details = new CampaignDetails();
            detailsList.add(details);
            List<Campaign> campaigns = details.getCampaigns();
            campaign.setCampaignId(campaignId);
            campaign.setRetention(retention);
            campaign.setDelay(delay);
            campaign.setDwellTime(dwellTime);
            if (campaignJson.has("excludeSegmentOnly")) {
                campaign.setExcludeSegmentOnly(campaignJson.get("excludeSegmentOnly").getAsBoolean());
            }
            campaigns.add(campaign);
            campaignIds.add(campaignId);
        }
        new Gson().toJson(detailsList);
        // The new list replaces the store's campaigns while the store's monitor is held, after
        // ensureLoaded, and the follow-up task is then queued. A failure here is only printed; the
        // fetch time, the ids and the finish signal below still go ahead.
        CampaignStatusCache store = (CampaignStatusCache) campaignStoreProvider.get();
        synchronized (store) {
            try {
                store.ensureLoaded();
                store.campaigns = detailsList;
                // just(TRUE) serves only as a trigger, so that CampaignStoreTask runs on the
                // store's scheduler instead of the caller's thread.
                io.reactivex.Observable.just(Boolean.TRUE).observeOn(store.scheduler).subscribe(new CampaignStoreTask(store, detailsList, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ConfigOptions sharedPrefs = this.sharedPrefs;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // Written after the store update and read back by checkCampaignRefresh to decide whether
        // the list is stale.
        sharedPrefs.edit().putLong("fetch_campaign_time", timeInMillis).apply();
        // The id list becomes the campaign ids in response order followed by the distinct capping
        // tags; for campaigns A and B with tag t it is [A, B, t].
        campaignIds.addAll(tags);
        CampaignStatusCache idStore = (CampaignStatusCache) campaignStoreProvider.get();
        idStore.ensureLoaded();
        io.reactivex.Observable.just(Boolean.TRUE).observeOn(idStore.scheduler).subscribe(new CampaignStoreTask(idStore, campaignIds, 1));
        // From here on, checkCampaignRefresh compares elapsed time instead of always requesting.
        campaignsFetched = true;
        campaignLoadFinishSubject.onNext(Boolean.TRUE);
    }
    
    /**
     * All collaborators are injected. The loader starts with an empty project id, dataReady false
     * and canProceed true, so setProjectId fires a request within its own call.
     */
    public CampaignLoader(final io.reactivex.Scheduler scheduler, final ContextAwareService campaignEvents, final Dp0Holder campaignRepository, final AppLifecycleObserver analytics, final CampaignRepository2 preferenceProvider, final ConfigOptions sharedPrefs, final CampaignRepository2 campaignStoreProvider, final EmptyStateSubject emptyStateSubject) {
        this.scheduler = scheduler;
        this.campaignEvents = campaignEvents;
        this.campaignRepository = campaignRepository;
        this.analytics = analytics;
        this.preferenceProvider = preferenceProvider;
        this.sharedPrefs = sharedPrefs;
        this.campaignStoreProvider = campaignStoreProvider;
        this.emptyStateSubject = emptyStateSubject;
        userId = "";
        canProceed = true;
        campaignLoadFinishSubject = io.reactivex.subjects.PublishSubject.create();
    }

    /** The project whose campaigns are fetched; the first fetch goes out once it is known. */
    @Override
    public final void setProjectId(String projectId) {
        // userId is updated before requestIfReady reads it. A second call with another id replaces
        // it, but fires only if canProceed has been re-armed since the last request.
        this.userId = projectId;
        sharedPrefs.putString("project_id", projectId);
        this.dataReady = true;
        requestIfReady(this);
    }

    @Override
    public final io.reactivex.Observable<Boolean> getCampaignFetchedSubject() {
        // Exposed only as an Observable, so callers cannot emit; late subscribers miss earlier
        // values.
        return campaignLoadFinishSubject;
    }

    /**
     * Fetches again when the list is older than the sync interval (campaign_sync_interval_in_millis,
     * six hours by default); otherwise the current state is reported again, so waiting observers
     * still get a result.
     */
    @Override
    public final void checkCampaignRefresh() {
        // getLong takes the default first. With no stored time lastFetch is 0, so any current
        // clock reading counts as stale.
        long lastFetch = sharedPrefs.getLong(0L, "fetch_campaign_time");
        long interval = sharedPrefs.getLong(21600000L, "campaign_sync_interval_in_millis");
        // Example: after a fetch at time T with the default interval, a check at T plus seven
        // hours gives 25200000 > 21600000 and calls requestIfReady, while at T plus one hour the
        // list counts as fresh. requestIfReady may only re-arm instead of firing, and then this
        // call emits nothing.
        if (!campaignsFetched || System.currentTimeMillis() - lastFetch > interval) {
            requestIfReady(this);
        } else {
            campaignLoadFinishSubject.onNext(Boolean.TRUE);
        }
    }

    @Override
    public final void start() {
        // Before setProjectId this only leaves canProceed armed; once the project id is set, it
        // can fire a request.
        requestIfReady(this);
    }
}
