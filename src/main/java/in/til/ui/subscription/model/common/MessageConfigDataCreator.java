/*
 * Rebuilds a MessageConfigData from a Parcel by reading, in a fixed order, an optional string map,
 * an optional PostPurchaseConfig and a second optional string map. Each optional part is preceded
 * by an int flag where 0 means null, so this reading order must match the order the writer used.
 */
package in.til.ui.subscription.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import in.til.ui.subscription.model.pojo.PostPurchaseConfig;

import java.util.HashMap;

public final class MessageConfigDataCreator implements Parcelable.Creator<MessageConfigData> {
    @Override
    public final MessageConfigData createFromParcel(Parcel parcel) {
        HashMap<String, String> messageMap;
        parcel.getClass();
        HashMap<String, String> extraMessageMap = null;
        if (parcel.readInt() == 0) {
            messageMap = null;
        } else {
            // A present map is stored as its entry count followed by alternating key and value
            // strings; a duplicate key keeps the last value read.
            int size = parcel.readInt();
            messageMap = new HashMap<>(size);
            for (int i = 0; i != size; i++) {
                messageMap.put(parcel.readString(), parcel.readString());
            }
        }
        PostPurchaseConfig postPurchaseConfig = parcel.readInt() == 0 ? null : PostPurchaseConfig.CREATOR.createFromParcel(parcel);
        if (parcel.readInt() != 0) {
            int extraSize = parcel.readInt();
            extraMessageMap = new HashMap<>(extraSize);
            for (int j = 0; j != extraSize; j++) {
                extraMessageMap.put(parcel.readString(), parcel.readString());
            }
        }
        return new MessageConfigData(messageMap, postPurchaseConfig, extraMessageMap);
    }

    @Override
    public final MessageConfigData[] newArray(int size) {
        return new MessageConfigData[size];
    }
}
