/*
 * Rebuilds MicroQuestionSingleAnswerItem objects from a Parcel for Android's Parcelable machinery,
 * and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem;

import java.util.Objects;

public final class MicroQuestionSingleAnswerItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads a long, a string, a byte as boolean, three strings and a byte as boolean, in the
        // order they were written; any null string throws NullPointerException.
        return new MicroQuestionSingleAnswerItem(parcel.readLong(), Objects.requireNonNull(parcel.readString()), parcel.readByte() != 0, Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()), parcel.readByte() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MicroQuestionSingleAnswerItem[i];
    }
}
