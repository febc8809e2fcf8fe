/*
 * A single kind-switched class that fills several callback roles. As a Guava Function, apply
 * rebuilds media3 timeline windows, ad periods, formats and track-group info from Bundles, writes
 * track-group info back to a Bundle, or reads a field from a g1d. As a MediaSourceProvider it
 * hands out a new i6e extractor, and accept forwards transition events to a listener. The kind
 * chosen at construction selects the branch in each method, so an instance only does useful work
 * in the role its kind belongs to. Static helpers build exception messages and throw them, some
 * through sneakyThrow so that checked exceptions escape without a throws clause.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import android.content.pm.ApkChecksum;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.DrmInitData;

import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeDispatcher implements com.google.common.base.Function, MediaSourceProvider, FailureCallback, ResultStatusCallback, com.google.android.gms.tasks.OnSuccessListener {

    /**
     * Set once at construction and never changed; each interface method switches on it, and
     * unmatched values take that method's default branch.
     */
    public final int kind;

    /**
     * Shared instances for accept, the transition notifications: 6 start, 7 end, 8 cancel, 9 pause;
     * 10 and any other kind resume.
     */
    public static final MultiTypeDispatcher CONSUMER_SIX = new MultiTypeDispatcher(6);

    public static final MultiTypeDispatcher CONSUMER_SEVEN = new MultiTypeDispatcher(7);

    public static final MultiTypeDispatcher CONSUMER_EIGHT = new MultiTypeDispatcher(8);

    public static final MultiTypeDispatcher CONSUMER_NINE = new MultiTypeDispatcher(9);

    public static final MultiTypeDispatcher CONSUMER_TEN = new MultiTypeDispatcher(10);

    /**
     * The argument is not kept; every instance built this way has kind 15, which each switch
     * handles in its default branch.
     */
    public MultiTypeDispatcher(Object owner) {
        this.kind = 15;
    }

    public MultiTypeDispatcher(int i) {
        this.kind = i;
    }

    /**
     * A plain cast; an object of another type throws ClassCastException.
     */
    public static ApkChecksum asApkChecksum(Object obj) {
        return (ApkChecksum) obj;
    }

    /**
     * Declared void but never returns: sneakyThrow throws the checked
     * InvalidProtocolBufferException itself, and the outer throw is there only so the code
     * compiles.
     */
    public static void throwInvalidWireType() {
        throw sneakyThrow(new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type."));
    }

    /**
     * The first argument is only the builder's initial capacity, not text; the two numbers are
     * appended with no separator, so (40, 12, 3) gives "Length too large: 123".
     */
    public static void throwLengthTooLarge(int i, int i2, int i3) {
        throw new IllegalArgumentException(new StringBuilder(i).append("Length too large: ").append(i2).append(i3).toString());
    }

    /**
     * Capacity comes first and the four values are joined directly, so (16, "a", 1, "b", 2) gives
     * "a1b2".
     */
    public static void throwIllegalArgument(int i, Object obj, int i2, Object obj2, int i3) {
        throw new IllegalArgumentException(new StringBuilder(i).append(obj).append(i2).append(obj2).append(i3).toString());
    }

    /**
     * Same layout as throwIllegalArgument, but the last value is an object and the result is an
     * IllegalStateException.
     */
    public static void throwStringBuilderError(int i, Object obj, int i2, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(i).append(obj).append(i2).append(obj2).append(obj3).toString());
    }

    /**
     * The concatenation form takes no capacity argument; ("x", "y", 3, "z", 4) gives "xy3z4".
     */
    public static void throwIllegalArgumentConcat(Object obj, Object obj2, int i, Object obj3, int i2) {
        throw new IllegalArgumentException("" + obj + obj2 + i + obj3 + i2);
    }

    /**
     * Throws InvalidProtocolBufferException, a checked exception, through sneakyThrow so callers
     * need no throws clause.
     */
    public static void throwImaError(String str) {
        throw sneakyThrow(new InvalidProtocolBufferException(str));
    }

    /**
     * Unlike the capacity-first helpers, str is the start of the message here: ("s", 1, 2) gives
     * "s12".
     */
    public static void throwIllegalStateBuilt(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    /**
     * The only helper that declares its checked exception, so callers must catch or declare
     * Exception.
     */
    public static void throwCheckedError(String str) throws Exception {
        throw new Exception(str);
    }

    /**
     * Throws a plain checked Exception through sneakyThrow without declaring it.
     */
    public static void throwMessageError(String str) {
        throw sneakyThrow(new Exception(str));
    }

    /**
     * Each case casts value to the type its kind expects, and a wrong type throws
     * ClassCastException. Kinds 0, 1, 2 and the default decode a Bundle, kind 3 reads a field, and
     * kind 4 encodes to a Bundle.
     */
    @Override
    public Object apply(Object value) {

        switch (this.kind) {
            // Decodes a Window2: each field is read under its Window2 key, with a default when the
            // key is absent.
            case 0: {
                Bundle bundle = (Bundle) value;

                Bundle mediaItemBundle = bundle.getBundle(
                        Window2.FIELD_MEDIA_ITEM_KEY
                );

                // A missing media item bundle falls back to the shared MediaItem.EMPTY instead of null.
                androidx.media3.common.MediaItem mediaItem = mediaItemBundle != null
                        ? androidx.media3.common.MediaItem.fromBundle(mediaItemBundle)
                        : androidx.media3.common.MediaItem.EMPTY;

                // -9223372036854775807L is Long.MIN_VALUE + 1, which is media3's C.TIME_UNSET, so
                // an absent time decodes as unset rather than as zero.
                long presentationStartTimeMs =
                        bundle.getLong(
                                Window2.FIELD_PRESENTATION_START_KEY,
                                -9223372036854775807L
                        );

                long windowStartTimeMs =
                        bundle.getLong(
                                Window2.FIELD_WINDOW_START_KEY,
                                -9223372036854775807L
                        );

                long elapsedRealtimeEpochOffsetMs =
                        bundle.getLong(
                                Window2.FIELD_ELAPSED_REALTIME_KEY,
                                -9223372036854775807L
                        );

                boolean isSeekable =
                        bundle.getBoolean(
                                Window2.FIELD_DURATION_KEY,
                                false
                        );

                boolean isDynamic =
                        bundle.getBoolean(
                                Window2.FIELD_IS_SEEKABLE_KEY,
                                false
                        );

                Bundle liveConfigBundle =
                        bundle.getBundle(
                                Window2.FIELD_IS_DYNAMIC_KEY
                        );

                // A missing live configuration bundle leaves the window's live configuration null.
                androidx.media3.common.MediaItem.LiveConfiguration liveConfiguration =
                        liveConfigBundle != null
                                ? androidx.media3.common.MediaItem.LiveConfiguration.fromBundle(liveConfigBundle)
                                : null;

                boolean isPlaceholder =
                        bundle.getBoolean(
                                Window2.FIELD_IS_PLACEHOLDER_KEY,
                                false
                        );

                long defaultPositionUs =
                        bundle.getLong(
                                Window2.FIELD_DEFAULT_POSITION_KEY,
                                0L
                        );

                long durationUs =
                        bundle.getLong(
                                Window2.FIELD_FIRST_PERIOD_INDEX_KEY,
                                -9223372036854775807L
                        );

                int firstPeriodIndex =
                        bundle.getInt(
                                Window2.FIELD_LAST_PERIOD_INDEX_KEY,
                                0
                        );

                int lastPeriodIndex =
                        bundle.getInt(
                                Window2.FIELD_POSITION_IN_FIRST_PERIOD_KEY,
                                0
                        );

                long positionInFirstPeriodUs =
                        bundle.getLong(
                                Window2.FIELD_LIVE_CONFIGURATION_KEY,
                                0L
                        );

                Window2 window = new Window2();

                // The shared PLACEHOLDER_MANIFEST and a null third argument are passed whatever
                // the bundle holds; only the values read above change between calls.
                window.set(
                        Window2.PLACEHOLDER_MANIFEST,
                        mediaItem,
                        null,
                        presentationStartTimeMs,
                        windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs,
                        isSeekable,
                        isDynamic,
                        liveConfiguration,
                        defaultPositionUs,
                        durationUs,
                        firstPeriodIndex,
                        lastPeriodIndex,
                        positionInFirstPeriodUs
                );

                // The placeholder flag is not an argument of set(...), so it is assigned to the
                // field afterwards.
                window.isPlaceholder = isPlaceholder;

                return window;

            }
            // Decodes an AdPeriod whose ad playback state sits in its own nested bundle.
            case 1: {
                Bundle bundle = (Bundle) value;
                // The top-level reads use AdPeriod keys with the defaults 0, unset time, 0 and
                // false.
                int id = bundle.getInt(AdPeriod.FIELD_ID, 0);
                long windowIndex = bundle.getLong(AdPeriod.FIELD_WINDOW_INDEX, -9223372036854775807L);
                long durationUs = bundle.getLong(AdPeriod.FIELD_DURATION_US, 0);
                boolean positionInWindowUs = bundle.getBoolean(AdPeriod.FIELD_POSITION_IN_WINDOW_US, false);
                Bundle adPlaybackStateBundle = bundle.getBundle(AdPeriod.FIELD_AD_PLAYBACK_STATE);
                AdPlaybackState adPlaybackState = null;
                if (adPlaybackStateBundle != null) {
                    // Nested keys are Util.intToStringMaxRadix(n), the base-36 text of n: 0 to 9
                    // stay "0" to "9" and 10 becomes "a", so every index used below is a distinct
                    // key.
                    List<Bundle> adGroupBundleList =
                            adPlaybackStateBundle.getParcelableArrayList(androidx.media3.common.util.Util.intToStringMaxRadix(1));
                    AdPlaybackState.AdGroup[] adPlaybackGroups;
                    if (adGroupBundleList == null) {
                        adPlaybackGroups = new AdPlaybackState.AdGroup[0];
                    } else {
                        adPlaybackGroups = new AdPlaybackState.AdGroup[adGroupBundleList.size()];
                        for (int i = 0; i < adGroupBundleList.size(); i++) {
                            Bundle adGroupBundle = adGroupBundleList.get(i);
                            long timeUs = adGroupBundle.getLong(androidx.media3.common.util.Util.intToStringMaxRadix(0));
                            int count = adGroupBundle.getInt(androidx.media3.common.util.Util.intToStringMaxRadix(1));
                            int originalCount = adGroupBundle.getInt(androidx.media3.common.util.Util.intToStringMaxRadix(7));
                            List<Uri> uriList = adGroupBundle.getParcelableArrayList(androidx.media3.common.util.Util.intToStringMaxRadix(2));
                            ArrayList<Bundle> mediaItemBundles = adGroupBundle.getParcelableArrayList(androidx.media3.common.util.Util.intToStringMaxRadix(8));
                            int[] statesArray = adGroupBundle.getIntArray(androidx.media3.common.util.Util.intToStringMaxRadix(3));
                            long[] durationsUsArray = adGroupBundle.getLongArray(androidx.media3.common.util.Util.intToStringMaxRadix(4));
                            long contentResumeOffsetUs = adGroupBundle.getLong(androidx.media3.common.util.Util.intToStringMaxRadix(5));
                            boolean isServerSideInserted = adGroupBundle.getBoolean(androidx.media3.common.util.Util.intToStringMaxRadix(6));
                            ArrayList<String> debugStrings =
                                    adGroupBundle.getStringArrayList(androidx.media3.common.util.Util.intToStringMaxRadix(9));
                            boolean isPlaceholder = adGroupBundle.getBoolean(androidx.media3.common.util.Util.intToStringMaxRadix(10));
                            // Missing state, duration and debug arrays become empty arrays, so the group
                            // never receives null for them.
                            if (statesArray == null) {
                                statesArray = new int[0];
                            }
                            androidx.media3.common.MediaItem[] mediaItems;
                            if (mediaItemBundles != null) {
                                mediaItems = new androidx.media3.common.MediaItem[mediaItemBundles.size()];
                                for (int j = 0; j < mediaItemBundles.size(); j++) {
                                    Bundle mediaItemBundle = mediaItemBundles.get(j);
                                    mediaItems[j] = mediaItemBundle == null ? null : androidx.media3.common.MediaItem.fromBundle(mediaItemBundle);
                                }
                            } else if (uriList != null) {
                                mediaItems = new androidx.media3.common.MediaItem[uriList.size()];
                                for (int j = 0; j < uriList.size(); j++) {
                                    Uri uri = uriList.get(j);
                                    mediaItems[j] = uri == null ? null : androidx.media3.common.MediaItem.fromUri(uri);
                                }
                            } else {
                                mediaItems = new androidx.media3.common.MediaItem[0];
                            }
                            if (durationsUsArray == null) {
                                durationsUsArray = new long[0];
                            }
                            String[] debugStringsArray = new String[0];
                            if (debugStrings != null) {
                                debugStringsArray = debugStrings.toArray(debugStringsArray);
                            }
                            // The group constructor taking these values is private in media3;
                            // AdGroup.fromBundle builds the same group from the same bundle keys.
                            adPlaybackGroups[i] =
                                    AdPlaybackState.AdGroup.fromBundle(
                                            adGroupBundle);
                        }
                    }
                    long adResumePositionUs = adPlaybackStateBundle.getLong(androidx.media3.common.util.Util.intToStringMaxRadix(2), 0);
                    long contentDurationUs =
                            adPlaybackStateBundle.getLong(androidx.media3.common.util.Util.intToStringMaxRadix(3), -9223372036854775807L);
                    int removedAdGroupCount = adPlaybackStateBundle.getInt(androidx.media3.common.util.Util.intToStringMaxRadix(4), 0);
                    // The state constructor taking these values is private in media3; fromBundle decodes the
                    // same groups, resume position, content duration and removed-group count.
                    adPlaybackState = AdPlaybackState.fromBundle(adPlaybackStateBundle);
                } else {
                    // Without an ad playback state bundle, the shared default AdPlaybackState.NONE is used.
                    adPlaybackState = AdPlaybackState.NONE;
                }
                AdPeriod adPeriod = new AdPeriod();
                // Both uids are null, so the period carries no identifiers; the decoded values and
                // the ad state fill the rest.
                adPeriod.populate(
                        /* uid= */ null,
                        /* periodUid= */ null,
                        id,
                        windowIndex,
                        durationUs,
                        adPlaybackState,
                        positionInWindowUs);
                return adPeriod;
            }
            // Decodes a Format: each field starts from the value in a Format built by an empty
            // Builder (DEFAULT) and is replaced only when the bundle has its key.
            case 2: {
                Bundle bundle = (Bundle) value;
                // DEFAULT is rebuilt on every call and only supplies fallback values; it is never
                // returned.
                androidx.media3.common.Format DEFAULT = new androidx.media3.common.Format.Builder().build();
                androidx.media3.common.Format.Builder builder = new androidx.media3.common.Format.Builder();

                if (bundle != null) {
                    // The class loader is set before the parcelable reads below, which need it to
                    // recreate parcelable classes such as DrmInitData.
                    bundle.setClassLoader(MultiTypeDispatcher.class.getClassLoader());
                }

                String id = bundle.getString(FormatBundleKeys.ID);
                // String fields fall back to the default only when the key is absent or null; an
                // empty string is kept.
                builder.setId(id == null ? DEFAULT.id : id);

                String label = bundle.getString(FormatBundleKeys.LABEL);
                builder.setLabel(label == null ? DEFAULT.label : label);

                List<Bundle> labels =
                        bundle.getParcelableArrayList(FormatBundleKeys.LABELS);
                com.google.common.collect.ImmutableList localeTags;

                // No labels key gives an empty list.
                if (labels == null) {
                    localeTags = com.google.common.collect.ImmutableList.of();
                } else {
                    com.google.common.collect.ImmutableList.Builder builder2 = com.google.common.collect.ImmutableList.builder();

                    for (int i = 0; i < labels.size(); i++) {
                        Bundle tagPairBundle = labels.get(i);
                        // A null entry in the label list throws NullPointerException here.
                        tagPairBundle.getClass();

                        String langTag =
                                tagPairBundle.getString(FormatBundleKeys.LABEL_LANGUAGE);

                        String subtitleTag =
                                tagPairBundle.getString(FormatBundleKeys.LABEL_VALUE);

                        // The label value is required: a label bundle without it throws
                        // NullPointerException, while a missing language passes through as null.
                        subtitleTag.getClass();

                        builder2.add(
                                new androidx.media3.common.Label(langTag, subtitleTag)
                        );
                    }

                    localeTags = builder2.build();
                }
                builder.setLabels(com.google.common.collect.ImmutableList.copyOf(localeTags));
                String language = bundle.getString(FormatBundleKeys.LANGUAGE);
                builder.setLanguage(language == null ? DEFAULT.language : language);
                builder.setSelectionFlags(bundle.getInt(FormatBundleKeys.SELECTION_FLAGS, DEFAULT.selectionFlags));
                builder.setRoleFlags(bundle.getInt(FormatBundleKeys.ROLE_FLAGS, DEFAULT.roleFlags));
                builder.setAuxiliaryTrackType(bundle.getInt(FormatBundleKeys.AUXILIARY_TRACK_TYPE, DEFAULT.auxiliaryTrackType));
                builder.setAverageBitrate(bundle.getInt(FormatBundleKeys.AVERAGE_BITRATE, DEFAULT.averageBitrate));
                builder.setPeakBitrate(bundle.getInt(FormatBundleKeys.PEAK_BITRATE, DEFAULT.peakBitrate));
                String channelLabel = bundle.getString(FormatBundleKeys.CODECS);
                builder.setCodecs(channelLabel == null ? DEFAULT.codecs : channelLabel);
                String channelShortLabel = bundle.getString(FormatBundleKeys.CONTAINER_MIME_TYPE);
                // Both MIME types go through MimeTypes.normalizeMimeType after the default has
                // been chosen.
                builder.setContainerMimeType(androidx.media3.common.MimeTypes.normalizeMimeType(channelShortLabel == null ? DEFAULT.containerMimeType : channelShortLabel));
                String frameRate = bundle.getString(FormatBundleKeys.SAMPLE_MIME_TYPE);
                builder.setSampleMimeType(androidx.media3.common.MimeTypes.normalizeMimeType(frameRate == null ? DEFAULT.sampleMimeType : frameRate));
                builder.setMaxInputSize(bundle.getInt(FormatBundleKeys.MAX_INPUT_SIZE, DEFAULT.maxInputSize));

                // Initialization data is stored under numbered keys until the first missing one
                ArrayList<byte[]> initData = new ArrayList<>();
                // Key suffixes use base 36: index 0 reads INITIALIZATION_DATA + "_0", 10 reads
                // "_a" and 36 reads "_10". A gap ends the list, so with "_0" and "_2" present but
                // "_1" absent, only the first array is kept.
                for (int i = 0; ; i++) {
                    byte[] data =
                            bundle.getByteArray(
                                    FormatBundleKeys.INITIALIZATION_DATA
                                            + "_"
                                            + Integer.toString(i, Character.MAX_RADIX));
                    if (data == null) {
                        break;
                    }
                    initData.add(data);
                }

                builder.setInitializationData(initData);

                // There is no default here: an absent key passes null DRM data to the builder.
                builder.setDrmInitData((DrmInitData) bundle.getParcelable(
                        FormatBundleKeys.DRM_INIT_DATA
                ));

                builder.setSubsampleOffsetUs(bundle.getLong(
                        FormatBundleKeys.SUBSAMPLE_OFFSET_US,
                        DEFAULT.subsampleOffsetUs
                ));

                builder.setWidth(bundle.getInt(
                        FormatBundleKeys.WIDTH,
                        DEFAULT.width
                ));

                builder.setHeight(bundle.getInt(
                        FormatBundleKeys.HEIGHT,
                        DEFAULT.height
                ));

                builder.setDecodedWidth(bundle.getInt(
                        FormatBundleKeys.DECODED_WIDTH,
                        DEFAULT.decodedWidth
                ));

                builder.setDecodedHeight(bundle.getInt(
                        FormatBundleKeys.DECODED_HEIGHT,
                        DEFAULT.decodedHeight
                ));

                builder.setFrameRate(bundle.getFloat(
                        FormatBundleKeys.FRAME_RATE,
                        DEFAULT.frameRate
                ));

                builder.setRotationDegrees(bundle.getInt(
                        FormatBundleKeys.ROTATION_DEGREES,
                        DEFAULT.rotationDegrees
                ));

                builder.setPixelWidthHeightRatio(bundle.getFloat(
                        FormatBundleKeys.PIXEL_WIDTH_HEIGHT_RATIO,
                        DEFAULT.pixelWidthHeightRatio
                ));

                // This read has no default, so a missing key leaves the projection data null.
                builder.setProjectionData(bundle.getByteArray(
                        FormatBundleKeys.PROJECTION_DATA
                ));

                builder.setStereoMode(bundle.getInt(
                        FormatBundleKeys.STEREO_MODE,
                        DEFAULT.stereoMode
                ));

                builder.setMaxSubLayers(bundle.getInt(
                        FormatBundleKeys.MAX_SUB_LAYERS,
                        DEFAULT.maxSubLayers
                ));


                Bundle colorInfo = bundle.getBundle(FormatBundleKeys.COLOR_INFO);
                // A missing color bundle leaves the color info as the builder set it. Missing color
                // fields become -1, and missing HDR info becomes null.
                if (colorInfo != null) {
                    Object colorInfoDefault = androidx.media3.common.ColorInfo.SDR_BT709_LIMITED;
                    // These keys are read from the nested color bundle, not from the format
                    // bundle.
                    int colorSpace = colorInfo.getInt(FormatBundleKeys.COLOR_SPACE, -1);
                    int colorRange = colorInfo.getInt(FormatBundleKeys.COLOR_RANGE, -1);
                    int colorTransfer = colorInfo.getInt(FormatBundleKeys.COLOR_TRANSFER, -1);
                    byte[] hdrStaticInfo = colorInfo.getByteArray(FormatBundleKeys.HDR_STATIC_INFO);
                    int lumaBitdepth = colorInfo.getInt(FormatBundleKeys.LUMA_BITDEPTH, -1);
                    int chromaBitdepth = colorInfo.getInt(FormatBundleKeys.CHROMA_BITDEPTH, -1);
                    // The HDR bytes are passed on as read, including null.
                    builder.setColorInfo(new androidx.media3.common.ColorInfo.Builder().setColorSpace(colorSpace).setColorRange(colorRange).setColorTransfer(colorTransfer).setLumaBitdepth(lumaBitdepth).setChromaBitdepth(chromaBitdepth).setHdrStaticInfo(hdrStaticInfo).build());
                }

                builder.setChannelCount(bundle.getInt(FormatBundleKeys.CHANNEL_COUNT, DEFAULT.channelCount));
                builder.setSampleRate(bundle.getInt(FormatBundleKeys.SAMPLE_RATE, DEFAULT.sampleRate));
                builder.setPcmEncoding(bundle.getInt(FormatBundleKeys.PCM_ENCODING, DEFAULT.pcmEncoding));
                builder.setEncoderDelay(bundle.getInt(FormatBundleKeys.ENCODER_DELAY, DEFAULT.encoderDelay));
                builder.setEncoderPadding(bundle.getInt(FormatBundleKeys.ENCODER_PADDING, DEFAULT.encoderPadding));
                builder.setAccessibilityChannel(bundle.getInt(FormatBundleKeys.ACCESSIBILITY_CHANNEL, DEFAULT.accessibilityChannel));
                builder.setTileCountHorizontal(bundle.getInt(FormatBundleKeys.TILE_COUNT_HORIZONTAL, DEFAULT.tileCountHorizontal));
                builder.setTileCountVertical(bundle.getInt(FormatBundleKeys.TILE_COUNT_VERTICAL, DEFAULT.tileCountVertical));
                builder.setCryptoType(bundle.getInt(FormatBundleKeys.CRYPTO_TYPE, DEFAULT.cryptoType));
                // Any field not read above keeps the Builder's own value.
                return builder.build();
            }
            case 3:
                // Returns field c of the g1d argument; any other type throws ClassCastException.
                return ((g1d) value).c;
            // Encodes a TrackGroupInfo under the same keys the default case reads, so the two
            // branches reverse each other for these four values.
            case 4: {
                TrackGroupInfo session = (TrackGroupInfo) value;
                // A null session throws NullPointerException before any bundle is built.
                session.getClass();
                Bundle bundle = new Bundle();

                bundle.putBundle(
                        TrackGroupInfo.KEY_ZERO,
                        session.trackGroup.toBundle());
                bundle.putIntArray(
                        TrackGroupInfo.KEY_ONE,
                        session.formatSupport);
                bundle.putBooleanArray(
                        TrackGroupInfo.KEY_THREE,
                        session.selected);
                bundle.putBoolean(TrackGroupInfo.KEY_FOUR, session.adaptive);
                return bundle;
            }
            // Decodes what kind 4 writes; every kind other than 0 to 4 ends up here, including the
            // transition kinds and 15.
            default: {
                Bundle bundle = (Bundle) value;
                Bundle trackGroupBundle = bundle.getBundle(TrackGroupInfo.KEY_ZERO);
                // A missing track group bundle throws NullPointerException here; it is the only
                // required key.
                trackGroupBundle.getClass();
                androidx.media3.common.TrackGroup trackGroup = androidx.media3.common.TrackGroup.fromBundle(trackGroupBundle);
                int[] tracks = bundle.getIntArray(TrackGroupInfo.KEY_ONE);
                // For a three-track group with neither KEY_ONE nor KEY_THREE present, the arrays
                // become {0, 0, 0} and {false, false, false}.
                if (tracks == null) {
                    // Missing per-track arrays are sized to trackGroup.length and filled with 0 and
                    // false.
                    tracks = new int[trackGroup.length];
                }
                boolean[] trackSupport = bundle.getBooleanArray(TrackGroupInfo.KEY_THREE);
                if (trackSupport == null) {
                    trackSupport = new boolean[trackGroup.length];
                }
                boolean adaptiveSupported = bundle.getBoolean(TrackGroupInfo.KEY_FOUR, /* defaultValue= */ false);
                // The constructor takes trackGroup, then the adaptive flag, then the int and
                // boolean arrays, which is not the order in which kind 4 writes the keys.
                return new TrackGroupInfo(trackGroup, adaptiveSupported, tracks, trackSupport);
            }
        }
    }

    /**
     * Every kind returns a one-element array holding a new i6e, so separate calls never share an
     * extractor instance.
     */
    @Override
    public StreamExtractor[] getDefaultSources() {

        switch (this.kind) {
            default:
                return new StreamExtractor[]{
                        new i6e()
                };
        }
    }


    /**
     * Calls exactly one listener callback per invocation, chosen by kind.
     */
    public void accept(androidx.transition.Transition.TransitionListener consumer, androidx.transition.Transition type, boolean pausable) {
        switch (this.kind) {
            case 6:
                consumer.onTransitionStart(type);
                break;
            case 7:
                consumer.onTransitionEnd(type);
                break;
            case 8:
                consumer.onTransitionCancel(type);
                break;
            case 9:
                consumer.onTransitionPause(type);
                break;
            default:
                consumer.onTransitionResume(type);
                break;
        }
    }

    @Override
    public void resultStatus(boolean z) {

    }

    @Override
    public void onSuccess(Object obj) {
        // A non-null result that is not a Void throws ClassCastException; null passes.
        Void result = (Void) obj;

    }

    @Override
    public void onFailure(Exception exc) {
        VerifyOTPFragment.Companion companion = VerifyOTPFragment.Companion;
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked, so nothing is checked at run time and the
        // original throwable propagates unchanged. T is inferred as RuntimeException at the call
        // sites, which is why they need no throws clause.
        throw (T) thrown;
    }
}
