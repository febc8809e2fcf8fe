package com.et.reader.notificationHub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import com.google.gson.JsonObject;

/**
 * Rebuilds PageInfo. The read order must match the writer: four strings, one JsonObject value,
 * then an optional string map.
 */
public final class NotificationHubPageInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        HashMap map;
        parcel.getClass();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        // The PageInfo class loader is passed so readValue can resolve the JsonObject class.
        JsonObject valueRegistry = (JsonObject) parcel.readValue(NotificationHubNewModel.PageInfo.class.getClassLoader());
        // A 0 flag yields a null map. Otherwise a count follows, then that many key and value
        // string pairs. A repeated key keeps the last value read.
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            int readInt = parcel.readInt();
            map = new HashMap(readInt);
            for (int i = 0; i != readInt; i++) {
                map.put(parcel.readString(), parcel.readString());
            }
        }
        return new NotificationHubNewModel.PageInfo(readString, readString2, readString3, readString4, valueRegistry, map);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NotificationHubNewModel.PageInfo[size];
    }
}
