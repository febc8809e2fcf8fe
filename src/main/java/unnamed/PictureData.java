/*
 * Immutable media3 metadata entry for an embedded picture. readFrom parses it from a
 * length-prefixed binary layout in this order: picture type, ASCII MIME type, UTF-8 description,
 * width, height, colour depth, colour count and image bytes. populateMediaMetadata hands the bytes
 * and picture type to a MediaMetadata builder as artwork. Equality and hashing cover every field,
 * and the image bytes are compared by content.
 */
package unnamed;


import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureData implements androidx.media3.common.Metadata.Entry {
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] imageData;
    public final int pictureType;
    public final String mimeType;
    public final String description;

    public PictureData(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] imageData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.imageData = imageData;
    }

    /**
     * Fields must be read in this exact order, because each string and the image are preceded by
     * their own int length. For example, a length of 9 followed by "image/png".
     */
    public static PictureData readFrom(ByteArrayBuffer data) {
        int pictureType = data.readInt();
        int l = data.readInt();
        String mimeType = androidx.media3.common.MimeTypes.normalizeMimeType(data.readString(l, StandardCharsets.US_ASCII));

        int k = data.readInt();
        String description = data.readString(k, StandardCharsets.UTF_8);

        int width = data.readInt();
        int height = data.readInt();
        int colorDepth = data.readInt();
        int colorCount = data.readInt();

        int m = data.readInt();
        // A negative length read from the buffer makes this array allocation throw
        // NegativeArraySizeException.
        byte[] imageData = new byte[m];
        data.readBytes(0, imageData, m);
        return new PictureData(pictureType, mimeType, description, width, height, colorDepth, colorCount, imageData);
    }

    @Override
    public final void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder data) {
        data.maybeSetArtworkData(imageData, pictureType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                // Exact class comparison, so only another PictureData with all eight fields equal
                // matches; the image arrays are compared element by element.
                if (PictureData.class == o.getClass()) {
                    PictureData other = (PictureData) o;
                    return pictureType == other.pictureType
                            && mimeType.equals(other.mimeType)
                            && description.equals(other.description)
                            && width == other.width
                            && height == other.height
                            && colorDepth == other.colorDepth
                            && colorCount == other.colorCount
                            && Arrays.equals(imageData, other.imageData);
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain seeded with 17*31 = 527. The image array's content hash is
        // added last, so two objects that are equal under equals hash the same.
        int result = (((((((527 + pictureType) * 31 + mimeType.hashCode()) * 31 + description.hashCode()) * 31
                + width) * 31 + height) * 31 + colorDepth) * 31 + colorCount) * 31;
        return Arrays.hashCode(imageData) + result;
    }

    @Override
    public final String toString() {
        // Prints only the MIME type and description, leaving out the dimensions and image bytes.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
}
