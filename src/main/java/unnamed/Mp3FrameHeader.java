/*
 * Decodes a 32-bit MPEG audio frame header into version, layer name, sample rate, bitrate, samples
 * per frame, frame size and channel count. Every validity check runs before any field is written,
 * so a rejected header returns false and leaves the previous values in place. The two parse
 * methods follow the same steps but read their lookup tables from different holders. They compute
 * Layer II/III frame sizes differently: parseHeaderFallback goes through
 * StringConcatUtils.scaleAndOffset, while parseHeader computes inline and adds an explicit
 * unreachable-layer guard.
 */
package unnamed;

public final class Mp3FrameHeader {
    public int frameSize;
    public int samplesPerFrame;
    public int channels;
    public int version;
    public int sampleRate;
    public int bitrate;
    public String layer;

    // Same parsing as parseHeader, backed by the second set of lookup tables.
    public boolean parseHeaderFallback(int header) {
        // The top 11 bits must all be set, which is the frame sync. -2097152 is 0xFFE00000.
        if ((header & ~0x1fffff) != -2097152) {
            return false;
        }
        // Bits 19-20 hold the version: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved
        // and rejected.
        int versionVal = (header >>> 19) & 3;
        if (versionVal == 1) {
            return false;
        }
        // Bits 17-18 hold the layer: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is
        // reserved. layerNames is therefore indexed by 3 - layerBits.
        int layerBits = (header >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }
        int bitrateIndex = (header >>> 12) & 0xf;
        // Bitrate index 0 and index 15 are rejected, so the tables are read at bitrateIndex - 1.
        if (bitrateIndex == 0 || bitrateIndex == 0xf) {
            return false;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        version = versionVal;
        layer = ModuleHost.layerNames[3 - layerBits];
        int baseSampleRate = ModuleHost.sampleRates[sampleRateIndex];
        sampleRate = baseSampleRate;
        // MPEG-2 halves the base sample rate and MPEG-2.5 quarters it.
        if (versionVal == 2) {
            sampleRate = baseSampleRate / 2;
        } else if (versionVal == 0) {
            sampleRate = baseSampleRate / 4;
        }
        int padding = (header >>> 9) & 1;
        int samples = 1152;
        if (layerBits == 1) {
            if (versionVal != 3) {
                samples = 576;
            }
        } else if (layerBits != 2) {
            samples = 384;
        }
        samplesPerFrame = samples;
        if (layerBits == 3) {
            int rate;
            if (versionVal == 3) {
                rate = ModuleHost.bitratesV1L1[bitrateIndex - 1];
            } else {
                rate = ModuleHost.bitratesV2L1[bitrateIndex - 1];
            }
            bitrate = rate;
            this.frameSize = (rate * 12 / sampleRate + padding) * 4;
        } else {
            if (versionVal == 3) {
                int rate;
                if (layerBits == 2) {
                    rate = ModuleHost.bitratesV1L2[bitrateIndex - 1];
                } else {
                    rate = ModuleHost.bitratesV1L3[bitrateIndex - 1];
                }
                bitrate = rate;
                this.frameSize = StringConcatUtils.scaleAndOffset(rate, 144, sampleRate, padding);
            } else {
                bitrate = ModuleHost.bitratesV2[bitrateIndex - 1];
                // Outside MPEG-1, one bitrate table serves both layers, and Layer III uses factor
                // 72 instead of 144.
                this.frameSize = StringConcatUtils.scaleAndOffset(layerBits == 1 ? 72 : 144, bitrate, sampleRate, padding);
            }
        }
        // Channel-mode bits 6-7 equal to 3 mean single channel. Every other mode counts as two
        // channels.
        channels = ((header >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }

    // Decodes a 32-bit MPEG audio frame header; returns false if it is not a valid one.
    public boolean parseHeader(int header) {
        if ((header & ~0x1fffff) != -2097152) {
            return false;
        }
        int versionVal = (header >>> 19) & 3;
        if (versionVal == 1) {
            return false;
        }
        int layerBits = (header >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }
        int bitrateIndex = (header >>> 12) & 0xf;
        if (bitrateIndex == 0 || bitrateIndex == 0xf) {
            return false;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        version = versionVal;
        layer = Preconditions2.layerNames[3 - layerBits];
        int baseSampleRate = Preconditions2.sampleRates[sampleRateIndex];
        sampleRate = baseSampleRate;
        if (versionVal == 2) {
            sampleRate = baseSampleRate / 2;
        } else if (versionVal == 0) {
            sampleRate = baseSampleRate / 4;
        }
        int padding = (header >>> 9) & 1;
        int samples = 1152;
        if (layerBits == 1) {
            if (versionVal != 3) {
                samples = 576;
            }
        } else if (layerBits != 2) {
            // layerBits can only be 3 here, because 0 was rejected and 1 and 2 were handled above.
            // The else branch only reports an unreachable state and fails.
            if (layerBits == 3) {
                samples = 384;
            } else {
                Logger4.onUnreachable();
                return false;
            }
        }
        samplesPerFrame = samples;
        if (layerBits == 3) {
            int rate;
            if (versionVal == 3) {
                rate = Preconditions2.bitratesV1L1[bitrateIndex - 1];
            } else {
                rate = Preconditions2.bitratesV2L1[bitrateIndex - 1];
            }
            bitrate = rate;
            this.frameSize = (rate * 12 / sampleRate + padding) * 4;
        } else {
            if (versionVal == 3) {
                int rate;
                if (layerBits == 2) {
                    rate = Preconditions2.bitratesV1L2[bitrateIndex - 1];
                } else {
                    rate = Preconditions2.bitratesV1L3[bitrateIndex - 1];
                }
                bitrate = rate;
                // For example, a bitrate of 128000 at sampleRate 44100 gives 144 * 128000 / 44100,
                // which truncates to 417, then padding is added.
                this.frameSize = rate * 144 / sampleRate + padding;
            } else {
                bitrate = Preconditions2.bitratesV2[bitrateIndex - 1];
                this.frameSize = (layerBits == 1 ? 72 : 144) * bitrate / sampleRate + padding;
            }
        }
        channels = ((header >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
