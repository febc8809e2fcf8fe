package unnamed;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.common.MediaItem;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfqu;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class with four modes, selected by the constructor and stored in type: 0 watches the
 * network, 1 builds media sources, 2 describes a JSON configuration, and 3 drives an availability
 * client. The fields mean different things in each mode, so each method's casts assume the
 * matching constructor.
 */
public final class MediaSourceLoader implements ConnectionCallbacks, ConnectionFailedListener {

    public final int type;
    public final Object config;
    public final Object context;
    public boolean hasPlaceholder;
    public boolean connected;
    public Object lock;

    public MediaSourceLoader(Context context, ImaSamplePlayer activity) {
        this.type = 0;
        this.hasPlaceholder = false;
        this.connected = false;
        this.lock = activity;
        // In mode 0, context holds the ConnectivityManager that isNetworkAvailable reads.
        this.context = (ConnectivityManager) context.getSystemService("connectivity");
        this.config = new NetworkStateCallback(this, 0);
    }

    /**
     * Mode 2 values feed only toString: a four-space indent, discriminator "type", explicit nulls
     * and alternative names on.
     */
    public MediaSourceLoader() {
        this.type = 2;
        this.connected = true;
        this.hasPlaceholder = true;
        this.context = "    ";
        this.config = "type";
        this.lock = SerializationMode.POLYMORPHIC;
    }

    public MediaSourceLoader(MediaRequestConfig mediaConfig, boolean placeholder) {
        this.type = 1;
        this.connected = true;
        this.context = TrackingUtils.getApplicationContext();
        this.config = mediaConfig;
        this.hasPlaceholder = placeholder;
    }

    public MediaSourceLoader(Context context, Looper looper, AppInfoProto appInfoProto) {
        this.type = 3;
        this.lock = new Object();
        this.hasPlaceholder = false;
        this.connected = false;
        this.config = appInfoProto;
        // This object is passed as both the connection callback and the failure listener.
        this.context = new AvailabilityClient(context, looper, this, this, 12800000);
    }

