package unnamed;

import androidx.media3.exoplayer.dash.manifest.EventStream;
import kotlinx.serialization.internal.ObjectSerializer;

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

/**
 * Turns the campaign JSON response into CampaignDetails, hands them and the campaign ids to the
 * campaign store, and signals when loading ends. It also gates the user-preference request on two
 * flags.
 */
public final class CampaignLoader {
    public final CampaignRepositoryHolder campaignRepository;
    public final AppLifecycleObserver analytics;
    public final CampaignRepository preferenceProvider;
    public final ConfigOptions sharedPrefs;
    public final CampaignRepository campaignStoreProvider;
    public boolean campaignsFetched;
    public final io.reactivex.Scheduler scheduler;
    public final CampaignEvents campaignEvents;
    public final EmptyStateSubject emptyStateSubject;
    public String userId;
    public boolean dataReady;
    public boolean stateFlag;
    public boolean canProceed;
    public final LoadFinishSubject campaignLoadFinishSubject;

    // Fires the request only when both flags are set; otherwise arms canProceed for the next call.
    public static final void requestIfReady(CampaignLoader loader) {
        boolean canProceed = loader.canProceed;
        boolean dataReady = loader.dataReady;
        if (canProceed && dataReady) {
            // Cleared before the request goes out. A second call then only re-arms the flag, and
            // it takes a third call with dataReady still set to fire again.
            loader.canProceed = false;
            CampaignEvents campaignEvents = loader.campaignEvents;
            String userId = loader.userId;
            // The preference is read for the userId held at this moment, and the same userId goes
            // into the event.
            String preferenceValue = ((UserPreferenceReader) loader.preferenceProvider.get()).read(loader.userId);
            campaignEvents.userSubject.onNext(new UserPreferenceEvent(userId, preferenceValue));
            EventStream statusStream = campaignEvents.statusStream;
            CampaignLoaderTask task = new CampaignLoaderTask(loader, 0);
            // The task runs on the loader's scheduler, not on the caller's thread.
            statusStream.observeOn(loader.scheduler).subscribe(task);
            return;
        }
        loader.canProceed = true;
    }

