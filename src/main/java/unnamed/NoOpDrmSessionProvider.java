package unnamed;

import android.os.Looper;

/**
 * The provider used when a media item has no DRM configuration: clear content needs no session,
 * and content that carries DRM init data gets a session that is already in the error state.
 */
public final class NoOpDrmSessionProvider implements DrmSessionProvider {

    /**
     * 0 (no crypto) for clear formats, 1 (unsupported) when the format carries DRM init data.
     */
    @Override
    public int getCryptoType(androidx.media3.common.Format format) {
        return format.drmInitData != null ? androidx.media3.common.C.CRYPTO_TYPE_UNSUPPORTED : androidx.media3.common.C.CRYPTO_TYPE_NONE;
    }

    @Override
    public void setPlayerLooper(Looper looper, androidx.media3.exoplayer.analytics.PlayerId metricsHolder) {
    }

    /**
     * Null for clear formats; otherwise a failed session reporting the unsupported scheme
     * (error code 6001, ERROR_CODE_DRM_SCHEME_UNSUPPORTED).
     */
    @Override
    public androidx.media3.exoplayer.drm.DrmSession acquireSession(EventNotifier dispatcher, androidx.media3.common.Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new androidx.media3.exoplayer.drm.ErrorStateDrmSession(
                new androidx.media3.exoplayer.drm.DrmSession.DrmSessionException(
                        new androidx.media3.exoplayer.drm.UnsupportedDrmException(1),
                        androidx.media3.common.PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED));
    }
}