    /**
     * Needs the mode 1 constructor. It looks up the cached stream and builds a DASH, HLS or
     * progressive source. On failure it returns no source plus a SAException: 403 no config,
     * 406 no matching stream, 407 invalid URL, 501 failed validation, 500 unsupported content
     * type.
     */
    public final Pair createMediaSource() {
        Context applicationContext = (Context) this.context;
        MediaRequestConfig mediaConfig2 = (MediaRequestConfig) this.config;
        boolean placeholder = this.hasPlaceholder;
        boolean alternativeNames = this.connected;
        VideoPlayerController playbackTracker = (VideoPlayerController) this.lock;
        PlayerConfigHolder configHolder = PlayerHelper.configHolder;
        if (mediaConfig2 != null) {
            PlayerRegistryImpl registry = PlayerRegistry.instance;
            MediaConfig cachedStream = registry.getCachedStream(mediaConfig2.getResolvedId());
            // With no cached stream, neither a source nor an error is returned.
            if (cachedStream == null) {
                return new Pair(null, null);
            }
            MediaSource mediaSourceInfo = cachedStream.findStream(mediaConfig2);
            if (mediaSourceInfo == null) {
                return new Pair(null, new SAException("Media url not found ", 406));
            }
            if (!URLUtil.isValidUrl(mediaSourceInfo.getUrl())) {
                return new Pair(null, new SAException("Invalid URL found", 407));
            }
            // A non-zero code blocks playback
            int validateMediaItem;
            validation:
            {
                // Validation runs only when the resolved id equals the requested id, ignoring
                // case. Any other id passes with 0. Codes: 3 no cached stream, 5 no sources or no
                // matching stream, 9 playback blocked globally, 1 region rejected, 2 access check
                // status 1.
                if (mediaConfig2.getResolvedId().equalsIgnoreCase(mediaConfig2.id)) {
                    MediaConfig stream = registry.getCachedStream(mediaConfig2.getResolvedId());
                    if (stream == null) {
                        validateMediaItem = 3;
                    } else if (stream.sources.isEmpty() || stream.findStream(mediaConfig2) == null) {
                        validateMediaItem = 5;
                    } else if (registry.getGlobalSettings().playbackBlocked) {
                        validateMediaItem = 9;
                    } else {
                        String allowed = stream.allowedRegions;
                        String blocked = stream.blockedRegions;
                        // A missing region list counts as empty, which means no restriction from
                        // that list.
                        if (allowed == null) {
                            allowed = "";
                        }
                        if (blocked == null) {
                            blocked = "";
                        }
                        String countryCode = TrackingUtils.getCountryCode();
                        // With no country code the region check is skipped.
                        if (countryCode.length() > 0) {
                            String[] allowedList = allowed.length() > 0 ? allowed.split(",") : null;
                            String[] blockedList = blocked.length() > 0 ? blocked.split(",") : null;
                            // Rejected when an allow list exists and lacks the country, or a block
                            // list contains it. Entries are matched exactly, with no trimming or
                            // case folding. Example: allowed "IN,US" with country "GB" gives 1,
                            // and so does allowed "IN, US" with country "US".
                            if (allowedList != null && allowedList.length > 0 && !Arrays.asList(allowedList).contains(countryCode)
                                    || blockedList != null && blockedList.length > 0 && Arrays.asList(blockedList).contains(countryCode)) {
                                validateMediaItem = 1;
                                break validation;
                            }
                        }
                        if (AccessChecker.check(mediaConfig2, null).status == 1) {
                            validateMediaItem = 2;
                        } else {
                            validateMediaItem = 0;
                        }
                    }
                } else {
                    validateMediaItem = 0;
                }
            }
            if (validateMediaItem != 0) {
                return new Pair(null, new SAException(ColorSpaces.getErrorMessage(validateMediaItem), 501, Integer.valueOf(validateMediaItem)));
            }
            String cs = "";
            String uriStringToPlay = "";
            String url_to_load = mediaSourceInfo.getUrl();
            Uri createURI = null;
            boolean isDownloadLocalUrl = false;
            if (url_to_load.startsWith("content://") || url_to_load.startsWith("file://")) {
                if (url_to_load.indexOf("&key=") != -1) {
                    String[] parts = url_to_load.split("&key=");
                    if (parts.length == 2) {
                        cs = parts[1];
                        String baseUrl = parts[0];
                        if (cs.contains(":")) {
                            String[] key = cs.split(":");
                            if (key.length == 2) {
                                cs = key[0];
                                uriStringToPlay = key[1];
                                createURI = Uri.parse(baseUrl);
                            }
                        }
                    }
                }
                isDownloadLocalUrl = true;
            }
            Uri uri = createURI == null ? Uri.parse(url_to_load) : createURI;
            // TextUtils.isEmpty(null) is true, so this always uses the URI's last path segment.
            String lastSegment = !TextUtils.isEmpty((CharSequence) null) ? ".null" : uri.getLastPathSegment();
            int sdkInt = androidx.media3.common.util.Util.SDK_INT;
            int contentType = androidx.media3.common.util.Util.inferContentType(Uri.parse("file:///" + lastSegment));
            String uriString = uri.toString();
            uriString.getClass();
            // 0 and 1 go to DASH, 2 to HLS, 4 to progressive
            if (contentType == 0 || contentType == 1) {
                DataSourceFactory dataSourceFactory = PlayerHelper.getDataSourceFactory(applicationContext);
                DashMediaSource.Factory manifestParser = new DashMediaSource.Factory(dataSourceFactory);
                manifestParser.e = new HttpRetryPolicy(20);
                SyncState callbacks = new SyncState();
                VisibilityTracker2 adapter = new VisibilityTracker2();
                List downloadRequests = Collections.EMPTY_LIST;
                ImmutableObjectArrayList subtitles = ImmutableObjectArrayList.EMPTY;
                androidx.media3.common.MediaItem.LiveConfiguration.Builder cache = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
                MediaInfo session = MediaInfo.EMPTY;
                // The stream id becomes the media item id and must not be null; getClass throws
                // NullPointerException otherwise.
                String str = cachedStream.id;
                str.getClass();
                // A license URI is accepted only together with a scheme UUID.
                Preconditions2.checkState(adapter.licenseUri == null || ((UUID) adapter.scheme) != null);
                // -9223372036854775807 is Long.MIN_VALUE + 1, which is media3's C.TIME_UNSET.
                LocalConfiguration preconditions = new LocalConfiguration(uri, null, ((UUID) adapter.scheme) != null ? new DrmConfiguration(adapter) : null, null, downloadRequests, null, subtitles, -9223372036854775807L);
                CallbackWrapper trackSelector = new CallbackWrapper(callbacks);
                MediaItem mediaSource = new MediaItem.Builder().setMediaId(str).setUri(uri).setLiveConfiguration(cache.build()).build();
                DashSource dashSource = manifestParser.a(mediaSource);
                return new Pair(new PreparedMediaSource(PlayerHelper.prepareSource(dashSource, cachedStream, dataSourceFactory)), null);
            }
            if (contentType == 2) {
                HlsParams params = new HlsParams();
                params.host = "";
                params.specialStream = false;
                // For mode 1 the connected flag is always true, so this is enabled.
                params.enabled = alternativeNames;
                String host = uri.getHost();
                if (host != null) {
                    params.host = host;
                }
                params.specialStream = mediaSourceInfo.streamType == 16;
                DataSourceFactory hlsDataSourceFactory;
                int sourceType;
                // Data source choice. Encrypted streams with keys use AES-CBC with sourceType 1.
                // Streams with a JSON header config use sourceType 2. Everything else gets the
                // default HTTP factory below with sourceType 1. encryptionKeys must split on "##"
                // into at least key, IV and token, for example "k##v##t"; fewer parts throw
                // ArrayIndexOutOfBoundsException.
                if (cachedStream.encrypted && !cachedStream.encryptionKeys.isEmpty()) {
                    String[] media2 = cachedStream.encryptionKeys.split("##");
                    AesCbcDecrypter activerAESDatasource = new AesCbcDecrypter(7, false);
                    activerAESDatasource.transformation = "AES/CBC/PKCS7Padding";
                    activerAESDatasource.tracker = playbackTracker;
                    activerAESDatasource.key = media2[0];
                    activerAESDatasource.iv = media2[1];
                    activerAESDatasource.token = media2[2];
                    // isEmpty(null) is true, so the transformation is never cleared here.
                    if (!TextUtils.isEmpty((CharSequence) null)) {
                        activerAESDatasource.transformation = null;
                    }
                    hlsDataSourceFactory = activerAESDatasource;
                    sourceType = 1;
                } else if (!TextUtils.isEmpty(cachedStream.sourceConfigJson)) {
                    sourceType = 3;
                    try {
                        StreamHeaderConfig headerConfig = new StreamHeaderConfig(new JSONObject(cachedStream.sourceConfigJson), uri);
                        hlsDataSourceFactory = new MultiTaskHandler(headerConfig, PlayerHelper.getDataSourceFactory(applicationContext), false, 10);
                        sourceType = 2;
                    } catch (JSONException e) {
                        hlsDataSourceFactory = null;
                    }
                } else {
                    hlsDataSourceFactory = null;
                    sourceType = 1;
                }
                PlayerSettings playerSettings = PlayerRegistry.instance.getPlayerSettings();
                // Written to the shared player settings before the fallback, so a parse failure
                // still records 3.
                playerSettings.dataSourceType = sourceType;
                // The fallback factory sets the app's user agent, follows cross-protocol
                // redirects, sends an empty Referer, and is kept in
                // PlayerHelper.httpDataSourceFactory.
                if (hlsDataSourceFactory == null) {
                    HashMap config = new HashMap();
                    in.slike.player.v3core.configs.PlayerConfig playerSettings2 = PlayerRegistry.instance.getPlayerSettings();
                    playerSettings2.getClass();
                    config.put("Referer", "");
                    config.toString();
                    OggPageReader dataSourceFactory3 = new OggPageReader(0);
                    hlsDataSourceFactory = dataSourceFactory3;
                    dataSourceFactory3.userAgent = androidx.media3.common.util.Util.getUserAgent(applicationContext, TrackingUtils.getAppName(applicationContext));
                    dataSourceFactory3.allowCrossProtocolRedirects = true;
                    TypedHolder2 typedHolder2 = (TypedHolder2) dataSourceFactory3.requestProperties;
                    // Request properties are replaced whole under the holder's monitor, and
                    // snapshot is reset along with the values.
                    synchronized (typedHolder2) {
                        typedHolder2.snapshot = null;
                        ((HashMap) typedHolder2.values).clear();
                        ((HashMap) typedHolder2.values).putAll(config);
                    }
                    PlayerHelper.httpDataSourceFactory = hlsDataSourceFactory;
                }
                HlsMediaSource.Factory manifestParser2 = new HlsMediaSource.Factory(hlsDataSourceFactory);
                // The placeholder flag from the constructor goes to the HLS factory.
                manifestParser2.j = placeholder;
                manifestParser2.i = new HttpRetryPolicy(20);
                manifestParser2.e = params;
                SyncState callbacks2 = new SyncState();
                VisibilityTracker2 adapter2 = new VisibilityTracker2();
                List downloadRequests2 = Collections.EMPTY_LIST;
                ImmutableObjectArrayList subtitles2 = ImmutableObjectArrayList.EMPTY;
                androidx.media3.common.MediaItem.LiveConfiguration.Builder cache2 = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
                MediaInfo session2 = MediaInfo.EMPTY;
                String str2 = cachedStream.id;
                str2.getClass();
                Preconditions2.checkState(adapter2.licenseUri == null || ((UUID) adapter2.scheme) != null);
                LocalConfiguration preconditions2 = new LocalConfiguration(uri, null, ((UUID) adapter2.scheme) != null ? new DrmConfiguration(adapter2) : null, null, downloadRequests2, null, subtitles2, -9223372036854775807L);
                CallbackWrapper trackSelector2 = new CallbackWrapper(callbacks2);
                MediaItem mediaSource2 = new MediaItem.Builder().setMediaId(str2).setUri(uri).setLiveConfiguration(cache2.build()).build();
                HlsSource mediaPeriodId = manifestParser2.a(mediaSource2);
                return new Pair(new PreparedMediaSource(PlayerHelper.prepareSource(mediaPeriodId, cachedStream, hlsDataSourceFactory)), null);
            }
            if (contentType == 4) {
                DataSourceFactory progressiveFactory;
                if (isDownloadLocalUrl) {
                    // A local URL with a non-empty cs reads through the keyed source, which gets
                    // cs as key and uriStringToPlay as secret.
                    if (cs.isEmpty()) {
                        progressiveFactory = PlayerHelper.getDataSourceFactory(applicationContext);
                    } else {
                        ClientServices keyedSource = new ClientServices(23, false);
                        keyedSource.context = applicationContext;
                        keyedSource.key = cs;
                        keyedSource.secret = uriStringToPlay;
                        progressiveFactory = keyedSource;
                    }
                } else {
                    registry.getPlayerSettings().getClass();
                    progressiveFactory = PlayerHelper.getDataSourceFactory(applicationContext);
                }
                DefaultExtractors extractors = new DefaultExtractors();
                ExtractorFactory extractorFactory = new ExtractorFactory(extractors, 11);
                Object drmLock = new Object();
                HttpRetryPolicy retryPolicy = new HttpRetryPolicy(20);
                SyncState callbacks3 = new SyncState();
                VisibilityTracker2 adapter3 = new VisibilityTracker2();
                List downloadRequests3 = Collections.EMPTY_LIST;
                ImmutableObjectArrayList subtitles3 = ImmutableObjectArrayList.EMPTY;
                androidx.media3.common.MediaItem.LiveConfiguration.Builder cache3 = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
                MediaInfo session3 = MediaInfo.EMPTY;
                String str3 = cachedStream.id;
                str3.getClass();
                Preconditions2.checkState(adapter3.licenseUri == null || ((UUID) adapter3.scheme) != null);
                LocalConfiguration preconditions3 = new LocalConfiguration(uri, null, ((UUID) adapter3.scheme) != null ? new DrmConfiguration(adapter3) : null, null, downloadRequests3, null, subtitles3, -9223372036854775807L);
                MediaItem mediaSource3 = new MediaItem.Builder().setMediaId(str3).setUri(uri).setLiveConfiguration(cache3.build()).build();
                mediaSource3.localConfiguration.getClass();
                MediaItem.DrmConfiguration drmConfiguration = mediaSource3.localConfiguration.drmConfiguration;
                DrmSessionProvider drmSessionProvider;
                // With no DRM configuration the no-op provider is used.
                if (drmConfiguration == null) {
                    drmSessionProvider = DrmSessionProvider.NO_OP_PROVIDER;
                } else {
                    synchronized (drmLock) {
                        DefaultDrmSessionProvider defaultDrmSessionProvider;
                        if (!drmConfiguration.equals(null)) {
                            defaultDrmSessionProvider = ClientServices.createDrmProvider(drmConfiguration);
                        } else {
                            defaultDrmSessionProvider = null;
                        }
                        defaultDrmSessionProvider.getClass();
                        drmSessionProvider = defaultDrmSessionProvider;
                    }
                }
                ProgressiveSource progressiveSource = new ProgressiveSource(mediaSource3, progressiveFactory, extractorFactory, drmSessionProvider, retryPolicy, 1048576, null);
                return new Pair(new PreparedMediaSource(PlayerHelper.prepareSource(progressiveSource, cachedStream, progressiveFactory)), null);
            }
            // Content types other than 0, 1, 2 and 4 end here.
            return new Pair(null, new SAException("Unable to create media source", 500));
        }
        // A null config gives 403.
        return new Pair(null, new SAException("Media config not found", 403));
    }

