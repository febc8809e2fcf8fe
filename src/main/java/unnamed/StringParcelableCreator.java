/*
 * Rebuilds NonParcelRepository.StringParcelable objects from a Parcel by reading one string into
 * field a. newArray allocates a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.NonParcelRepository;

public final class StringParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NonParcelRepository.StringParcelable parcelable = new NonParcelRepository.StringParcelable();
        // This reads exactly one string, so the writing side must have written only that string,
        // in the same position.
        parcelable.a = parcel.readString();
        return parcelable;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new NonParcelRepository.StringParcelable[i2];
    }
}
