package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the credential binder stubs. A parcelable argument is written as an int flag
 * (0 for null) followed by the object itself.
 */
public final class CredentialParcels {
    /** Read by the stubs before checking the parcel; it carries no value. */
    public static int marker;

    private CredentialParcels() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
