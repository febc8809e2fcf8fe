/*
 * An immutable frame with id "APIC" that carries a MIME type, a description, a picture type and
 * the raw picture bytes. writeTo sends only the picture type and the bytes to the ByteWriter,
 * while equals and hashCode cover all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends Id3FrameBase {
  public final String mimeType;
  public final String description;
  public final int pictureType;
  /**
   * Stored as passed, with no copy; equals and hashCode use the array's contents, not its
   * identity.
   */
  public final byte[] pictureData;

  public AttachedPictureFrame(
      String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
  public final void writeTo(ByteWriter writer) {
    writer.writeBytes(pictureType, pictureData);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    AttachedPictureFrame other = (AttachedPictureFrame) obj;
    // Either description may be null, which Objects.equals handles; pictureData is compared
    // element by element.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && Objects.equals(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public final int hashCode() {
    // Starts from (527 + pictureType) * 31, folds in mimeType through HashCodes.combine, adds
    // description's hash (0 when null) and multiplies by 31, then adds the array's content hash.
    int result = HashCodes.combine((527 + pictureType) * 31, 31, mimeType);
    result = (result + (description != null ? description.hashCode() : 0)) * 31;
    return Arrays.hashCode(pictureData) + result;
  }

  @Override
  public final String toString() {
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }
}
