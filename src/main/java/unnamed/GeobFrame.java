/*
 * Value type for an ID3 frame with id "GEOB" that carries a MIME type, a file name, a description
 * and a byte payload, and compares and hashes these by content rather than by identity.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;
import java.util.Objects;

/** GEOB (General Encapsulated Object) ID3 frame. */
public final class GeobFrame extends Id3Frame {

  public final String mimeType;

  public final String filename;

  public final String description;

  public final byte[] pictureData;

  public GeobFrame(String mimeType, String filename, String description, byte[] pictureData) {
    super("GEOB");
    this.mimeType = mimeType;
    this.filename = filename;
    this.description = description;
    this.pictureData = pictureData;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    GeobFrame other = (GeobFrame) obj;

    // mimeType may be null here, and the payload arrays are compared element by element, so two
    // frames holding distinct but identical arrays are equal, matching Arrays.hashCode in
    // hashCode.
    return Objects.equals(mimeType, other.mimeType)
        && filename.equals(other.filename)
        && description.equals(other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + filename.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    // The byte payload is left out of the printed form; only the id and the three text fields
    // appear.
    return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
  }
}
