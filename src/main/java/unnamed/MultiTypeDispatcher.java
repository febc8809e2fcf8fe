package unnamed;

import android.content.pm.ApkChecksum;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.DrmInitData;

import com.et.reader.fragments.whatsappEnroll.VerifyOTPFragment;
import com.google.ads.interactivemedia.v3.internal.zzadn;
import com.google.ads.interactivemedia.v3.internal.zzado;
import com.google.ads.interactivemedia.v3.internal.zzvw;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serving several callback interfaces. kind picks what each method does, so an instance
 * only behaves sensibly for the methods its kind is meant for.
 */
public final class MultiTypeDispatcher implements TransformerSix, MediaSourceProvider, o29, FailureCallback, ResultStatusCallback {

    public final int kind;

    /**
     * Shared instances for accept. Kinds 6, 7 and 8 pass the Stoppable to b, e and d; 9 calls a();
     * 10 and any other kind call c().
     */
    public static final MultiTypeDispatcher CONSUMER_SIX = new MultiTypeDispatcher(6);

    public static final MultiTypeDispatcher CONSUMER_SEVEN = new MultiTypeDispatcher(7);

    public static final MultiTypeDispatcher CONSUMER_EIGHT = new MultiTypeDispatcher(8);

    public static final MultiTypeDispatcher CONSUMER_NINE = new MultiTypeDispatcher(9);

    public static final MultiTypeDispatcher CONSUMER_TEN = new MultiTypeDispatcher(10);

    /**
     * owner is not kept. Kind 15 reaches the default branch of apply (decode TrackGroupInfo) and
     * of getDefaultSources (i6e).
     */
    public MultiTypeDispatcher(ExtractorFactoryOwner owner) {
        this.kind = 15;
    }

    public MultiTypeDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Unchecked cast; an obj of another type throws ClassCastException.
     */
    public static ApkChecksum asApkChecksum(Object obj) {
        return (ApkChecksum) obj;
    }

    /**
     * These helpers are declared void but always throw. sneakyThrow lets exceptions leave without
     * a throws clause.
     */
    public static void throwInvalidWireType() {
        throw sneakyThrow(new zzadn("Protocol message tag had invalid wire type."));
    }

    /**
     * i is only the StringBuilder's starting capacity, not message text. i2 and i3 are appended
     * with no separator: 12 and 5 give "Length too large: 125".
     */
    public static void throwLengthTooLarge(int i, int i2, int i3) {
        throw new IllegalArgumentException(new StringBuilder(i).append("Length too large: ").append(i2).append(i3).toString());
    }

    /**
     * i is only the starting capacity; the other four values are joined with no separators, so
     * null objects print as "null".
     */
    public static void throwIllegalArgument(int i, Object obj, int i2, Object obj2, int i3) {
        throw new IllegalArgumentException(new StringBuilder(i).append(obj).append(i2).append(obj2).append(i3).toString());
    }

