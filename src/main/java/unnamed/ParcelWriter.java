package unnamed;

import android.os.Parcel;

/**
 * An interface for writing an object to a parcel.
 */
public interface ParcelWriter {
  /**
   * Write the given value to the parcel.
   * @param value value to write
   */
  void writeToParcel(Object value, Parcel parcel);
}
