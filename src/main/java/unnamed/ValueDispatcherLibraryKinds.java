/*
 * ValueDispatcherLibraryKinds: the kinds 0, 1, 2, 3, 4, 8, 9, 10, 11, 12, 13, 21, 22, 25, 26, 27, 28 of ValueDispatcher, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ValueDispatcher; not built (build/library-kinds.txt, README).
 */
package unnamed;


import android.util.Base64;
import android.util.JsonReader;
import android.view.contentcapture.ContentCaptureSession;

import androidx.activity.result.ActivityResult;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * One class serves several callback interfaces. The kind fixed at construction picks what
 * createContainer, apply, parse and invoke do. The kind-11 parse creates kind-13 instances to read
 * thread frames.
 */
public final class ValueDispatcherLibraryKinds implements Holder, ValueConsumer, Transformer6, EventCallback3, Consumer2 {
    /**
     * Set once at construction. Each method sends any kind it does not list to its default branch.
     */
    public final int kind;

    public ValueDispatcherLibraryKinds(int kind) {
        this.kind = kind;
    }

    /**
     * The fragment argument is not stored. This constructor only fixes kind to 7, which every
     * switch here sends to its default branch.
     */
    public ValueDispatcherLibraryKinds(CorporateActionsBoardFragment ignore) {
        this.kind = 7;
    }

    /**
     * Plain cast: null passes through, and any other type throws ClassCastException.
     */
    public static ContentCaptureSession asContentCaptureSession(Object o) {
        return (ContentCaptureSession) o;
    }

    @Override
    public Object createContainer() {
        // Kinds 0 to 4 give, in order, a concurrent hash map, a concurrent sorted map, a list, an
        // insertion-ordered set and a sorted set. Every other kind, 7 included, gets an
        // ArrayDeque.
        switch (kind) {
            case 0: return new ConcurrentHashMap();
            case 1: return new ConcurrentSkipListMap();
            case 2: return new ArrayList();
            case 3: return new LinkedHashSet();
            case 4: return new TreeSet();
            default: return new ArrayDeque();
        }
    }

    @Override
    public Object apply(Object s) {
        switch (kind) {
            case 21: return ((ItemHolder) s).item;
            case 22: {
                long offsetUs = ((ChunkTimeline) s).offsetUs;
                // The sentinel compared here is reported as 0, so a timeline whose offset holds
                // that sentinel yields 0 rather than the sentinel itself.
                return offsetUs == -9223372036854775807L ? 0L : offsetUs;
            }
            // Kinds other than 21 and 22, 7 included, take this branch and pass the holder's items
            // through ImmutableList2.copyOf.
            default: return ImmutableList2.copyOf(((ItemsHolder) s).items);
        }
    }