    /**
     * Mode 3 only. It disconnects if connected or connecting, then flushes pending binder
     * commands. onConnected calls this while already holding lock; Java monitors are reentrant.
     */
    public final void disconnect2() {
        synchronized (this.lock) {
            if (((AvailabilityClient) this.context).isConnected() || ((AvailabilityClient) this.context).isConnecting()) {
                ((AvailabilityClient) this.context).disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    /**
     * Sends the AppInfoProto bytes once, as transaction 2. The connected flag makes later
     * callbacks do nothing. The client is disconnected after every attempt.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            if (!this.connected) {
                this.connected = true;
                try {
                    BaseServiceStub service = (GmsServiceStub) ((AvailabilityClient) this.context).getService();
                    zzfqu request = new zzfqu(1, ((AppInfoProto) this.config).toByteArray());
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils2.writeParcelable(parcel, request);
                    service.transact(2, parcel);
                } catch (Exception e) {
                    // Failures are ignored; the client is disconnected either way
                } catch (Throwable th) {
                    // Errors that are not Exceptions still disconnect before being rethrown.
                    disconnect2();
                    throw th;
                }
                disconnect2();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Mode 0 only. True only when there is an active network reporting capability 12,
     * NET_CAPABILITY_INTERNET. No active network or no capabilities gives false.
     */
    public final boolean isNetworkAvailable() {
        Network activeNetwork = ((ConnectivityManager) this.context).getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = ((ConnectivityManager) this.context).getNetworkCapabilities(activeNetwork);
        return (networkCapabilities == null || !networkCapabilities.hasCapability(12)) ? false : true;
    }

    @Override
    public final String toString() {
        // Only mode 2 has a custom text. It maps hasPlaceholder to explicitNulls, context to the
        // indent, config to the discriminator, connected to useAlternativeNames and lock to the
        // mode.
        switch (this.type) {
            case 2:
                return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.hasPlaceholder + ", prettyPrintIndent='" + ((String) this.context) + "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + ((String) this.config) + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.connected + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + ((SerializationMode) this.lock) + ")";
            default:
                return super.toString();
        }
    }
}
