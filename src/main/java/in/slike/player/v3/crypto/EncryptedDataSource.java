/*
 * Decrypts ".ts" segments as they are read and passes every other URI straight to the upstream
 * source. open chooses the mode: for a segment it builds a cipher with a key derived from the
 * segment name and wraps upstream in a CipherInputStream. read and close then branch on whether
 * that stream is set. Calls must follow the DataSource order of open, then read, then close.
 */
package in.slike.player.v3.crypto;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.common.util.Assertions;

import in.slike.player.v3core.medialoader.utils.Util;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedDataSource implements DataSource {
    private final DataSource upstream;
    private final String encryptionKey, encryptionIv, streamID;
    /**
     * Used when the constructor gets a null or empty transformation.
     */
    private String encType = "AES/CBC/PKCS7Padding" ;
    @Nullable
    private CipherInputStream cipherInputStream;

    public EncryptedDataSource(DataSource upstream, String encKey, String encIv, String encType, String streamID){
        this.upstream = upstream;
        encryptionKey = encKey;
        encryptionIv = encIv;
        if (!TextUtils.isEmpty(encType))
            this.encType = encType;
        this.streamID = streamID;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Uri uri = dataSpec.uri;

        // Only ".ts" segments are decrypted; everything else is passed through.
        if (uri != null && uri.getLastPathSegment() != null && dataSpec.uri.getLastPathSegment().endsWith(".ts")){
            Cipher cipher;
            try {
                cipher = getCipherInstance();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                // Checked crypto exceptions are rethrown unchecked, so they escape callers that
                // catch only IOException.
                throw new RuntimeException(e);
            }

            // The key bytes come from Util.getKey using the segment name, the configured key and
            // the stream ID, so each segment can have its own key.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Util.getKey(dataSpec.uri.getLastPathSegment(), encryptionKey, streamID),
                    "AES");
            // The IV is taken from the string's bytes in the platform default charset; AES in CBC
            // mode needs exactly 16 bytes here or init fails.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(encryptionIv.getBytes());
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            } catch (InvalidKeyException| InvalidAlgorithmParameterException e){
                throw new RuntimeException(e);
            }
            DataSourceInputStream inputStream = new DataSourceInputStream(upstream, dataSpec);
            cipherInputStream = new CipherInputStream(inputStream, cipher);

            // Opens upstream now, so a network failure surfaces from open rather than from the
            // first read.
            inputStream.open();

            // The decrypted length is unknown in advance, because removing the padding changes the
            // size.
            return C.LENGTH_UNSET;
        } else {
            return upstream.open(dataSpec);
        }
    }

    /**
     * Creates a new Cipher on every call, so cipher state is never shared between segments.
     */
    public Cipher getCipherInstance() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(encType);
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if(cipherInputStream != null){
            Assertions.checkNotNull(this.cipherInputStream);
            int bytesRead = this.cipherInputStream.read(buffer, offset, readLength);
            // Any negative count from the stream is returned as -1, the end-of-input value
            // DataSource expects.
            return bytesRead < 0 ? -1 : bytesRead;
        } else {
            return upstream.read(buffer, offset, readLength);
        }
    }

    @Override
    @Nullable
    public final Uri getUri(){
        return upstream.getUri();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        // Clearing the field switches read back to pass-through for the next open.
        if(cipherInputStream != null){
            cipherInputStream = null;
            upstream.close();
        }
    }
}
