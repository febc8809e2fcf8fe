package unnamed;

import android.os.Handler;

import in.slike.player.v3core.utils.Pair;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cue-point loader state the session controller sets up for a stream when its first status
 * arrives: the stream, the queues of pending and ready cue points, the key pair (stream id and the
 * key derived from it) with the cipher that reads the cue data, and the handler that receives the
 * cue points.
 */
public final class AdLoader3 {
    public Handler handler;
    public ConcurrentLinkedQueue pendingQueue;
    public ConcurrentLinkedQueue readyQueue;
    public CryptoHelper crypto;
    public ArrayList items;
    /** first: the stream id the key was derived for; second: the key. */
    public Pair params;
    public AtomicBoolean running;
    public MediaConfig mediaConfig;
    public int mode;
    public CuePointHandler cuePointHandler;

    /**
     * Checks a caption text for cue data (PlayerListener2.onCues). With decrypt set, the text is
     * read as Base64 AES/CBC data under the loader's key and IV; text that decrypts is cue data:
     * it is kept in items and readyQueue and 2 is returned. Any other non-empty text is an
     * ordinary caption (1); an empty text gives 0. index is the caption's position in its batch.
     */
    public final int checkCaption(int index, boolean decrypt, String text) {
        if (text == null || text.length() == 0) {
            return 0;
        }
        CryptoHelper helper = this.crypto;
        if (!decrypt || helper == null || helper.keySpec == null || helper.iv == null || helper.cipher == null) {
            return 1;
        }
        try {
            javax.crypto.Cipher cipher = (javax.crypto.Cipher) helper.cipher;
            byte[] data = android.util.Base64.decode(text.trim(), android.util.Base64.DEFAULT);
            String cue;
            synchronized (helper) {
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, helper.keySpec, (javax.crypto.spec.IvParameterSpec) helper.iv);
                cue = new String(cipher.doFinal(data), java.nio.charset.StandardCharsets.UTF_8);
            }
            if (items != null) {
                items.add(cue);
            }
            if (readyQueue != null) {
                readyQueue.offer(cue);
            }
            return 2;
        } catch (Exception e) {
            return 1;
        }
    }
}
