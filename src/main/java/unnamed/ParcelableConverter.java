/*
 * Converter that wraps a Parcelable in Parceler's NonParcelRepository$ParcelableParcelable by
 * storing it in the wrapper's field a.
 */
package unnamed;

import org.parceler.NonParcelRepository;

import android.os.Parcelable;

import org.parceler.NonParcelRepository$ParcelableParcelable;

public final class ParcelableConverter implements ObjectConverter {
    @Override
    public final Parcelable toParcelable(Object obj) {
        // The input must already be Parcelable, or this cast throws.
        Parcelable input = (Parcelable) obj;
        NonParcelRepository$ParcelableParcelable output = new NonParcelRepository$ParcelableParcelable();
        output.a = input;
        return output;
    }
}
