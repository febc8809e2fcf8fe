/*
 * Turns a player media config into a ready media3 source, or answers whether the device has an
 * internet-capable network. load looks up the config's resolved id in the PlayerRegistry stream
 * cache, picks a matching stream, checks its URL, runs region and policy validation, and splits a
 * key suffix off local content or file URLs. It then infers the content type from the URL's last
 * path segment and builds a DASH, HLS or progressive source, each merged with subtitle sources
 * from PlayerHelper. Results come back as a Pair of source and SAException. The HLS branch also
 * writes its data source type into the shared player settings.
 */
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class with two modes, selected by the constructor and stored in type: 0 watches the
 * network and 1 builds media sources (modes 2 and 3, which no code of the project creates, are in
 * MediaSourceLoaderLibraryKinds). The fields mean different things in each mode, so each method's
 * casts assume the matching constructor.
 */
public final class MediaSourceLoader {

    public final int type;
    /**
     * Mode 0 holds the PlayerNetworkCallback created for this loader; mode 1 holds the MediaConfig
     * that load reads.
     */
    public final Object config;
    /**
     * Mode 0 holds the ConnectivityManager that isNetworkAvailable queries; mode 1 holds the
     * application context used to build data sources.
     */
    public final Object context;
    /**
     * Read only by load, where it decides whether HLS preparation may be chunkless.
     */
    public boolean hasPlaceholder;
    /**
     * Starts false in mode 0 and true in mode 1; load copies it into the HLS params' enabled flag.
     */
    public boolean connected;
    /**
     * Mode 0 keeps the ImaSamplePlayer passed in; mode 1 never assigns it, so it stays null.
     */
    public Object lock;

    public MediaSourceLoader(Context context, ImaSamplePlayer activity) {
        this.type = 0;
        this.hasPlaceholder = false;
        this.connected = false;
        this.lock = activity;
        // "connectivity" is the ConnectivityManager service name, so the cast holds on Android.
        this.context = (ConnectivityManager) context.getSystemService("connectivity");
        this.config = new PlayerNetworkCallback(this);
    }

    public MediaSourceLoader(in.slike.player.v3core.configs.MediaConfig mediaConfig, boolean placeholder) {
        this.type = 1;
        this.connected = true;
        this.context = TrackingUtils.getApplicationContext();
        this.config = mediaConfig;
        this.hasPlaceholder = placeholder;
    }