    public static void throwStringBuilderError(int i, Object obj, int i2, Object obj2, Object obj3) {
        throw new zzvw(new StringBuilder(i).append(obj).append(i2).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalArgumentConcat(Object obj, Object obj2, int i, Object obj3, int i2) {
        // Plain concatenation with no separators: ("a", null, 3, "b", 4) gives "anull3b4".
        throw new IllegalArgumentException("" + obj + obj2 + i + obj3 + i2);
    }

    public static void throwImaError(String str) {
        throw sneakyThrow(new zzado(str));
    }

    public static void throwIllegalStateBuilt(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static void throwCheckedError(String str) throws c4h {
        throw new c4h(str);
    }

    public static void throwMessageError(String str) {
        throw sneakyThrow(new djh(str));
    }

    @Override
    public Object apply(Object value) {

        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) value;

                Bundle mediaItemBundle = bundle.getBundle(
                        Window2.FIELD_MEDIA_ITEM_KEY
                );

                // A missing media item bundle falls back to the shared lw7.g instead of null.
                lw7 mediaItem = mediaItemBundle != null
                        ? lw7.a(mediaItemBundle)
                        : lw7.g;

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

                QueueWrapper liveConfiguration =
                        liveConfigBundle != null
                                ? QueueWrapper.b(liveConfigBundle)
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

                // Missing longs take the large negative default given at each read; missing
                // booleans and ints take false and 0.
                Window2 window = new Window2();

                window.b(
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

                window.j = isPlaceholder;

                return window;

            }
            case 1: {
                Bundle bundle = (Bundle) value;
                int id = bundle.getInt(AdPeriod.FIELD_ID, 0);
                long windowIndex = bundle.getLong(AdPeriod.FIELD_WINDOW_INDEX, -9223372036854775807L);
                long durationUs = bundle.getLong(AdPeriod.FIELD_DURATION_US, 0);
                boolean positionInWindowUs = bundle.getBoolean(AdPeriod.FIELD_POSITION_IN_WINDOW_US, false);
                Bundle adPlaybackStateBundle = bundle.getBundle(AdPeriod.FIELD_AD_PLAYBACK_STATE);
                rb adPlaybackState = null;
                if (adPlaybackStateBundle != null) {
                    List<Bundle> adGroupBundleList =
                            adPlaybackStateBundle.getParcelableArrayList(rb.h);
                    qb[] adPlaybackGroups;
                    // A missing ad group list yields zero groups, never a null array.
                    if (adGroupBundleList == null) {
                        adPlaybackGroups = new qb[0];
                    } else {
                        adPlaybackGroups = new qb[adGroupBundleList.size()];
                        for (int i = 0; i < adGroupBundleList.size(); i++) {
                            Bundle adGroupBundle = adGroupBundleList.get(i);
                            // Bundle getters without a default return 0 or false for missing keys,
                            // so an incomplete group still decodes.
                            long timeUs = adGroupBundle.getLong(qb.l);
                            int count = adGroupBundle.getInt(qb.m);
                            int originalCount = adGroupBundle.getInt(qb.s);
                            List<Uri> uriList = adGroupBundle.getParcelableArrayList(qb.n);
                            ArrayList<Bundle> mediaItemBundles = adGroupBundle.getParcelableArrayList(qb.t);
                            int[] statesArray = adGroupBundle.getIntArray(qb.o);
                            long[] durationsUsArray = adGroupBundle.getLongArray(qb.p);
                            long contentResumeOffsetUs = adGroupBundle.getLong(qb.q);
                            boolean isServerSideInserted = adGroupBundle.getBoolean(qb.r);
                            ArrayList<String> debugStrings =
                                    adGroupBundle.getStringArrayList(qb.u);
                            boolean isPlaceholder = adGroupBundle.getBoolean(qb.v);
                            // Missing state, duration and debug arrays become empty arrays, so qb
                            // never receives null for them.
                            if (statesArray == null) {
                                statesArray = new int[0];
                            }
                            lw7[] mediaItems;
                            // Media item bundles win over the URI list when both exist. Null
                            // entries stay null, and neither list gives an empty array.
                            if (mediaItemBundles != null) {
                                mediaItems = new lw7[mediaItemBundles.size()];
                                for (int j = 0; j < mediaItemBundles.size(); j++) {
                                    Bundle mediaItemBundle = mediaItemBundles.get(j);
                                    mediaItems[j] = mediaItemBundle == null ? null : lw7.a(mediaItemBundle);
                                }
                            } else if (uriList != null) {
                                mediaItems = new lw7[uriList.size()];
                                for (int j = 0; j < uriList.size(); j++) {
                                    Uri uri = uriList.get(j);
                                    mediaItems[j] = uri == null ? null : lw7.b(uri);
                                }
                            } else {
                                mediaItems = new lw7[0];
                            }
                            if (durationsUsArray == null) {
                                durationsUsArray = new long[0];
                            }
                            String[] debugStringsArray = new String[0];
                            if (debugStrings != null) {
                                debugStringsArray = debugStrings.toArray(debugStringsArray);
                            }
                            adPlaybackGroups[i] =
                                    new qb(
                                            timeUs,
                                            count,
                                            originalCount,
                                            statesArray,
                                            mediaItems,
                                            durationsUsArray,
                                            contentResumeOffsetUs,
                                            isServerSideInserted,
                                            debugStringsArray,
                                            isPlaceholder);
                        }
                    }
                    long adResumePositionUs = adPlaybackStateBundle.getLong(rb.i, 0);
                    long contentDurationUs =
                            adPlaybackStateBundle.getLong(rb.j, -9223372036854775807L);
                    int removedAdGroupCount = adPlaybackStateBundle.getInt(rb.k, 0);
                    adPlaybackState = new rb(adPlaybackGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
                } else {
                    // Without an ad playback state bundle, the shared default rb.f is used.
                    adPlaybackState = rb.f;
                }
                AdPeriod adPeriod = new AdPeriod();
                // Decoded periods always carry null uid and periodUid.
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
            case 2: {
                Bundle bundle = (Bundle) value;
                androidx.media3.common.Format DEFAULT = androidx.media3.common.Format.Q;
                xi4 builder = new xi4();

                if (bundle != null) {
                    // The class loader is set before any read, so parcelables such as DrmInitData
                    // can be rebuilt.
                    bundle.setClassLoader(ComposeUtils.class.getClassLoader());
                }

                String id = bundle.getString(androidx.media3.common.Format.R);
                // Each absent field takes the value from DEFAULT, the same source the builder
                // would otherwise use.
                builder.a = id == null ? DEFAULT.a : id;

                String label = bundle.getString(androidx.media3.common.Format.S);
                builder.b = label == null ? DEFAULT.b : label;

                List<Bundle> labels =
                        bundle.getParcelableArrayList(androidx.media3.common.Format.w0);
                ImmutableObjectArrayList localeTags;

                if (labels == null) {
                    localeTags = ImmutableObjectArrayList.e;
                } else {
                    ImmutableListBuilder2 builder2 = ImmutableList2.u();

                    for (int i = 0; i < labels.size(); i++) {
                        Bundle tagPairBundle = labels.get(i);
                        // A null entry in the label list throws NullPointerException. A missing
                        // subtitle tag also throws (line 444); a null language tag is kept.
                        tagPairBundle.getClass();

                        String langTag =
                                tagPairBundle.getString(TagPair.FIELD_ZERO);

                        String subtitleTag =
                                tagPairBundle.getString(TagPair.FIELD_ONE);

                        subtitleTag.getClass();

                        builder2.a(
                                new TagPair(langTag, subtitleTag)
                        );
                    }

                    localeTags = builder2.g();
                }
                builder.c = ImmutableList2.v(localeTags);
                String language = bundle.getString(androidx.media3.common.Format.T);
                builder.d = language == null ? DEFAULT.d : language;
                builder.e = bundle.getInt(androidx.media3.common.Format.U, DEFAULT.e);
                builder.f = bundle.getInt(androidx.media3.common.Format.V, DEFAULT.f);
                builder.g = bundle.getInt(androidx.media3.common.Format.x0, DEFAULT.g);
                builder.h = bundle.getInt(androidx.media3.common.Format.W, DEFAULT.h);
                builder.i = bundle.getInt(androidx.media3.common.Format.X, DEFAULT.i);
                String channelLabel = bundle.getString(androidx.media3.common.Format.Y);
                builder.j = channelLabel == null ? DEFAULT.k : channelLabel;
                String channelShortLabel = bundle.getString(androidx.media3.common.Format.Z);
                builder.l = y78.p(channelShortLabel == null ? DEFAULT.m : channelShortLabel);
                String frameRate = bundle.getString(androidx.media3.common.Format.a0);
                builder.m = y78.p(frameRate == null ? DEFAULT.n : frameRate);
                builder.n = bundle.getInt(androidx.media3.common.Format.b0, DEFAULT.o);

                // Initialization data is stored under numbered keys until the first missing one
                ArrayList<byte[]> initData = new ArrayList<>();
                // Keys are c0 + "_" + i in base 36: i = 0 gives "_0", i = 10 gives "_a" and i = 36
                // gives "_10". A gap ends the read, and later entries are ignored.
                for (int i = 0; ; i++) {
                    byte[] data =
                            bundle.getByteArray(
                                    androidx.media3.common.Format.c0
                                            + "_"
                                            + Integer.toString(i, Character.MAX_RADIX));
                    if (data == null) {
                        break;
                    }
                    initData.add(data);
                }

                builder.p = initData;

                builder.q = (DrmInitData) bundle.getParcelable(
                        androidx.media3.common.Format.d0
                );

                builder.r = bundle.getLong(
                        androidx.media3.common.Format.e0,
                        DEFAULT.s
                );

                builder.t = bundle.getInt(
                        androidx.media3.common.Format.f0,
                        DEFAULT.u
                );

                builder.u = bundle.getInt(
                        androidx.media3.common.Format.g0,
                        DEFAULT.v
                );

                builder.v = bundle.getInt(
                        androidx.media3.common.Format.z0,
                        DEFAULT.w
                );

                builder.w = bundle.getInt(
                        androidx.media3.common.Format.A0,
                        DEFAULT.x
                );

                builder.x = bundle.getFloat(
                        androidx.media3.common.Format.h0,
                        DEFAULT.y
                );

                builder.y = bundle.getInt(
                        androidx.media3.common.Format.i0,
                        DEFAULT.z
                );

                builder.z = bundle.getFloat(
                        androidx.media3.common.Format.j0,
                        DEFAULT.A
                );

                // This read has no default, so a missing key leaves builder.A null.
                builder.A = bundle.getByteArray(
                        androidx.media3.common.Format.k0
                );

                builder.B = bundle.getInt(
                        androidx.media3.common.Format.l0,
                        DEFAULT.C
                );

                builder.D = bundle.getInt(
                        androidx.media3.common.Format.y0,
                        DEFAULT.E
                );


                Bundle colorInfo = bundle.getBundle(androidx.media3.common.Format.m0);
                // A missing color bundle leaves builder.C as the builder set it. Missing color
                // fields become -1, and missing HDR info becomes null.
                if (colorInfo != null) {
                    Object colorInfoDefault = on1.h;
                    int colorSpace = colorInfo.getInt(on1.i, -1);
                    int colorRange = colorInfo.getInt(on1.j, -1);
                    int colorTransfer = colorInfo.getInt(on1.k, -1);
                    byte[] hdrStaticInfo = colorInfo.getByteArray(on1.l);
                    int lumaBitdepth = colorInfo.getInt(on1.m, -1);
                    int chromaBitdepth = colorInfo.getInt(on1.n, -1);
                    builder.C =
                            new on1(colorSpace, colorRange, colorTransfer, lumaBitdepth, chromaBitdepth, hdrStaticInfo);
                }

                builder.E = bundle.getInt(androidx.media3.common.Format.n0, DEFAULT.F);
                builder.F = bundle.getInt(androidx.media3.common.Format.o0, DEFAULT.G);
                builder.G = bundle.getInt(androidx.media3.common.Format.p0, DEFAULT.H);
                builder.H = bundle.getInt(androidx.media3.common.Format.q0, DEFAULT.I);
                builder.I = bundle.getInt(androidx.media3.common.Format.r0, DEFAULT.J);
                builder.J = bundle.getInt(androidx.media3.common.Format.s0, DEFAULT.K);
                builder.L = bundle.getInt(androidx.media3.common.Format.u0, DEFAULT.M);
                builder.M = bundle.getInt(androidx.media3.common.Format.v0, DEFAULT.N);
                builder.N = bundle.getInt(androidx.media3.common.Format.t0, DEFAULT.O);
                return new androidx.media3.common.Format(builder);
            }
            case 3:
                return ((g1d) value).c;
            case 4: {
                TrackGroupInfo session = (TrackGroupInfo) value;
                session.getClass();
                // The keys written here must match those read in the default branch. KEY_TWO is
                // never used by either side.
                Bundle bundle = new Bundle();

                bundle.putBundle(
                        TrackGroupInfo.KEY_ZERO,
                        session.b.d());
                bundle.putIntArray(
                        TrackGroupInfo.KEY_ONE,
                        session.d);
                bundle.putBooleanArray(
                        TrackGroupInfo.KEY_THREE,
                        session.e);
                bundle.putBoolean(TrackGroupInfo.KEY_FOUR, session.c);
                return bundle;
            }
            default: {
                Bundle bundle = (Bundle) value;
                Bundle trackGroupBundle = bundle.getBundle(TrackGroupInfo.KEY_ZERO);
                // A missing track group bundle throws NullPointerException.
                trackGroupBundle.getClass();
                g1d trackGroup = g1d.a(trackGroupBundle);
                int[] tracks = bundle.getIntArray(TrackGroupInfo.KEY_ONE);
                if (tracks == null) {
                    // Missing per-track arrays are sized to trackGroup.a and filled with 0 and
                    // false.
                    tracks = new int[trackGroup.a];
                }
                boolean[] trackSupport = bundle.getBooleanArray(TrackGroupInfo.KEY_THREE);
                if (trackSupport == null) {
                    trackSupport = new boolean[trackGroup.a];
                }
                boolean adaptiveSupported = bundle.getBoolean(TrackGroupInfo.KEY_FOUR, /* defaultValue= */ false);
                return new TrackGroupInfo(trackGroup, adaptiveSupported, tracks, trackSupport);
            }
        }
    }

    @Override
    public StreamExtractor[] getDefaultSources() {

        // Kind 11 gives one d6d whose timestamp adjuster starts at 0 and which has no
        // closed-caption formats. Every other kind gives one i6e.
        switch (this.kind) {
            case 11:
                hvc timestampAdjuster = new hvc(0L);
                IndexedListIterator list = ImmutableList2.b;
                AdapterProvider emptyClosedCaptionFormats = new AdapterProvider(0, ImmutableObjectArrayList.e, 7);
                return new StreamExtractor[]{
                        new d6d(1, 1, ucc.g0, timestampAdjuster, emptyClosedCaptionFormats)
                };
            default:
                return new StreamExtractor[]{
                        new i6e()
                };
        }
    }


    /**
     * pausable is ignored by every branch.
     */
    public void accept(s3d consumer, Stoppable type, boolean pausable) {
        switch (this.kind) {
            case 6:
                consumer.b(type);
                break;
            case 7:
                consumer.e(type);
                break;
            case 8:
                consumer.d(type);
                break;
            case 9:
                consumer.a();
                break;
            default:
                consumer.c();
                break;
        }
    }

    /**
     * Deliberately empty; the status is discarded.
     */
    @Override
    public void resultStatus(boolean z) {

    }

    @Override
    public void onSuccess(Object obj) {
        // A non-null result that is not a Void throws ClassCastException. Otherwise nothing
        // happens.
        Void result = (Void) obj;

    }

    @Override
    public void onFailure(Exception exc) {
        // The exception is dropped; only the companion is loaded.
        VerifyOTPFragment.Companion companion = VerifyOTPFragment.Companion;
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T means the JVM rethrows thrown unchanged. The return type exists
        // only so callers can write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
