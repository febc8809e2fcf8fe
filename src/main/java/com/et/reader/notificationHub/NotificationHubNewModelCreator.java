/*
 * Rebuilds a NotificationHubNewModel from a Parcel. It reads an int flag, where 0 means no
 * PageInfo and anything else means a PageInfo follows, read by PageInfo's own creator. Then it
 * reads a count and that many NotificationItem entries, so the writer must write in this same
 * order.
 */
package com.et.reader.notificationHub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NotificationHubNewModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        NotificationHubNewModel.PageInfo pageInfo = (parcel.readInt() == 0 ? null
                : NotificationHubNewModel.PageInfo.CREATOR.createFromParcel(parcel));
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        // A count of 0 gives an empty list rather than null.
        for (int i = 0; i != readInt; i++) {
            arrayList.add(NotificationHubNewModel.NotificationItem.CREATOR.createFromParcel(parcel));
        }
        return new NotificationHubNewModel(pageInfo, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NotificationHubNewModel[size];
    }
}