    /**
     * Needs the mode 1 constructor. It looks up the cached stream and builds a DASH, HLS or
     * progressive source. On failure it returns no source plus a SAException: 403 no config,
     * 406 no matching stream, 407 invalid URL, 501 failed validation, 500 unsupported content
     * type.
     */
    public final Pair load() {
        Context applicationContext = (Context) this.context;
        in.slike.player.v3core.configs.MediaConfig mediaConfig2 = (in.slike.player.v3core.configs.MediaConfig) this.config;
        boolean placeholder = this.hasPlaceholder;
        boolean alternativeNames = this.connected;
        VideoPlayerController playbackTracker = (VideoPlayerController) this.lock;
        if (mediaConfig2 != null) {
            StreamLoader registry = PlayerRegistry.instance;
            MediaConfig cachedStream = registry.getCachedStream(mediaConfig2.getResolvedId());
            // A missing cache entry returns a Pair with both halves null, unlike the other
            // failures, which carry an SAException.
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
            // Breaking out of this labeled block on a region match leaves code 1 and skips the
            // per-id policy check.
            validation:
            {
                // Validation runs only when the resolved id equals slikeId ignoring case; any
                // other id is treated as valid.
                if (mediaConfig2.getResolvedId().equalsIgnoreCase(mediaConfig2.slikeId)) {
                    MediaConfig stream = registry.getCachedStream(mediaConfig2.getResolvedId());
                    // Checks run in a fixed order and the first failure wins: 3 for no cached
                    // stream, 5 for no sources or no match, 9 for a blocked user, then 1 for
                    // region, then 2 for the per-id policy.
                    if (stream == null) {
                        validateMediaItem = 3;
                    } else if (stream.sources.isEmpty() || stream.findStream(mediaConfig2) == null) {
                        validateMediaItem = 5;
                    } else if (in.slike.player.v3core.ConfigLoader.get().getPolicyEnforceConfig().getUserPolicy().isBlocked()) {
                        validateMediaItem = 9;
                    } else {
                        String allowed = stream.allowedRegions;
                        String blocked = stream.blockedRegions;
                        if (allowed == null) {
                            allowed = "";
                        }
                        if (blocked == null) {
                            blocked = "";
                        }
                        String countryCode = TrackingUtils.getCountryCode();
                        // An empty country code skips both region lists. Matching is exact and
                        // case-sensitive on the comma split, so with allowed "IN,US" a country of
                        // "GB" gives 1, while "IN, US" would not match "US" because of the space.
                        if (countryCode.length() > 0) {
                            String[] allowedList = allowed.length() > 0 ? allowed.split(",") : null;
                            String[] blockedList = blocked.length() > 0 ? blocked.split(",") : null;
                            if (allowedList != null && allowedList.length > 0 && !Arrays.asList(allowedList).contains(countryCode)
                                    || blockedList != null && blockedList.length > 0 && Arrays.asList(blockedList).contains(countryCode)) {
                                validateMediaItem = 1;
                                break validation;
                            }
                        }
                        if (in.slike.player.v3core.ConfigLoader.get().getPolicyEnforceConfig().getPolicy(mediaConfig2.getResolvedId()).getBlocked() == 1) {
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
                // The failing validation code travels as the third SAException argument next to
                // 501.
                return new Pair(null, new SAException(TrackingUtils.getString2(com.et.reader.activities.R.string.slk_invalid_media_id), 501, Integer.valueOf(validateMediaItem)));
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
            // TextUtils.isEmpty(null) is true, so lastSegment is always the URI's last path
            // segment.
            String lastSegment = !TextUtils.isEmpty((CharSequence) null) ? ".null" : uri.getLastPathSegment();
            int sdkInt = androidx.media3.common.util.Util.SDK_INT;
            int contentType = androidx.media3.common.util.Util.inferContentType(Uri.parse("file:///" + lastSegment));
            String uriString = uri.toString();
            uriString.getClass();
            // 0 goes to DASH, 2 to HLS, 4 to progressive
            if (contentType == 0) {
                androidx.media3.datasource.DataSource.Factory dataSourceFactory = PlayerHelper.getDataSourceFactory(applicationContext);
                DashMediaSource.Factory manifestParser = new DashMediaSource.Factory(dataSourceFactory);
                // All three branches use the same retry policy, built with 20.
                manifestParser.setLoadErrorHandlingPolicy(new HttpRetryPolicy(20));
                SyncState callbacks = new SyncState();
                VisibilityTracker2 adapter = new VisibilityTracker2();
                List downloadRequests = Collections.EMPTY_LIST;
                ImmutableObjectArrayList subtitles = ImmutableObjectArrayList.EMPTY;
                androidx.media3.common.MediaItem.LiveConfiguration.Builder cache = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
                MediaInfo session = MediaInfo.EMPTY;
                String str = cachedStream.id;
                // getClass throws NullPointerException when the cached stream has no id, so a
                // stream needs an id in every branch.
                str.getClass();
                // Throws if the tracker carries a license URI without a scheme; the same check
                // repeats in the other two branches.
                Preconditions2.checkState(adapter.licenseUri == null || (adapter.scheme) != null);
                LocalConfiguration preconditions = new LocalConfiguration(uri, null, (adapter.scheme) != null ? new DrmConfiguration(adapter) : null, null, downloadRequests, null, subtitles, -9223372036854775807L);
                CallbackWrapper trackSelector = new CallbackWrapper(callbacks);
                // The item carries the cached stream id as its media id, the resolved URI and a
                // default live configuration.
                MediaItem mediaSource = new MediaItem.Builder().setMediaId(str).setUri(uri).setLiveConfiguration(cache.build()).build();
                DashMediaSource dashSource = manifestParser.createMediaSource(mediaSource);
                // Subtitle sources for the stream are built with the same data source factory and
                // merged with the main source.
                return new Pair(new androidx.media3.exoplayer.source.MergingMediaSource(PlayerHelper.buildSubtitleSources(dashSource, cachedStream, dataSourceFactory)), null);
            }
            if (contentType == 2) {
                HlsParams params = new HlsParams();
                params.host = "";
                params.specialStream = false;
                // enabled mirrors connected, which the mode 1 constructor sets to true.
                params.enabled = alternativeNames;
                String host = uri.getHost();
                if (host != null) {
                    params.host = host;
                }
                // Set only when the stream type equals 16.
                params.specialStream = mediaSourceInfo.streamType == 16;
                androidx.media3.datasource.DataSource.Factory hlsDataSourceFactory;
                int sourceType;
                // Encrypted streams need encryptionKeys with at least three "##"-separated parts;
                // fewer parts make the indexing throw ArrayIndexOutOfBoundsException.
                if (cachedStream.encrypted && !cachedStream.encryptionKeys.isEmpty()) {
                    String[] media2 = cachedStream.encryptionKeys.split("##");
                    // Key, IV and stream id, the SDK's encrypted-source factory with AES/CBC/PKCS7.
                    in.slike.player.v3.crypto.EncryptedDataSourceFactory activerAESDatasource = new in.slike.player.v3.crypto.EncryptedDataSourceFactory(media2[0], media2[1], "AES/CBC/PKCS7Padding", media2[2], null);
                    hlsDataSourceFactory = activerAESDatasource;
                    sourceType = 1;
                } else if (!TextUtils.isEmpty(cachedStream.sourceConfigJson)) {
                    sourceType = 3;
                    try {
                        StreamHeaderConfig headerConfig = new StreamHeaderConfig(new JSONObject(cachedStream.sourceConfigJson), uri);
                        hlsDataSourceFactory = new androidx.media3.datasource.ResolvingDataSource.Factory(PlayerHelper.getDataSourceFactory(applicationContext), headerConfig);
                        sourceType = 2;
                    } catch (JSONException e) {
                        hlsDataSourceFactory = null;
                    }
                } else {
                    hlsDataSourceFactory = null;
                    sourceType = 1;
                }
                in.slike.player.v3core.configs.PlayerConfig playerSettings = PlayerRegistry.instance.getPlayerSettings();
                // The chosen type, 1, 2 or 3, is written into the player settings shared through
                // the registry.
                playerSettings.dataSourceType = sourceType;
                // The fallback HTTP factory sends a user agent built from the app name, follows
                // cross-protocol redirects, carries an empty Referer header and is also stored in
                // PlayerHelper.httpDataSourceFactory.
                if (hlsDataSourceFactory == null) {
                    HashMap config = new HashMap();
                    in.slike.player.v3core.configs.PlayerConfig playerSettings2 = PlayerRegistry.instance.getPlayerSettings();
                    playerSettings2.getClass();
                    config.put("Referer", "");
                    config.toString();
                    androidx.media3.datasource.DefaultHttpDataSource.Factory dataSourceFactory3 = new androidx.media3.datasource.DefaultHttpDataSource.Factory();
                    hlsDataSourceFactory = dataSourceFactory3;
                    dataSourceFactory3.setUserAgent(androidx.media3.common.util.Util.getUserAgent(applicationContext, TrackingUtils.getAppName(applicationContext)));
                    dataSourceFactory3.setAllowCrossProtocolRedirects(true);
                    // Request properties are replaced whole.
                    dataSourceFactory3.setDefaultRequestProperties(config);
                    PlayerHelper.httpDataSourceFactory = hlsDataSourceFactory;
                }
                HlsMediaSource.Factory manifestParser2 = new HlsMediaSource.Factory(hlsDataSourceFactory);
                // Chunkless preparation is allowed only when the loader was built with placeholder
                // set to true.
                manifestParser2.setAllowChunklessPreparation(placeholder);
                manifestParser2.setLoadErrorHandlingPolicy(new HttpRetryPolicy(20));
                SyncState callbacks2 = new SyncState();
                VisibilityTracker2 adapter2 = new VisibilityTracker2();
                List downloadRequests2 = Collections.EMPTY_LIST;
                ImmutableObjectArrayList subtitles2 = ImmutableObjectArrayList.EMPTY;
                androidx.media3.common.MediaItem.LiveConfiguration.Builder cache2 = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
                MediaInfo session2 = MediaInfo.EMPTY;
                String str2 = cachedStream.id;
                str2.getClass();
                Preconditions2.checkState(adapter2.licenseUri == null || (adapter2.scheme) != null);
                LocalConfiguration preconditions2 = new LocalConfiguration(uri, null, (adapter2.scheme) != null ? new DrmConfiguration(adapter2) : null, null, downloadRequests2, null, subtitles2, -9223372036854775807L);
                CallbackWrapper trackSelector2 = new CallbackWrapper(callbacks2);
                MediaItem mediaSource2 = new MediaItem.Builder().setMediaId(str2).setUri(uri).setLiveConfiguration(cache2.build()).build();
                HlsMediaSource mediaPeriodId = manifestParser2.createMediaSource(mediaSource2);
                return new Pair(new androidx.media3.exoplayer.source.MergingMediaSource(PlayerHelper.buildSubtitleSources(mediaPeriodId, cachedStream, hlsDataSourceFactory)), null);
            }
            if (contentType == 4) {
                androidx.media3.datasource.DataSource.Factory progressiveFactory;
                // Local downloads without a key, and all remote URLs, use PlayerHelper's default
                // factory. A key makes every created source a decrypting wrapper around a new
                // DefaultDataSource, given the key pair and the stream id.
                if (isDownloadLocalUrl) {
                    if (cs.isEmpty()) {
                        progressiveFactory = PlayerHelper.getDataSourceFactory(applicationContext);
                    } else {
                        // Effectively final copies let the lambda capture the key pair.
                        final String keyedKey = cs;
                        final String keyedSecret = uriStringToPlay;
                        // The local file is read through the SDK's decrypting source.
                        androidx.media3.datasource.DataSource.Factory keyedSource = () -> new in.slike.player.v3.crypto.EncryptedDataSource(new androidx.media3.datasource.DefaultDataSource.Factory(applicationContext).createDataSource(), keyedKey, keyedSecret, null, cachedStream.id);
                        progressiveFactory = keyedSource;
                    }
                } else {
                    // Throws NullPointerException if the registry has no player settings.
                    registry.getPlayerSettings().getClass();
                    progressiveFactory = PlayerHelper.getDataSourceFactory(applicationContext);
                }
                androidx.media3.extractor.DefaultExtractorsFactory extractorFactory = new androidx.media3.extractor.DefaultExtractorsFactory();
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
                Preconditions2.checkState(adapter3.licenseUri == null || (adapter3.scheme) != null);
                LocalConfiguration preconditions3 = new LocalConfiguration(uri, null, (adapter3.scheme) != null ? new DrmConfiguration(adapter3) : null, null, downloadRequests3, null, subtitles3, -9223372036854775807L);
                MediaItem mediaSource3 = new MediaItem.Builder().setMediaId(str3).setUri(uri).setLiveConfiguration(cache3.build()).build();
                // Throws NullPointerException if the built item lacks a local configuration;
                // setting a URI gives it one.
                mediaSource3.localConfiguration.getClass();
                // media3's provider gives the no-op manager when the item has no DRM configuration.
                androidx.media3.exoplayer.drm.DrmSessionManagerProvider drmSessionProvider = new androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider();
                androidx.media3.exoplayer.source.ProgressiveMediaSource progressiveSource = new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(progressiveFactory, extractorFactory)
                        .setDrmSessionManagerProvider(drmSessionProvider)
                        .setLoadErrorHandlingPolicy(retryPolicy)
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaSource3);
                return new Pair(new androidx.media3.exoplayer.source.MergingMediaSource(PlayerHelper.buildSubtitleSources(progressiveSource, cachedStream, progressiveFactory)), null);
            }
            // Content types other than 0, 2 and 4 end here.
            return new Pair(null, new SAException("Unable to create media source", 500));
        }
        // Reached only when config is null.
        return new Pair(null, new SAException("Media config not found", 403));
    }

    /**
     * Needs the mode 0 constructor. It returns true only when there is an active network whose
     * capabilities include 12, which is NetworkCapabilities.NET_CAPABILITY_INTERNET; a null
     * network or null capabilities gives false.
     */
    public final boolean isNetworkAvailable() {
        Network activeNetwork = ((ConnectivityManager) this.context).getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = ((ConnectivityManager) this.context).getNetworkCapabilities(activeNetwork);
        return (networkCapabilities == null || !networkCapabilities.hasCapability(12)) ? false : true;
    }
}