    /**
     * Expects a JSON array of campaign objects. Several fields are read with no presence check:
     * campaignId, campaignType, name, properties, retention, delay, dwell_time and
     * liveSegment.BEHAVIOR.andQueries. The utm, cohort and version fields are null-checked. Each
     * campaign gets its own CampaignDetails entry.
     */
    public final void parseCampaigns(String response) {
        ArrayList detailsList = new ArrayList<>();
        ArrayList campaignIds = new ArrayList<>();
        ArrayList tags = new ArrayList<>();
        JsonNodeArray campaignsArray = JsonTextParser.parse(response).asArray();
        int size = campaignsArray.elements.size();
        EmptyStateSubject emptyStateSubject = this.emptyStateSubject;
        // The empty or non-empty state is emitted before any campaign is parsed, so observers see
        // it even if a later entry fails.
        if (size == 0) {
            CampaignListState state = CampaignListState.EMPTY;
            emptyStateSubject.stateSubject.onNext(state);
        } else {
            CampaignListState state = CampaignListState.NON_EMPTY;
            emptyStateSubject.stateSubject.onNext(state);
        }
        int campaignCount = campaignsArray.elements.size();
        for (int i = 0; i < campaignCount; i++) {
            Campaign campaign = new Campaign();
            JsonNodeObject campaignJson = campaignsArray.get(i).asObject();
            String campaignId = campaignJson.get("campaignId").asString();
            JsonNode utmSourceNode = campaignJson.get("utm_source");
            String utmSource = utmSourceNode != null ? utmSourceNode.asString() : null;
            JsonNode utmMediumNode = campaignJson.get("utm_medium");
            String utmMedium = utmMediumNode != null ? utmMediumNode.asString() : null;
            JsonNode utmCampaignNode = campaignJson.get("utm_campaign");
            String utmCampaign = utmCampaignNode != null ? utmCampaignNode.asString() : null;
            JsonNode cohortIdNode = campaignJson.get("cohort_id");
            String cohortId = cohortIdNode != null ? cohortIdNode.asString() : null;
            JsonNode versionNode = campaignJson.get("version");
            String version = versionNode != null ? versionNode.asString() : null;
            // campaignType holds the sub-campaign array as JSON text, so it is parsed a second
            // time here.
            JsonNodeArray subCampaignsArray = JsonTextParser.parse(campaignJson.get("campaignType").asString()).asArray();
            String campaignName = campaignJson.get("name").asString();
            CollectionsKt.b0(subCampaignsArray, "").toString();
            JsonNodeArray propertiesArray = campaignJson.get("properties").asArray();
            int subCampaignCount = subCampaignsArray.elements.size();
            for (int subIndex = 0; subIndex < subCampaignCount; subIndex++) {
                JsonNodeObject subCampaignJson = subCampaignsArray.get(subIndex).asObject();
                // Throws if campaignId is null. That stops the whole response, not just this
                // campaign.
                SubCampaign subCampaign = new SubCampaign(Objects.requireNonNull(campaignId), null, null, null, null, null, null,
                        0L, false, null, null, null, null, null, new java.util.ArrayList(), null);
                subCampaign.setType(subCampaignJson.get("type").asString());
                subCampaign.setAllocation(subCampaignJson.get("allocation").asInt());
                subCampaign.setName(subCampaignJson.get("name").asString());
                subCampaign.setCampaignName(campaignName);
                subCampaign.setUtmSrc(utmSource);
                subCampaign.setUtmMedium(utmMedium);
                subCampaign.setUtmCampaign(utmCampaign);
                subCampaign.setCohortId(cohortId);
                subCampaign.setVersion(version);
                // Properties of a sub-campaign sit at the same index in the properties array.
                JsonNodeObject propertiesJson = propertiesArray.get(subIndex).asObject();
                // An empty properties object leaves the sub-campaign's properties unset. A
                // custom-type sub-campaign still gets the raw JSON below.
                if (!((AbstractCollection) propertiesJson.members.keySet()).isEmpty()) {
                    Properties properties = new Properties();
                    // Each key is applied only when it is present and not JSON null. An absent or
                    // null key keeps the constructor default.
                    if (propertiesJson.members.containsKey("onClickEvent")) {
                        JsonNode node = propertiesJson.get("onClickEvent");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setOnClickEvent(propertiesJson.get("onClickEvent").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("func")) {
                        JsonNode node = propertiesJson.get("func");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setOnClickInvokeJavascriptFunc(propertiesJson.get("func").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("buttonText")) {
                        JsonNode node = propertiesJson.get("buttonText");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setButtonText(propertiesJson.get("buttonText").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("backgroundColor")) {
                        JsonNode node = propertiesJson.get("backgroundColor");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setBackgroundColor(propertiesJson.get("backgroundColor").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("roundedCorners")) {
                        JsonNode node = propertiesJson.get("roundedCorners");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setRoundedCorners(propertiesJson.get("roundedCorners").asBoolean());
                        }
                    }
                    if (propertiesJson.members.containsKey("buttonColor")) {
                        JsonNode node = propertiesJson.get("buttonColor");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setButtonColor(propertiesJson.get("buttonColor").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("imageUrl")) {
                        JsonNode node = propertiesJson.get("imageUrl");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setImageUrl(propertiesJson.get("imageUrl").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("link")) {
                        JsonNode node = propertiesJson.get("link");
                        if (!(node instanceof JsonNodeNull)) {
                            String link = propertiesJson.get("link").asString();
                            properties.setLink(StringsKt.trim(link).toString());
                        }
                    }
                    if (propertiesJson.members.containsKey("position")) {
                        JsonNode node = propertiesJson.get("position");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setPosition(propertiesJson.get("position").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("buttonTextColor")) {
                        JsonNode node = propertiesJson.get("buttonTextColor");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setButtonTextColor(propertiesJson.get("buttonTextColor").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("title")) {
                        JsonNode node = propertiesJson.get("title");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setTitle(propertiesJson.get("title").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("message")) {
                        JsonNode node = propertiesJson.get("message");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setMessage(propertiesJson.get("message").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("textColor")) {
                        JsonNode node = propertiesJson.get("textColor");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setTextColor(propertiesJson.get("textColor").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("showCloseIcon")) {
                        JsonNode node = propertiesJson.get("showCloseIcon");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setShowCloseIcon(propertiesJson.get("showCloseIcon").asBoolean());
                        }
                    }
                    if (propertiesJson.members.containsKey("html")) {
                        JsonNode node = propertiesJson.get("html");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setHtml(propertiesJson.get("html").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("htmlUrl")) {
                        JsonNode node = propertiesJson.get("htmlUrl");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setHtmlUrl(propertiesJson.get("htmlUrl").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("htmlView")) {
                        JsonNode node = propertiesJson.get("htmlView");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setHtmlView(propertiesJson.get("htmlView").asString());
                        }
                    }
                    if (propertiesJson.members.containsKey("imageView")) {
                        JsonNode node = propertiesJson.get("imageView");
                        if (!(node instanceof JsonNodeNull)) {
                            properties.setImageView(propertiesJson.get("imageView").asString());
                        }
                    }
                    subCampaign.setProperties(properties);
                }
                // Custom sub-campaigns also keep the full properties object as JSON text, in
                // addition to the parsed Properties.
                if (kotlin.text.StringsKt.equals(subCampaign.getType(), "custom", true)) {
                    propertiesJson.toString();
                    subCampaign.setCustomProperties(propertiesJson.toString());
                }
                List<SubCampaign> subCampaigns = campaign.getCampaigns();
                // If the campaign's list is null, the sub-campaign is dropped without notice.
                if (subCampaigns != null) {
                    subCampaigns.add(subCampaign);
                }
            }
            // Optional top-level fields overwrite the constructor defaults only when their key is
            // present.
            if (campaignJson.members.containsKey("behaviourSegmentId")) {
                campaign.setBehaviourSegmentId(campaignJson.get("behaviourSegmentId").asString());
            }
            if (campaignJson.members.containsKey("endTime")) {
                campaign.setEndTime(campaignJson.get("endTime").asLong());
            }
            if (campaignJson.members.containsKey("startTime")) {
                campaign.setStartTime(campaignJson.get("startTime").asLong());
            }
            // version is also copied onto every sub-campaign above. This sets it on the campaign
            // itself.
            if (campaignJson.members.containsKey("version")) {
                campaign.setVersion(campaignJson.get("version").asString());
            }
            if (campaignJson.members.containsKey("frequency")) {
                JsonNodeObject frequencyJson = campaignJson.get("frequency").asObject();
                if (frequencyJson.members.containsKey("dayTimeIntervalMap")) {
                    NodeMap intervalMembers = frequencyJson.get("dayTimeIntervalMap").asObject().members;
                    // LinkedHashMap keeps the day keys in the order the JSON object iterates them.
                    Map map = new LinkedHashMap<>();
                    for (Map.Entry entry : (Iterable<Map.Entry>) (NodeEntrySet) intervalMembers.entrySet()) {
                        String key = (String) entry.getKey();
                        ArrayList ranges = new ArrayList<>();
                        for (JsonNode rangeNode : (ArrayList<JsonNode>) ((JsonNode) entry.getValue()).asArray().elements) {
                            JsonNodeObject rangeJson = rangeNode.asObject();
                            // A range without "from" is skipped. When "from" is present, "to" is
                            // read without a check.
                            if (rangeJson.members.containsKey("from")) {
                                String from = rangeJson.get("from").asString();
                                String to = rangeJson.get("to").asString();
                                ranges.add(new TimeRange(from, to));
                            }
                        }
                        map.put(key, ranges);
                    }
                    campaign.setDayTimeIntervalMap(map);
                }
            }
            // Read before the criteria and capping sections but applied to the campaign only at
            // the end.
            String retention = campaignJson.get("retention").asString();
            long delay = campaignJson.get("delay").asLong();
            long dwellTime = campaignJson.get("dwell_time").asLong();
            // Only the first andQuery and, inside it, the first orQuery are read. Any others are
            // ignored. Empty arrays fall through to an empty criteria list.
            JsonNodeArray andQueries = (JsonNodeArray) campaignJson.get("liveSegment").asObject().get("BEHAVIOR").asObject().members.get("andQueries");
            JsonNodeArray orQueries;
            if (andQueries.elements.size() > 0) {
                orQueries = andQueries.get(0).asObject().get("orQueries").asArray();
            } else {
                orQueries = new JsonNodeArray();
            }
            JsonNodeArray criteriaArray;
            if (orQueries.elements.size() > 0) {
                criteriaArray = orQueries.get(0).asObject().get("criteria").asArray();
            } else {
                criteriaArray = new JsonNodeArray();
            }
            ArrayList<Criteria> criteriaList = new ArrayList<>();
            int criteriaCount = criteriaArray.elements.size();
            for (int criterionIndex = 0; criterionIndex < criteriaCount; criterionIndex++) {
                JsonNodeObject criterionJson = criteriaArray.get(criterionIndex).asObject();
                // A CountCriterion fills the single countCriteria slot, so a later one replaces an
                // earlier one. Every other criterion is added to the list only when it carries a
                // _ct key.
                if (criterionJson.get("_ct").asString().equals("CountCriterion")) {
                    CountCriteria criteria = new CountCriteria();
                    criteria.setType(criterionJson.get("type").asString());
                    criteria.setValue(criterionJson.get("value").asInt());
                    campaign.setCountCriteria(criteria);
                } else if (criterionJson.members.containsKey("_ct")) {
                    Criteria criteria = new Criteria();
                    JsonNode ctNode = criterionJson.get("_ct");
                    criteria.setCriteriaType(ctNode != null ? ctNode.asString() : null);
                    JsonNode fieldNode = criterionJson.get("field");
                    criteria.setField(fieldNode != null ? fieldNode.asString() : null);
                    JsonNode typeNode = criterionJson.get("type");
                    criteria.setType(typeNode != null ? typeNode.asString() : null);
                    JsonNode valueNode = criterionJson.get("value");
                    criteria.setValue(valueNode != null ? valueNode.asString() : null);
                    JsonNode matchingTypeNode = criterionJson.get("matchingType");
                    criteria.setMatchingType(matchingTypeNode != null ? matchingTypeNode.asString() : null);
                    JsonNode identifierNode = criterionJson.get("identifier");
                    criteria.setIdentifier(identifierNode != null ? identifierNode.asString() : null);
                    JsonNode fromNode = criterionJson.get("from");
                    criteria.setFromDate(fromNode != null ? fromNode.asString() : null);
                    JsonNode toNode = criterionJson.get("to");
                    criteria.setToDate(toNode != null ? toNode.asString() : null);
                    JsonNode dataTypeNode = criterionJson.get("dataType");
                    criteria.setDataType(dataTypeNode != null ? dataTypeNode.asString() : null);
                    JsonNode minInclusiveNode = criterionJson.get("minInclusive");
                    criteria.setMinInclusive(minInclusiveNode != null ? Boolean.valueOf(minInclusiveNode.asBoolean()) : null);
                    JsonNode maxInclusiveNode = criterionJson.get("maxInclusive");
                    criteria.setMaxInclusive(maxInclusiveNode != null ? Boolean.valueOf(maxInclusiveNode.asBoolean()) : null);
                    JsonNode timeUnitNode = criterionJson.get("timeUnit");
                    criteria.setTimeUnit(timeUnitNode != null ? timeUnitNode.asString() : null);
                    JsonNode timeNode = criterionJson.get("time");
                    criteria.setTime(timeNode != null ? timeNode.asString() : null);
                    JsonNode sinceNode = criterionJson.get("since");
                    criteria.setSince(sinceNode != null ? sinceNode.asString() : null);
                    criteriaList.add(criteria);
                }
            }
            // Always set, even when empty, so the campaign never keeps a null criteria list from
            // this path.
            campaign.setCriteriaList(criteriaList);
            if (campaignJson.members.containsKey("capping")) {
                JsonNodeArray cappingArray = campaignJson.get("capping").asArray();
                int cappingCount = cappingArray.elements.size();
                for (int cappingIndex = 0; cappingIndex < cappingCount; cappingIndex++) {
                    JsonNodeObject cappingJson = cappingArray.get(cappingIndex).asObject();
                    CappingCriteria criteria = new CappingCriteria();
                    // Capping entries without _ct are skipped entirely.
                    if (cappingJson.members.containsKey("_ct")) {
                        criteria.set_ct(cappingJson.get("_ct").asString());
                        // A tag is added once per campaign and once to the response-wide tag list.
                        // Without a tag, the campaignId becomes the tag and is not added to that
                        // list.
                        if (cappingJson.members.containsKey("tag")) {
                            criteria.setTag(cappingJson.get("tag").asString());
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
                        if (cappingJson.members.containsKey("type")) {
                            criteria.setType(cappingJson.get("type").asString());
                        }
                        if (cappingJson.members.containsKey("day")) {
                            // Replaces any earlier day list with a fresh one before filling it.
                            criteria.setDay(new ArrayList<>());
                            JsonNodeArray dayArray = cappingJson.get("day").asArray();
                            int dayCount = dayArray.elements.size();
                            for (int dayIndex = 0; dayIndex < dayCount; dayIndex++) {
                                List<String> day = criteria.getDay();
                                ((ArrayList) day).add(dayArray.get(dayIndex).asString());
                            }
                        }
                        if (cappingJson.members.containsKey("startTime")) {
                            criteria.setStartTime(cappingJson.get("startTime").asString());
                        }
                        if (cappingJson.members.containsKey("endTime")) {
                            criteria.setEndTime(cappingJson.get("endTime").asString());
                        }
                        if (cappingJson.members.containsKey("count")) {
                            criteria.setCount(cappingJson.get("count").asInt());
                            // duration is read only when count is present. A lone duration is
                            // ignored.
                            if (cappingJson.members.containsKey("duration")) {
                                criteria.setDuration(cappingJson.get("duration").asInt());
                            }
                        }
                        campaign.getCappingCriteriaList().add(criteria);
                    }
                }
            }
            // One CampaignDetails per campaign. detailsList therefore has exactly one entry for
            // each array element.
            CampaignDetails details = new CampaignDetails();
            detailsList.add(details);
            List<Campaign> campaigns = details.getCampaigns();
            campaign.setCampaignId(campaignId);
            campaign.setRetention(retention);
            campaign.setDelay(delay);
            campaign.setDwellTime(dwellTime);
            if (campaignJson.members.containsKey("excludeSegmentOnly")) {
                campaign.setExcludeSegmentOnly(campaignJson.get("excludeSegmentOnly").asBoolean());
            }
            // Added only after every field is set, so the stored campaign is complete.
            campaigns.add(campaign);
            campaignIds.add(campaignId);
        }
        new ObjectSerializer().toJsonText(detailsList);
        CampaignStore store = (CampaignStore) campaignStoreProvider.get();
        // Locks the store while it is prepared and its details replaced. An exception is printed
        // and parsing continues, so the fetch time and ids are still saved.
        synchronized (store) {
            try {
                store.prepare();
                store.campaignDetails = detailsList;
                store.stream.observeOn(store.scheduler).subscribe(new CampaignStoreTask(store, detailsList, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ConfigOptions sharedPrefs = this.sharedPrefs;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // The fetch time is recorded even if the store write above failed.
        sharedPrefs.edit().putLong("fetch_campaign_time", timeInMillis).apply();
        // Campaign ids come first, followed by the distinct capping tags gathered across all
        // campaigns.
        campaignIds.addAll(tags);
        CampaignStore idStore = (CampaignStore) campaignStoreProvider.get();
        idStore.prepare();
        // Ids and tags go to the store through a separate task from the details write.
        idStore.stream.observeOn(idStore.scheduler).subscribe(new CampaignStoreTask(idStore, campaignIds, 1));
        // Set last. The store tasks are only scheduled at this point, so observers may be notified
        // before those writes run.
        campaignsFetched = true;
        campaignLoadFinishSubject.onNext(Boolean.TRUE);
    }
    
    public CampaignLoader(final io.reactivex.Scheduler scheduler, final CampaignEvents campaignEvents, final CampaignRepositoryHolder campaignRepository, final AppLifecycleObserver analytics, final CampaignRepository preferenceProvider, final ConfigOptions sharedPrefs, final CampaignRepository campaignStoreProvider, final EmptyStateSubject emptyStateSubject) {
        this.scheduler = scheduler;
        this.campaignEvents = campaignEvents;
        this.campaignRepository = campaignRepository;
        this.analytics = analytics;
        this.preferenceProvider = preferenceProvider;
        this.sharedPrefs = sharedPrefs;
        this.campaignStoreProvider = campaignStoreProvider;
        this.emptyStateSubject = emptyStateSubject;
        userId = "";
        // Starts true, so the first requestIfReady call fires as soon as dataReady is set.
        canProceed = true;
        campaignLoadFinishSubject = new LoadFinishSubject();
    }
}
