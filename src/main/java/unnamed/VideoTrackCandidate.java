/*
 * Scores one video track's Format, taken from the inherited element, against selection preferences
 * and a format-support bitmask. The constructor derives validity flags, bitrate, pixel count, the
 * rank of the track's MIME type in the preferred list, security and acceleration bits and a codec
 * code. Last it sets supportLevel, which computeKey returns. matches treats two candidates as
 * interchangeable when their MIME type and both bit-derived flags agree.
 */
package unnamed;

import java.util.Objects;

public final class VideoTrackCandidate extends SlotDescriptor {
    public final boolean hasValidFrameRate;
    public final boolean hasValidDimensions;
    public final boolean isFormatSupported;
    public final boolean isHighFrameRate;
    public final int bitrate;
    public final int pixelCount;
    public final int maxSampleCount;
    public final boolean isDefaultRole;
    public final int preferredIndex;
    public final boolean isSecure;
    public final boolean isHardwareAccelerated;
    public final int codecType;
    public final int supportLevel;
    public final SelectionPreferences trackConfig;

    public VideoTrackCandidate(int i, TrackGroupInfo table, int slot, SelectionPreferences trackConfig, int formatSupport, boolean checkFormatLimits) {
        super(i, table, slot);

        this.trackConfig = trackConfig;
        boolean forceHighestSupportedBitrate = trackConfig.forceHighestSupportedBitrate;
        final ImmutableTrackList preferredMimeTypes = trackConfig.preferredMimeTypes;

        int maskedSupport = formatSupport;
        // Validate frame rate
        androidx.media3.common.Format format = this.element;
        // True only when checkFormatLimits is set and the frame rate fits under Integer.MAX_VALUE
        // as a float.
        this.hasValidFrameRate = checkFormatLimits && format.frameRate <= ((float) Integer.MAX_VALUE);
        // Each value is either unset (-1) or non-negative
        this.hasValidDimensions = checkFormatLimits && (format.width == -1 || format.width >= 0) && (format.height == -1 || format.height >= 0) && (format.frameRate == -1.0F || format.frameRate >= 0.0F) && (format.bitrate == -1 || format.bitrate >= 0);
        this.isFormatSupported = CodecSupport.isSupported(maskedSupport, false);
        androidx.media3.common.Format actualFormat = this.element;
        // An unset rate (-1) counts as not high; 30 fps is high, 8 fps is not.
        this.isHighFrameRate = actualFormat.frameRate != -1.0F && actualFormat.frameRate >= 10.0F;
        this.bitrate = actualFormat.bitrate;


        // -1 when either side is unset; a 1920 by 1080 track gives 2,073,600.
        this.pixelCount = (actualFormat.width == -1 || actualFormat.height == -1) ? -1 : actualFormat.width * actualFormat.height;
        
        androidx.media3.common.Format format2 = this.element;
        this.maxSampleCount = (format2.roleFlags != 0 && format2.roleFlags == 0) ? Integer.MAX_VALUE : Integer.bitCount(0);
        // True when no role flags are set or bit 1 is set.
        this.isDefaultRole = this.element.roleFlags == 0 || (this.element.roleFlags & 1) != 0;

        // Becomes the index of the first preferred MIME type equal to the track's. It stays
        // Integer.MAX_VALUE when nothing matches or the MIME type is null. With preferences
        // [video/hevc, video/avc], an AVC track gets 1.
        int index = Integer.MAX_VALUE;
        for (int i9 = 0; i9 < preferredMimeTypes.size(); i9++) {
            String mimeType = this.element.sampleMimeType;
            if (mimeType != null && mimeType.equals(preferredMimeTypes.get(i9))) {
                index = i9;
                break;
            }
        }
        this.preferredIndex = index;
        // Masking with 384 keeps bits 256 and 128; this holds only when bit 128 is set and bit 256
        // is clear.
        this.isSecure = (maskedSupport & 384) == 128;
        this.isHardwareAccelerated = (maskedSupport & 64) == 64;


        int codecTypeInt;
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "video/av01": codecTypeInt = 4; break;
                case "video/avc": codecTypeInt = 1; break;
                case "video/dolby-vision": codecTypeInt = 5; break;
                case "video/hevc": codecTypeInt = 3; break;
                case "video/x-vnd.on2.vp9": codecTypeInt = 2; break;
                default: codecTypeInt = 0; break;
            }
        } else {
            codecTypeInt = 0;
        }
        this.codecType = codecTypeInt;

        // Calculate support level
        int overrideVal = 0;
        // Level 0 when role bit 16384 is set, when support fails the check under
        // allowAudioMixedChannelCountAdaptiveness, or when neither hasValidFrameRate nor
        // forceLowestBitrate holds. Level 2 further needs plain support, valid dimensions and
        // frame rate, a known bitrate, and a support bit from 16, or from 24 with
        // forceHighestSupportedBitrate. Example: support bits include 16, every check passes and
        // the force flag is off, giving 2; the same track with bitrate -1 gets 1.
        if ((this.element.roleFlags & 16384) == 0 && CodecSupport.isSupported(maskedSupport, trackConfig.allowAudioMixedChannelCountAdaptiveness)) {
            if (this.hasValidFrameRate || trackConfig.forceLowestBitrate) {
                int minSupport = forceHighestSupportedBitrate ? 24 : 16;
                if (CodecSupport.isSupported(maskedSupport, false) && this.hasValidDimensions && this.hasValidFrameRate && this.element.bitrate != -1 && (minSupport & maskedSupport) != 0) {
                    overrideVal = 2;
                } else {
                    overrideVal = 1;
                }
            }
        }
        this.supportLevel = overrideVal;
    }

    @Override
    public final int computeKey() {
        return supportLevel;
    }

    @Override
    public final boolean matches(SlotDescriptor other) {
        // other must be a VideoTrackCandidate or the cast throws ClassCastException; MIME types
        // compare null-safely.
        VideoTrackCandidate candidate = (VideoTrackCandidate) other;
        return Objects.equals(element.sampleMimeType, candidate.element.sampleMimeType) && this.trackConfig.getClass() != null && this.isSecure == candidate.isSecure && this.isHardwareAccelerated == candidate.isHardwareAccelerated;
    }
}
