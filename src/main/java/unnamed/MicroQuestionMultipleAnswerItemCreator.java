/*
 * Rebuilds a MicroQuestionMultipleAnswerItem from a Parcel. It reads the fields in a fixed order:
 * a long, a string, a flag byte, three strings, then a flag byte. The writer must use exactly this
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem;

import java.util.Objects;

public final class MicroQuestionMultipleAnswerItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longValue = parcel.readLong();
        // A null string in the parcel throws NullPointerException instead of building an item.
        String firstString = Objects.requireNonNull(parcel.readString());
        boolean secondFlag = true;
        // Any nonzero byte reads as true.
        boolean firstFlag = parcel.readByte() != 0;
        String secondString = Objects.requireNonNull(parcel.readString());
        String thirdString = Objects.requireNonNull(parcel.readString());
        String fourthString = Objects.requireNonNull(parcel.readString());
        if (parcel.readByte() == 0) {
            secondFlag = false;
        }
        return new MicroQuestionMultipleAnswerItem(longValue, firstString, firstFlag, secondString, thirdString, fourthString, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MicroQuestionMultipleAnswerItem[i];
    }
}
