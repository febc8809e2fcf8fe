package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Loop step of the generated Parcelable readers: reads one item with creator, adds it to list and
 * returns the next index.
 */
public final class ParcelListHelper {

    private ParcelListHelper() {
    }

    public static int readItem(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
