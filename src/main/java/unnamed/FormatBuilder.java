package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import java.util.List;

/**
 * Mutable field-by-field builder for a media3 {@link Format}, as the extractors and readers fill
 * it in (id, mime types, codecs, dimensions, audio parameters, initialization data). {@link #build()}
 * hands the values to {@link Format.Builder}; {@link #from(Format)} starts from an existing format.
 * Fields left at their defaults are not set on the format.
 */
public final class FormatBuilder {
    public static final int NO_VALUE = Format.NO_VALUE;

    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int bitrate = NO_VALUE;
    public String codecs;
    /** A media3 {@link Metadata}; other values are not carried into the format. */
    public Object metadata;
    /** Alternative name under which some readers hand over the metadata. */
    public Object metadataSource;
    public String containerMimeType;
    public String sampleMimeType;
    /** Alternative name for {@link #sampleMimeType}. */
    public String mimeType;
    public int maxInputSize = NO_VALUE;
    public int maxNumReorderSamples = NO_VALUE;
    public List<byte[]> initializationData;
    public long subsampleOffsetUs = Format.OFFSET_SAMPLE_RELATIVE;
    /** Alternative name for {@link #subsampleOffsetUs}. */
    public long subsampleOffset = Format.OFFSET_SAMPLE_RELATIVE;
    public int width = NO_VALUE;
    public int height = NO_VALUE;
    public int decodedWidth = NO_VALUE;
    public int decodedHeight = NO_VALUE;
    public float frameRate = NO_VALUE;
    public float pixelWidthHeightRatio = 1.0f;
    /** A media3 {@link ColorInfo}; other values are not carried into the format. */
    public Object colorInfo;
    public int maxSubLayers = NO_VALUE;
    public int channelCount = NO_VALUE;
    public int sampleRate = NO_VALUE;
    public int cueBehavior = Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;

    public FormatBuilder() {
    }

    /** A builder holding the values of format. */
    public static FormatBuilder from(Format format) {
        FormatBuilder builder = new FormatBuilder();
        builder.id = format.id;
        builder.label = format.label;
        builder.language = format.language;
        builder.selectionFlags = format.selectionFlags;
        builder.roleFlags = format.roleFlags;
        builder.bitrate = format.bitrate;
        builder.codecs = format.codecs;
        builder.metadata = format.metadata;
        builder.containerMimeType = format.containerMimeType;
        builder.sampleMimeType = format.sampleMimeType;
        builder.maxInputSize = format.maxInputSize;
        builder.maxNumReorderSamples = format.maxNumReorderSamples;
        builder.initializationData = format.initializationData;
        builder.subsampleOffsetUs = format.subsampleOffsetUs;
        builder.width = format.width;
        builder.height = format.height;
        builder.decodedWidth = format.decodedWidth;
        builder.decodedHeight = format.decodedHeight;
        builder.frameRate = format.frameRate;
        builder.pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        builder.colorInfo = format.colorInfo;
        builder.maxSubLayers = format.maxSubLayers;
        builder.channelCount = format.channelCount;
        builder.sampleRate = format.sampleRate;
        builder.cueBehavior = format.cueReplacementBehavior;
        return builder;
    }

    public Format build() {
        Format.Builder builder = new Format.Builder()
                .setId(id)
                .setLabel(label)
                .setLanguage(language)
                .setSelectionFlags(selectionFlags)
                .setRoleFlags(roleFlags)
                .setAverageBitrate(bitrate)
                .setPeakBitrate(bitrate)
                .setCodecs(codecs)
                .setContainerMimeType(containerMimeType)
                .setSampleMimeType(sampleMimeType != null ? sampleMimeType : mimeType)
                .setMaxInputSize(maxInputSize)
                .setMaxNumReorderSamples(maxNumReorderSamples)
                .setInitializationData(initializationData)
                .setSubsampleOffsetUs(subsampleOffsetUs != Format.OFFSET_SAMPLE_RELATIVE ? subsampleOffsetUs : subsampleOffset)
                .setWidth(width)
                .setHeight(height)
                .setDecodedWidth(decodedWidth)
                .setDecodedHeight(decodedHeight)
                .setFrameRate(frameRate)
                .setPixelWidthHeightRatio(pixelWidthHeightRatio)
                .setMaxSubLayers(maxSubLayers)
                .setChannelCount(channelCount)
                .setSampleRate(sampleRate)
                .setCueReplacementBehavior(cueBehavior);
        Object meta = metadata != null ? metadata : metadataSource;
        if (meta instanceof Metadata) {
            builder.setMetadata((Metadata) meta);
        }
        if (colorInfo instanceof ColorInfo) {
            builder.setColorInfo((ColorInfo) colorInfo);
        }
        return builder.build();
    }
}
