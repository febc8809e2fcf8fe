/*
 * Handles subscription items for a profile sync owner in one of two modes chosen by caseId. In
 * mode 0 it disposes the owner's pending subscriber if it is still live, then reads every queued
 * record from the owner's event buffer file. Each UTF-8 JSON record becomes a user profile, and
 * the profiles are grouped by project id and merged into one profile per project. The read records
 * are then removed from the buffer, and one merged PROFILE event per project is published through
 * the owner's event handler. In any other mode the item is a project id, and an empty
 * auto-collected profile event is scheduled for it through the owner.
 */
package unnamed;

import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.keys.ProfileProperties;
import com.seldelix.entity.tracker.SeldeLixBaseEvent;
import com.seldelix.entity.tracker.SeldeLixProjectEvent;
import com.seldelix.entity.tracker.SeldeLixUserProfile;
import com.seldelix.gatewayimpl.ProfileToByteArrayGatewayImpl$convertProfileToEvent$type$1;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ProfileSyncObserver extends SingleUseSubscriber {
    /**
     * Picks the branch of onNext: 0 runs the buffered-profile merge and publish, and any other
     * value schedules an auto-collected profile for the project id received.
     */
    public final int caseId;

    /**
     * Supplies the state both branches use: pending subscriber, event buffer, mapper and source
     * holders, event handler and scheduleEvent.
     */
    public final ProfileSyncOwner owner;

    /**
     * caseId is set once here, so an observer always runs the same branch.
     */
    public ProfileSyncObserver(ProfileSyncOwner owner, int i) {
        this.caseId = i;
        this.owner = owner;
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.caseId) {
            case 0: {
                ProfileSyncOwner profileSyncOwner = this.owner;
                SingleUseSubscriber observer = profileSyncOwner.pendingSubscriber;
                // Only a pending subscriber that is non-null and not yet DISPOSED is disposed; a
                // null or already disposed one is skipped.
                if (observer != null && observer.subscriptionRef.get() != DisposalState.DISPOSED) {
                    SingleUseSubscriber observer2 = profileSyncOwner.pendingSubscriber;
                    observer2.dispose();
                }
                EventBuffer eventBuffer = profileSyncOwner.eventBuffer;
                eventBuffer.prepare();
                eventBuffer.prepare();
                // Nothing is read unless the buffer reports pending records, and the count is
                // reset to 0 before reading starts.
                if (eventBuffer.pendingCount > 0) {
                    eventBuffer.prepare();
                    eventBuffer.pendingCount = 0;
                    // Collects one raw byte array per queued record, filled by the collector
                    // handed to forEach.
                    final ArrayList<byte[]> eventsList = new ArrayList<>();
                    try {
                        final EventQueueFile queueFile = eventBuffer.file;
                        // With no queue file the list stays empty, so no profiles are built and
                        // nothing is flushed, though pendingCount is already 0.
                        if (queueFile != null) {
                            queueFile.forEach(new EventBytesCollector(eventsList));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        eventsList.clear();
                        eventBuffer.discardAll();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        eventsList.clear();
                        eventBuffer.discardAll();
                    } catch (OutOfMemoryError e3) {
                        e3.printStackTrace();
                        eventsList.clear();
                        eventBuffer.discardAll();
                    }

                    // The source holder's factory builds the per-record profiles, and the mapper
                    // holder's own factory builds the merged ones further down.
                    ProfileMapperHolder mapperHolder = profileSyncOwner.mapperHolder;
                    ProfileSourceHolder sourceHolder = (ProfileSourceHolder) mapperHolder.sourceHolder;
                    // Maps each project id to its profile events, kept in the order the records
                    // were read.
                    HashMap<String, List<SeldeLixProjectEvent>> collect = new HashMap<>();
                    JsonCodec gson = new JsonCodec();
                    for (byte[] byte1 : eventsList) {
                        Charset charset = StandardCharsets.UTF_8;
                        // Each record is decoded as UTF-8 JSON; a record that decodes to null is
                        // skipped but still counted when records are flushed below.
                        Profile2 profile = (Profile2) gson.fromJson(new String(byte1, charset), Profile2.class);
                        if (profile != null) {
                            SeldeLixUserProfile.Builder profileBuilder = SeldeLixUserProfile.builder();
                            profileBuilder.setIsAutoCollected(profile.isAutoCollected());
                            profileBuilder.setIsBackGroundEvent(profile.isBackGroundEvent());
                            profileBuilder.setUserId(profile.getUserId());
                            // The record stores custom properties as a JSON string, which is
                            // parsed back into a HashMap using the type token from the gateway
                            // class.
                            Type propertiesType = new ProfileToByteArrayGatewayImpl$convertProfileToEvent$type$1().getType();
                            HashMap customProperties = (HashMap) new JsonCodec().fromJsonToType(profile.getCustomPropertiesMap(), propertiesType);
                            // The per-record profile is built from the builder holding the
                            // auto-collected and background flags and user id, plus the parsed
                            // custom properties.
                            SeldeLixUserProfile profile2 = ((ProfileFactory) sourceHolder.factory).buildProfile(profileBuilder, customProperties);
                            // Wraps the profile as a PROFILE event under the record's project id,
                            // the same id that is used as the grouping key.
                            SeldeLixProjectEvent createResponse = SeldeLixProjectEvent.createResponse(profile.getProjectId(), profile2, SeldeLixEventTypes.PROFILE);
                            // Creates a project's list the first time its id appears; a null
                            // project id is accepted as a HashMap key.
                            List<SeldeLixProjectEvent> groupedEvents = collect.get(profile.getProjectId());
                            if (groupedEvents == null) {
                                groupedEvents = new ArrayList<>();
                                collect.put(profile.getProjectId(), groupedEvents);
                            }
                            groupedEvents.add(createResponse);
                        }
                    }
                    Collection<List<SeldeLixProjectEvent>> values = collect.values();
                    ArrayList arrayList = new ArrayList();
                    // Each project group yields exactly one merged event; the isEmpty check skips
                    // a group with no events.
                    for (List<SeldeLixProjectEvent> projectEvents : (List<List<SeldeLixProjectEvent>>) CollectionsKt.q0(values)) {
                        if (!projectEvents.isEmpty()) {
                            // A new map for each project, so no value carries over from one
                            // project's merge into another's.
                            HashMap<String, Object> mergedPropertiesCollection = new HashMap<>();
                            // The merged event takes its project id from the first event in the
                            // group.
                            String projectId2 = projectEvents.get(0).getProjectID();
                            // The order of this loop decides which event's value wins for each
                            // property, because a value once stored is never replaced.
                            for (SeldeLixProjectEvent profileEvent : (List<SeldeLixProjectEvent>) CollectionsKt.e0(projectEvents)) {
                                SeldeLixBaseEvent baseEvent = profileEvent.getSeldeLixBaseEvent();
                                // This cast holds because every grouped event was created at line
                                // 85 around a SeldeLixUserProfile.
                                SeldeLixUserProfile profile3 = (SeldeLixUserProfile) baseEvent;
                                // A property keeps the first value found for it
                                for (ProfileProperties properties : ProfileProperties.values()) {
                                    // Example: visiting event A with an empty first name and email
                                    // a@x, then event B with first name Ann and email b@x, merges
                                    // first name Ann and email a@x. Empty strings are skipped, and
                                    // a key already present is never overwritten.
                                    switch (properties) {
                                        case FIRST_NAME: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String firstName = profile3.getFirstName();
                                                // A string counts only when it is non-null and
                                                // non-empty; every string property below follows the
                                                // same rule.
                                                if (firstName != null && firstName.length() != 0) {
                                                    mergedPropertiesCollection.put(key, firstName);
                                                }
                                            }
                                            break;
                                        }
                                        case LAST_NAME: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String lastName = profile3.getLastName();
                                                if (lastName != null && lastName.length() != 0) {
                                                    mergedPropertiesCollection.put(key, lastName);
                                                }
                                            }
                                            break;
                                        }
                                        case GENDER: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String gender = profile3.getGender();
                                                if (gender != null && gender.length() != 0) {
                                                    mergedPropertiesCollection.put(key, gender);
                                                }
                                            }
                                            break;
                                        }
                                        case DATE_OF_BIRTH: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String dateOfBirth = profile3.getDateOfBirth();
                                                if (dateOfBirth != null && dateOfBirth.length() != 0) {
                                                    mergedPropertiesCollection.put(key, dateOfBirth);
                                                }
                                            }
                                            break;
                                        }
                                        case AGE: {
                                            String key = properties.getKey();
                                            // Age is merged only when it is non-null and not -1.
                                            // Ages -1 then 30 across two events give 30, while 30
                                            // then 25 give 30.
                                            if (!mergedPropertiesCollection.containsKey(key) && profile3.getAge() != null) {
                                                Integer age = profile3.getAge();
                                                // -1 marks an unset age
                                                if (age == null || age.intValue() != -1) {
                                                    mergedPropertiesCollection.put(key, age);
                                                }
                                            }
                                            break;
                                        }
                                        case ADDRESS: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String address = profile3.getAddress();
                                                if (address != null && address.length() != 0) {
                                                    mergedPropertiesCollection.put(key, address);
                                                }
                                            }
                                            break;
                                        }
                                        case PIN_CODE: {
                                            String key = properties.getKey();
                                            // Pin codes follow the age rule: a null or -1 pin code
                                            // leaves the key open for a later event.
                                            if (!mergedPropertiesCollection.containsKey(key) && profile3.getPinCode() != null) {
                                                Integer pinCode = profile3.getPinCode();
                                                // -1 marks an unset pin code
                                                if (pinCode == null || pinCode.intValue() != -1) {
                                                    mergedPropertiesCollection.put(key, pinCode);
                                                }
                                            }
                                            break;
                                        }
                                        case UA_CHANNEL_ID: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String uaChannelID = profile3.getUAChannelID();
                                                if (uaChannelID != null && uaChannelID.length() != 0) {
                                                    mergedPropertiesCollection.put(key, uaChannelID);
                                                }
                                            }
                                            break;
                                        }
                                        case DISABLE_PUSH: {
                                            String key = properties.getKey();
                                            // The push, email and SMS switches have no emptiness
                                            // or sentinel check, so the first non-null value is
                                            // kept whatever it is.
                                            if (!mergedPropertiesCollection.containsKey(key) && profile3.getPushDisabled() != null) {
                                                mergedPropertiesCollection.put(key, profile3.getPushDisabled());
                                            }
                                            break;
                                        }
                                        case DISABLE_EMAIL: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key) && profile3.getEmailDisabled() != null) {
                                                mergedPropertiesCollection.put(key, profile3.getEmailDisabled());
                                            }
                                            break;
                                        }
                                        case DISABLE_SMS: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key) && profile3.getSMSDisabled() != null) {
                                                mergedPropertiesCollection.put(key, profile3.getSMSDisabled());
                                            }
                                            break;
                                        }
                                        case EMAIL_ID: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String emailID = profile3.getEmailID();
                                                if (emailID != null && emailID.length() != 0) {
                                                    mergedPropertiesCollection.put(key, emailID);
                                                }
                                            }
                                            break;
                                        }
                                        case MOBILE_NUMBER: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String mobileNumber = profile3.getMobileNumber();
                                                if (mobileNumber != null && mobileNumber.length() != 0) {
                                                    mergedPropertiesCollection.put(key, mobileNumber);
                                                }
                                            }
                                            break;
                                        }
                                        case ACQUISITION_SOURCE: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String acquisitionSource = profile3.getAcquisitionSource();
                                                if (acquisitionSource != null && acquisitionSource.length() != 0) {
                                                    mergedPropertiesCollection.put(key, acquisitionSource);
                                                }
                                            }
                                            break;
                                        }
                                        case APP_STORE: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String appStore = profile3.getAppStore();
                                                if (appStore != null && appStore.length() != 0) {
                                                    mergedPropertiesCollection.put(key, appStore);
                                                }
                                            }
                                            break;
                                        }
                                        case CARRIER: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String carrier = profile3.getCarrier();
                                                if (carrier != null && carrier.length() != 0) {
                                                    mergedPropertiesCollection.put(key, carrier);
                                                }
                                            }
                                            break;
                                        }
                                        case UTM_SOURCE: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String utmSource = profile3.getUTMSource();
                                                if (utmSource != null && utmSource.length() != 0) {
                                                    mergedPropertiesCollection.put(key, utmSource);
                                                }
                                            }
                                            break;
                                        }
                                        case UTM_MEDIUM: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String utmMedium = profile3.getUTMMedium();
                                                if (utmMedium != null && utmMedium.length() != 0) {
                                                    mergedPropertiesCollection.put(key, utmMedium);
                                                }
                                            }
                                            break;
                                        }
                                        case UTM_CAMPAIGN: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String utmCampaign = profile3.getUTMCampaign();
                                                if (utmCampaign != null && utmCampaign.length() != 0) {
                                                    mergedPropertiesCollection.put(key, utmCampaign);
                                                }
                                            }
                                            break;
                                        }
                                        case UTM_CONTENT: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                String utmContent = profile3.getUTMContent();
                                                if (utmContent != null && utmContent.length() != 0) {
                                                    mergedPropertiesCollection.put(key, utmContent);
                                                }
                                            }
                                            break;
                                        }
                                        case USER_ID: {
                                            String key = properties.getKey();
                                            if (!mergedPropertiesCollection.containsKey(key)) {
                                                // The user id merges like the other strings, so the
                                                // merged profile carries the first non-empty user id
                                                // found in the group.
                                                String userId = profile3.getUserId();
                                                if (userId != null && userId.length() != 0) {
                                                    mergedPropertiesCollection.put(key, userId);
                                                }
                                            }
                                            break;
                                        }
                                        // A ProfileProperties constant not listed above adds
                                        // nothing to the map from the standard fields.
                                        default:
                                            break;
                                    }
                                }
                                // Custom properties are merged after this event's standard fields
                                // and also keep the first value per key, with no null or empty
                                // check. Standard and custom keys share one map, so a key taken by
                                // either kind blocks the other in later events.
                                if (!profile3.getCustomPropertiesMap().isEmpty()) {
                                    Map customPropertiesMap = profile3.getCustomPropertiesMap();
                                    for (Map.Entry entry : (Set<Map.Entry>) customPropertiesMap.entrySet()) {
                                        String key = (String) entry.getKey();
                                        Object value = entry.getValue();
                                        if (!mergedPropertiesCollection.containsKey(key)) {
                                            mergedPropertiesCollection.put(key, value);
                                        }
                                    }
                                }
                            }
                            // The builder is fresh, so the flags and user id set on the per-record
                            // builders are not copied directly; the merged values reach the
                            // profile through the map given to buildProfile.
                            SeldeLixUserProfile.Builder builder = SeldeLixUserProfile.builder();
                            ProfileFactory factory = (ProfileFactory) mapperHolder.factory;
                            SeldeLixUserProfile build = factory.buildProfile(builder, mergedPropertiesCollection);
                            // One PROFILE event per project, labelled with that project's id.
                            SeldeLixProjectEvent createResponse2 = SeldeLixProjectEvent.createResponse(projectId2, build, SeldeLixEventTypes.PROFILE);
                            arrayList.add(createResponse2);
                        }
                    }
                    // size counts every record read, including ones that decoded to null, so all
                    // of them are removed from the buffer.
                    int size = eventsList.size();
                    eventBuffer.prepare();
                    // With size 0, for example after a read failure cleared the list, no records
                    // are removed.
                    if (size > 0) {
                        try {
                            // flushOne declares no checked exception; this keeps the IOException handler valid
                            if (false) {
                                throw (IOException) null;
                            }
                            // Removes the read records one at a time; for example, 3 records read
                            // means three flushOne calls.
                            for (int i = 1; i <= size; i++) {
                                eventBuffer.flushOne();
                                if (i == size) {
                                    break;
                                }
                            }
                        } catch (IOException e4) {
                            // A failure while removing records discards the whole buffer, and the
                            // merged events are still published below.
                            e4.printStackTrace();
                            eventBuffer.discardAll();
                        } catch (Exception e5) {
                            e5.printStackTrace();
                            eventBuffer.discardAll();
                        } catch (OutOfMemoryError e6) {
                            e6.printStackTrace();
                            eventBuffer.discardAll();
                        }
                    }
                    // Publishing starts only after the buffer flush, so the records are already
                    // gone from the buffer when their merged events go out.
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        SeldeLixProjectEvent projectEvent = (SeldeLixProjectEvent) it2.next();
                        new JsonCodec().toJson(projectEvent);
                        BaseEventHandler baseEventHandler = profileSyncOwner.eventHandler;
                        String projectId3 = projectEvent.getProjectID();
                        SeldeLixBaseEvent eventData = projectEvent.getSeldeLixBaseEvent();
                        // Each merged profile goes to the owner's event handler under its project
                        // id as a PROFILE event.
                        baseEventHandler.publish(projectId3, eventData, SeldeLixEventTypes.PROFILE);
                    }
                }
                // When pendingCount was not above 0, this branch does nothing beyond the dispose
                // check and the prepare calls.
                return;
            }
            default: {
                // Outside mode 0 the item must be a String project id; any other type makes this
                // cast throw ClassCastException.
                String projectId = (String) obj;
                ProfileSyncOwner profileSyncOwner2 = this.owner;
                // The scheduled profile has only the auto-collected flag set, and it goes through
                // the owner's scheduleEvent rather than straight to the event handler.
                SeldeLixUserProfile build2 = SeldeLixUserProfile.builder().setIsAutoCollected(true).build();
                SeldeLixProjectEvent createResponse2 = SeldeLixProjectEvent.createResponse(projectId, build2, SeldeLixEventTypes.PROFILE);
                profileSyncOwner2.scheduleEvent(createResponse2);
                return;
            }
        }
    }
}
