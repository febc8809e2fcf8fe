/*
 * Lists the device's media codecs through the platform MediaCodecList and answers feature
 * questions by handing them to the given CodecCapabilities. The codec array is fetched on the
 * first getCodecCount or getCodecInfo call and then reused for later calls. flags picks which list
 * is fetched: 1 (all codecs) when any option passed to the constructor is true, otherwise 0
 * (regular codecs).
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoSelector implements CodecSelector {
    public MediaCodecInfo[] codecInfos;
    public final int flags;

    public CodecInfoSelector(final boolean secure, final boolean tunneling, final boolean forceAll) {
        // Any one option set gives 1; for example secure=false, tunneling=true, forceAll=false
        // gives 1, and all three false gives 0.
        this.flags = !secure && !tunneling && !forceAll ? 0 : 1;
    }

    @Override
    public boolean isFeatureSupported(final String s, final String s2, final MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(s);
    }

    @Override
    public boolean isFeatureRequired(final String s, final MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(s);
    }

    @Override
    public int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfo(final int index) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }
        // An index outside 0 to getCodecCount()-1 throws ArrayIndexOutOfBoundsException.
        return this.codecInfos[index];
    }

    @Override
    public boolean allowsFallback() {
        return true;
    }

    public CodecInfoSelector(final boolean secure, final boolean tunneling) {
        this.flags = !secure && !tunneling ? 0 : 1;
    }
}
