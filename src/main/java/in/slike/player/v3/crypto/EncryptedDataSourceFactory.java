/*
 * Builds EncryptedDataSource instances, each wrapping a new CustomHttpDataSource that is given the
 * same key, IV, stream ID and event manager. The transformation falls back to the default when the
 * one passed in is null or empty.
 */
package in.slike.player.v3.crypto;

import android.text.TextUtils;

import androidx.media3.datasource.DataSource;

import in.slike.player.v3.analytics.EventManager;

public class EncryptedDataSourceFactory implements DataSource.Factory {
    private String key, iv, encType = "AES/CBC/PKCS7Padding", streamID;
    private EventManager eventManager;

    public  EncryptedDataSourceFactory(String encKey, String encIv, String encType, String streamID, EventManager eventManager) {
        this.eventManager = eventManager;
        key = encKey;
        iv = encIv;
        this.streamID = streamID;
        if (!TextUtils.isEmpty(encType))
            this.encType = encType;
    }

    @Override
    public EncryptedDataSource createDataSource() {
        // The key and IV go both to the HTTP source and to the decrypting wrapper, and each call
        // creates its own upstream source.
        return new EncryptedDataSource(
                new CustomHttpDataSourceFactory(key, iv, streamID, eventManager).createDataSource(),
                key,
                iv,
                encType,
                streamID);
    }
}
