/*
 * Parcel converter for collections in which type picks the class loader on read. Type 0 reads with
 * the CollectionParcelable loader, and any other value reads with the ListParcelable loader. Every
 * type creates an ArrayList and writes by wrapping the object through ParcelWrappers with flags 0.
 */
package unnamed;

import org.parceler.NonParcelRepository;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

import org.parceler.NonParcelRepository$CollectionParcelable;
import org.parceler.NonParcelRepository$ListParcelable;

public final class ListParcelConverter extends ConnectivityUtils {
    public final int type;

    /**
     * Any int is accepted; only 0 is treated differently.
     */
    public ListParcelConverter(int i) {
        this.type = i;
    }

    @Override // unnamed.ConnectivityUtils
    public final Collection createCollection() {
        switch (this.type) {
            case 0:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }

    @Override // unnamed.ConnectivityUtils
    public final Object readFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The Parcelable read back is unwrapped into the original object, the reverse of
                // the wrap in writeToParcel.
                return ParcelWrappers.unwrap(parcel.readParcelable(NonParcelRepository$CollectionParcelable.class.getClassLoader()));
            default:
                return ParcelWrappers.unwrap(parcel.readParcelable(NonParcelRepository$ListParcelable.class.getClassLoader()));
        }
    }

    @Override // unnamed.ConnectivityUtils
    public final void writeToParcel(Object obj, Parcel parcel) {
        switch (this.type) {
            case 0:
                Parcelable wrapped = ParcelWrappers.wrap(obj);
                parcel.writeParcelable(wrapped, 0);
                break;
            default:
                Parcelable wrappedList = ParcelWrappers.wrap(obj);
                parcel.writeParcelable(wrappedList, 0);
                break;
        }
    }
}
