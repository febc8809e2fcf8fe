/*
 * Serves as a single Parcelable.Creator for several parcelable types, picked by a type code fixed
 * at construction. createFromParcel and newArray switch on the same codes. Any code not listed
 * falls through to LiveStreamParams in both. Each branch reads fields in a fixed order that must
 * match the order in which the object was written.
 */
package unnamed;



import android.os.Parcel;
import android.os.Parcelable;


import com.et.reader.alphaTrades.adapter.HomeAlphaTradesPostData;
import com.et.reader.ibeat.IbeatTrackerData;
import com.et.reader.screener.data.response.FiledNames;
import com.et.reader.views.liveStream.ConditionsItem;
import com.et.reader.views.liveStream.LiveStreamParams;
import com.et.reader.views.liveStream.Sorting;
import com.et.search.model.pojo.Dashboard;
import com.et.search.model.pojo.DashboardPost;
import com.et.search.model.pojo.DashboardPostItem;
import com.et.search.model.pojo.Forex;
import com.et.search.model.pojo.ForexCurrencyItem;
import com.et.search.model.pojo.Item;

import java.util.ArrayList;

public final class ParcelCreatorImpl implements Parcelable.Creator {
    // Selects which parcelable type this creator builds
    public final int type;

    /**
     * Any int is accepted; codes other than 5, 6, 7, 13, 14, 15, 21, 22 and 26 build
     * LiveStreamParams.
     */
    public ParcelCreatorImpl(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 5:
                return new Dashboard(parcel);
            case 6:
                // Builds an empty post, then reads four typed lists in the fixed order currencies,
                // companies, mutual funds, commodities, all with the item creator.
                DashboardPost dashboardPost = new DashboardPost(0);
                Parcelable.Creator<DashboardPostItem> creator = DashboardPostItem.CREATOR;
                dashboardPost.currencies = parcel.createTypedArrayList(creator);
                dashboardPost.companies = parcel.createTypedArrayList(creator);
                dashboardPost.mutualFunds = parcel.createTypedArrayList(creator);
                dashboardPost.commodities = parcel.createTypedArrayList(creator);
                return dashboardPost;
            case 7:
                // Only the id string is read for an item.
                DashboardPostItem dashboardPostItem = new DashboardPostItem();
                dashboardPostItem.id = parcel.readString();
                return dashboardPostItem;
            case 13:
                // A nullable Integer is read as a flag int followed by the value when the flag is
                // nonzero. For example, ints 1, 42 give 42, while a lone 0 gives null and the next
                // read is a string. Java evaluates arguments left to right, which keeps the reads
                // in order.
                return new FiledNames(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString());
            case 14:
                return new Forex(parcel);
            case 15:
                return new ForexCurrencyItem(parcel);
            case 21:
                // Six strings, then a string list, read in argument order.
                return new HomeAlphaTradesPostData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            case 22:
                String readString = parcel.readString();
                // Flag-guarded name string converted by EnumHelpers.contentTypeFromName; a zero
                // flag yields 0 and reads no string, so the final readString picks up the next
                // field.
                int contentType = parcel.readInt() != 0 ? EnumHelpers.contentTypeFromName(parcel.readString()) : 0;
                return new IbeatTrackerData(readString, contentType, parcel.readString());
            case 26:
                return new Item(parcel);
            default:
                // LiveStreamParams reads, in order, a nullable Integer, an optional Sorting list,
                // a nullable Integer, a string list and an optional ConditionsItem list.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList arrayList3 = null;
                // A zero presence flag leaves the list null, which is distinct from an empty list;
                // otherwise a count follows.
                if (parcel.readInt() != 0) {
                    int readInt2 = parcel.readInt();
                    ArrayList arrayList4 = new ArrayList(readInt2);
                    // The counter is whatever ParcelListHelper.readItem returns for the current
                    // index; the loop ends only when that equals the count.
                    for (int i3 = 0; i3 != readInt2; i3 = ParcelListHelper.readItem(Sorting.CREATOR, parcel, arrayList4, i3, 1)) {
                    }
                    arrayList3 = arrayList4;
                }
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList createStringArrayList = parcel.createStringArrayList();
                ArrayList arrayList5 = null;
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt3);
                    for (int i4 = 0; i4 != readInt3; i4++) {
                        // Each element has its own flag, and 0 adds a null entry, so the list size
                        // always equals the count read.
                        arrayList5.add(parcel.readInt() == 0 ? null : ConditionsItem.CREATOR.createFromParcel(parcel));
                    }
                }
                return new LiveStreamParams(valueOf, arrayList3, valueOf2, createStringArrayList, arrayList5);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 5:
                return new Dashboard[i];
            case 6:
                return new DashboardPost[i];
            case 7:
                return new DashboardPostItem[i];
            case 13:
                return new FiledNames[i];
            case 14:
                return new Forex[i];
            case 15:
                return new ForexCurrencyItem[i];
            case 21:
                return new HomeAlphaTradesPostData[i];
            case 22:
                return new IbeatTrackerData[i];
            case 26:
                return new Item[i];
            default:
                return new LiveStreamParams[i];
        }
    }
}