    /**
     * Reads one JSON value according to kind. Each object branch consumes a whole object from
     * beginObject to endObject and builds a Crashlytics report model, leaving the reader just past
     * that object for the caller.
     */
    public Object parse(JsonReader reader) throws IOException {
        switch (kind) {

            case 8: {
                // The builder collects only the three known names. Any other name is skipped with
                // skipValue, so extra fields do not stop the read.
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "libraryName":
                            builder.setLibraryName(reader.nextString());
                            break;
                        case "arch":
                            builder.setArch(reader.nextString());
                            break;
                        case "buildId":
                            builder.setBuildId(reader.nextString());
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }

            case 9: {
                reader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (reader.hasNext()) {
                    // The two fields may come in any order. Each is kept in a local until
                    // endObject, and FileContents is built only when both were set.
                    switch (reader.nextName()) {
                        case "filename":
                            filename = reader.nextString();
                            if (filename == null) {
                                ErrorHelper.nullPointer("Null filename");
                                return null;
                            }
                            break;
                        case "contents":
                            // The Base64 text is decoded into the raw file bytes. A null result
                            // reports a null-pointer error through ErrorHelper and ends the parse
                            // with null.
                            contents = Base64.decode(reader.nextString(), 2);
                            if (contents == null) {
                                ErrorHelper.nullPointer("Null contents");
                                return null;
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Both fields are required. Each missing name is appended after a space, so with
                // both absent the message reads "Missing required properties: filename contents",
                // and null is returned.
                if (filename == null || contents == null) {
                    StringBuilder missingFields = new StringBuilder();
                    if (filename == null) missingFields.append(" filename");
                    if (contents == null) missingFields.append(" contents");
                    ThrowHelper.throwIllegalStateMessage("Missing required properties:" + missingFields);
                    return null;
                }
                return new FileContents(filename, contents);
            }

            case 10: {
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.RolloutAssignment.Builder builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.RolloutAssignment.builder();
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "templateVersion":
                            // templateVersion is read with nextLong, so a value that is not a long
                            // makes the reader throw.
                            builder.setTemplateVersion(reader.nextLong());
                            break;
                        case "parameterValue": {
                            String pv = reader.nextString();
                            // Unlike the other fields, a null parameterValue reports the error
                            // without returning. The loop goes on and the builder keeps no
                            // parameterValue.
                            if (pv == null) {
                                ErrorHelper.nullPointer("Null parameterValue");
                            } else {
                                builder.setParameterValue(pv);
                            }
                            break;
                        }
                        case "parameterKey":
                            builder.setParameterKey(reader.nextString());
                            break;
                        case "rolloutVariant": {
                            // rolloutVariant is a nested object read in place, and both rolloutId
                            // and variantId must be present before the variant model is built.
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (reader.hasNext()) {
                                switch (reader.nextName()) {
                                    case "rolloutId":
                                        rolloutId = reader.nextString();
                                        if (rolloutId == null) {
                                            ErrorHelper.nullPointer("Null rolloutId");
                                            return null;
                                        }
                                        break;
                                    case "variantId":
                                        variantId = reader.nextString();
                                        if (variantId == null) {
                                            ErrorHelper.nullPointer("Null variantId");
                                            return null;
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            reader.endObject();
                            // Same missing-field report as the file-contents case. For example, an
                            // object with only variantId gives "Missing required properties:
                            // rolloutId".
                            if (rolloutId == null || variantId == null) {
                                StringBuilder missingFields = new StringBuilder();
                                if (rolloutId == null) missingFields.append(" rolloutId");
                                if (variantId == null) missingFields.append(" variantId");
                                ThrowHelper.throwIllegalStateMessage("Missing required properties:" + missingFields);
                                return null;
                            }
                            // The nested variant is built into its own model and set on the
                            // assignment builder before the outer loop reads its next name.
                            builder.setRolloutVariant(com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder().setRolloutId(rolloutId).setVariantId(variantId).build());
                            break;
                        }
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }

            case 11: {
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "name":
                            builder.setName(reader.nextString());
                            break;
                        case "importance":
                            // importance is read with nextInt, so a value outside int range makes
                            // the reader throw.
                            builder.setImportance(reader.nextInt());
                            break;
                        case "frames":
                            // frames is a JSON array. JsonParsers.readList reads each element with
                            // a new kind-13 instance, whose parse hands it to
                            // JsonParsers.readValue.
                            builder.setFrames(JsonParsers.readList(reader, new ValueDispatcherLibraryKinds(13)));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }

            case 12: {
                com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "baseAddress":
                            builder.setBaseAddress(reader.nextLong());
                            break;
                        case "size":
                            builder.setSize(reader.nextLong());
                            break;
                        case "name":
                            builder.setName(reader.nextString());
                            break;
                        case "uuid": {
                            // The uuid arrives as Base64, and its decoded bytes are turned into
                            // text as UTF-8 before being set on the builder.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                            builder.setUuid(new String(uuidBytes, java.nio.charset.StandardCharsets.UTF_8));
                            break;
                        }
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }

            case 13: {
                return JsonParsers.readValue(reader);
            }

            // Kind 13 and every unlisted kind read the value with JsonParsers.readValue.
            default: return JsonParsers.readValue(reader);
        }
    }

    @Override
    public void onEvent(Object source, EventFlags flags) {
        // The cast throws ClassCastException unless source is an AnalyticsListener or null.
        androidx.media3.exoplayer.analytics.AnalyticsListener picker = (androidx.media3.exoplayer.analytics.AnalyticsListener) source;
    }

    @Override
    public void onResultReceived(Object o) {
        // The cast requires an ActivityResult, and getClass() then throws NullPointerException
        // when the result is null.
        ActivityResult activityResult = (ActivityResult) o;
        int activeAnnouncementPosition = CorporateActionsBoardFragment.NO_POSITION;
        activityResult.getClass();
    }

    @Override
    public void invoke(Object current) {
        // Each branch casts to AnalyticsListener and calls getClass(), so a wrong type throws
        // ClassCastException and null throws NullPointerException. No listener method is called.
        switch (kind) {
            case 25: {
                androidx.media3.exoplayer.analytics.AnalyticsListener innerScope = (androidx.media3.exoplayer.analytics.AnalyticsListener) current;
                innerScope.getClass();
                break;
            }
            case 26: {
                androidx.media3.exoplayer.analytics.AnalyticsListener duration = (androidx.media3.exoplayer.analytics.AnalyticsListener) current;
                duration.getClass();
                break;
            }
            case 27: {
                androidx.media3.exoplayer.analytics.AnalyticsListener stackTraceElement = (androidx.media3.exoplayer.analytics.AnalyticsListener) current;
                stackTraceElement.getClass();
                break;
            }
            case 28: {
                androidx.media3.exoplayer.analytics.AnalyticsListener callerFrame = (androidx.media3.exoplayer.analytics.AnalyticsListener) current;
                callerFrame.getClass();
                break;
            }
            default: {
                androidx.media3.exoplayer.analytics.AnalyticsListener result = (androidx.media3.exoplayer.analytics.AnalyticsListener) current;
                result.getClass();
                break;
            }
        }
    }
}
