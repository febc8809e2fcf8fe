/*
 * Lets the Parcelable framework rebuild MicroMatrixAnswerItem objects, and arrays of them, from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem;

public final class MicroMatrixAnswerItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The Parcel constructor reads the fields in writeToParcel order.
        return new MicroMatrixAnswerItem(in);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every element starts null, and the array's runtime type is MicroMatrixAnswerItem[], not
        // Object[].
        return new MicroMatrixAnswerItem[i];
    }
}
