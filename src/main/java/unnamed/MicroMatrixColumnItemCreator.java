/*
 * Rebuilds a MicroMatrixColumnItem from a Parcel by reading a long and then two strings, so the
 * writer must use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem;

import java.util.Objects;

public final class MicroMatrixColumnItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // A null string in either slot fails here with a NullPointerException from requireNonNull.
        return new MicroMatrixColumnItem(in.readLong(), Objects.requireNonNull(in.readString()), Objects.requireNonNull(in.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new MicroMatrixColumnItem[i];
    }
}
