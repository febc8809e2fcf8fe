/*
 * Mutable holder that mirrors every media3 Format field under its own field names. It is filled
 * either from an existing Format or with unset defaults, and build() turns it back into a Format.
 * Callers change public fields or use the few setters between construction and build. Nothing is
 * checked here, so Format.Builder receives the values exactly as given.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Mutable builder for a media3 Format; build() hands every field to Format.Builder.
 */
public final class RequestBuilder2 {
    public String id;
    public String name;
    /**
     * Full list of labels, passed to setLabels next to the single label held in name.
     */
    public List<Label> nameList;
    public String tag;
    public int flags;
    public int extraFlags;
    public int firstRate;
    public int secondRate;
    /**
     * Codecs string.
     */
    public String details;
    public Metadata extras;
    /**
     * Container MIME type, as opposed to the sample MIME type held in label.
     */
    public String outerType;
    public String label;
    public int maxSize;
    public int maxCount;
    /**
     * Codec initialization data, one byte array per entry.
     */
    public List<byte[]> items;
    public DrmInitData config;
    /**
     * Subsample offset in microseconds.
     */
    public long offset;
    public int firstSize;
    public int secondSize;
    public float rate;
    public int angle;
    public float ratio;
    public byte[] data;
    public int mode;
    public ColorInfo extraInfo;
    public int count;
    public int frequency;
    public int encoding;
    /**
     * Holds the encoder delay that build passes to setEncoderDelay.
     */
    public int requestFlags;
    /**
     * Encoder padding.
     */
    public int padding;
    /**
     * Accessibility channel.
     */
    public int index;
    public int multiplier;
    public int version;

    /**
     * Copies each field by reference, so the labels and initialization-data lists, the projection
     * data array, the metadata and the DRM data stay shared with the source Format. Calling
     * build() straight away yields a Format with the same field values.
     */
    public RequestBuilder2(Format fieldSchema) {
        this.id = fieldSchema.id;
        this.name = fieldSchema.label;
        this.nameList = fieldSchema.labels;
        this.tag = fieldSchema.language;
        this.flags = fieldSchema.selectionFlags;
        this.extraFlags = fieldSchema.roleFlags;
        this.firstRate = fieldSchema.averageBitrate;
        this.secondRate = fieldSchema.peakBitrate;
        this.details = fieldSchema.codecs;
        this.extras = fieldSchema.metadata;
        this.outerType = fieldSchema.containerMimeType;
        this.label = fieldSchema.sampleMimeType;
        this.maxSize = fieldSchema.maxInputSize;
        this.maxCount = fieldSchema.maxNumReorderSamples;
        this.items = fieldSchema.initializationData;
        this.config = fieldSchema.drmInitData;
        this.offset = fieldSchema.subsampleOffsetUs;
        this.firstSize = fieldSchema.width;
        this.secondSize = fieldSchema.height;
        this.rate = fieldSchema.frameRate;
        this.angle = fieldSchema.rotationDegrees;
        this.ratio = fieldSchema.pixelWidthHeightRatio;
        this.data = fieldSchema.projectionData;
        this.mode = fieldSchema.stereoMode;
        this.extraInfo = fieldSchema.colorInfo;
        this.count = fieldSchema.channelCount;
        this.frequency = fieldSchema.sampleRate;
        this.encoding = fieldSchema.pcmEncoding;
        this.requestFlags = fieldSchema.encoderDelay;
        this.padding = fieldSchema.encoderPadding;
        this.index = fieldSchema.accessibilityChannel;
        this.multiplier = fieldSchema.cueReplacementBehavior;
        this.version = fieldSchema.cryptoType;
    }

    /**
     * The defaults follow Format: -1 is Format.NO_VALUE, and Long.MAX_VALUE marks subsample
     * offsets as sample-relative. Pixel ratio starts at 1, cue replacement behavior at 1 and
     * crypto type at 0. Reference fields stay null, while the int fields not set here stay 0.
     */
    public RequestBuilder2() {
        ImmutableList<Label> defaultMarker = ImmutableList.of();
        this.nameList = ImmutableList.of();
        this.firstRate = -1;
        this.secondRate = -1;
        this.maxSize = -1;
        this.maxCount = -1;
        this.offset = Long.MAX_VALUE;
        this.firstSize = -1;
        this.secondSize = -1;
        this.rate = -1.0f;
        this.ratio = 1.0f;
        this.mode = -1;
        this.count = -1;
        this.frequency = -1;
        this.encoding = -1;
        this.index = -1;
        this.multiplier = 1;
        this.version = 0;
    }

    public final void setRequestFlags(int i) {
        // Stored as the encoder delay.
        this.requestFlags = i;
    }

    public final void setIdentifier(int i) {
        // A numeric id becomes a decimal string, so 2 becomes "2".
        this.id = Integer.toString(i);
    }

    public final void setLabel(String str) {
        // The MIME type goes through media3 MimeTypes.normalizeMimeType before it is stored, so
        // build passes the normalized form as the sample MIME type.
        this.label = MimeTypes.normalizeMimeType(str);
    }

    public final Format build() {
        // Field order follows media3 Format.Builder: name = label, tag = language, flags/extraFlags
        // = selection/role flags, label = sample MIME type, multiplier = cue replacement
        // behavior, version = crypto type.
        return new Format.Builder()
                .setId(id).setLabel(name).setLabels(nameList).setLanguage(tag)
                .setSelectionFlags(flags).setRoleFlags(extraFlags)
                .setAverageBitrate(firstRate).setPeakBitrate(secondRate).setCodecs(details)
                .setMetadata(extras).setContainerMimeType(outerType).setSampleMimeType(label)
                .setMaxInputSize(maxSize).setMaxNumReorderSamples(maxCount)
                .setInitializationData(items).setDrmInitData(config).setSubsampleOffsetUs(offset)
                .setWidth(firstSize).setHeight(secondSize).setFrameRate(rate)
                .setRotationDegrees(angle).setPixelWidthHeightRatio(ratio).setProjectionData(data)
                .setStereoMode(mode).setColorInfo(extraInfo).setChannelCount(count)
                .setSampleRate(frequency).setPcmEncoding(encoding).setEncoderDelay(requestFlags)
                .setEncoderPadding(padding).setAccessibilityChannel(index)
                .setCueReplacementBehavior(multiplier).setCryptoType(version)
                .build();
    }
}
