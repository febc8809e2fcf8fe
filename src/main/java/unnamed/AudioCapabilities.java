/*
 * Probes AudioTrack.isDirectPlaybackSupported to find which encodings, and how many channels, the
 * device can play directly. Each check uses the platform audio attributes taken from the passed
 * capability object. getMaxDirectChannels scans channel counts downward and stops at the first one
 * that is supported. getDirectPlaybackEncodings walks the keys of a shared static encoding table,
 * filters them by SDK level and a fixed 48000 Hz probe, and returns an immutable list. The two
 * methods share no state beyond that table and its cached key view.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class AudioCapabilities {
    public static int getMaxDirectChannels(int encoding, int sampleRate, AudioCapabilities2 audioCapability) {
        // Counting down from 10 makes the first hit the largest supported count. For example, if
        // counts 10 to 7 fail and 6 passes, 6 is returned without probing 5 or below. A zero mask
        // from channelMaskForCount skips that count without a platform call.
        for (int i = 10; i > 0; i--) {
            int n = Constants5.channelMaskForCount(i);
            if (n != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(n).build(), audioCapability.getPlatformAttributes().audioAttributes)) {
                return i;
            }
        }
        // 0 means no count from 1 to 10 was accepted.
        return 0;
    }

    public static StringList getDirectPlaybackEncodings(AudioCapabilities2 audioCapability) {
        ImmutableListBuilder builder = new ImmutableListBuilder(4);
        CompactMap encodings = IntentParser2.encodingTable;
        // The key set view is created lazily and cached on the map
        CompactMapKeySet keySet = (CompactMapKeySet) encodings.keySetCache;
        if (keySet == null) {
            int size = encodings.size;
            // The key list is given the map's size, read once here when the view is built.
            CompactMapKeyList keyList = new CompactMapKeyList(encodings.table, 0, size);
            keySet = new CompactMapKeySet(encodings, keyList);
            encodings.keySetCache = keySet;
        }
        Iterator k = keySet.keyIterator();
        while (k.hasNext()) {
            Integer next = (Integer) k.next();
            // Encodings that need a newer API than the running SDK are skipped before any platform
            // call. The rest are probed only with channel mask 12 at 48000 Hz, so other rates and
            // layouts are not tested.
            if (androidx.media3.common.util.Util.SDK_INT >= Constants5.minApiForEncoding(next.intValue()) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(next.intValue()).setSampleRate(48000).build(), audioCapability.getPlatformAttributes().audioAttributes)) {
                builder.add(next);
            }
        }
        // Encoding 2 is appended after the loop whatever the probes returned, so the result always
        // contains it.
        builder.add(2);
        return builder.build();
    }
}
