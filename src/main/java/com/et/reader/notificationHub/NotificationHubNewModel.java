/*
 * Holds one page of a notification feed read by Gson. The page has a PageInfo with paging counts
 * and analytics data, and a list of NotificationItem entries, each a set of strings for headline,
 * image, links and time. All three types are Parcelable, and the outer writeToParcel nests the
 * others: a presence flag, then PageInfo's fields, then an item count, then each item's fields.
 * NotificationItem is read back by its own CREATOR. The other two types are read by separate
 * creator classes, so their write order here is a contract with those classes.
 */
package com.et.reader.notificationHub;

import android.os.Parcel;
import android.os.Parcelable;

import com.et.reader.models.BusinessObject;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One page of the notification hub feed: the page details and the notifications sent to the user.
 * Notifications that deep-link to a morning or evening brief ("mb"/"eb") are shown as brief rows,
 * the rest as article rows.
 */
public class NotificationHubNewModel extends BusinessObject implements Parcelable {

    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator CREATOR = new NotificationHubNewModelCreator();

    /**
     * Gson fills this from "pageDetail" or, if that key is absent, from "pageInfo". When both keys
     * appear in one object, the one read last wins.
     */
    @SerializedName(value = "pageDetail", alternate = {"pageInfo"})
    private PageInfo pageDetail;

    /**
     * Any of three keys fills the list. It stays null when none is present, and neither the
     * constructor nor the getters replace null with an empty list.
     */
    @SerializedName(value = "pushDetailsList", alternate = {"notifications", "items"})
    private ArrayList<NotificationItem> notificationItems;

    public NotificationHubNewModel(PageInfo pageDetail, ArrayList<NotificationItem> notificationItems) {
        this.pageDetail = pageDetail;
        this.notificationItems = notificationItems;
    }

    public PageInfo getPageDetail() {
        return pageDetail;
    }

    public ArrayList<NotificationItem> getNotificationItems() {
        return notificationItems;
    }

    /**
     * Returns the same list object as getNotificationItems, not a copy, so a caller that adds or
     * removes rows changes this model.
     */
    @Override
    public ArrayList<?> getArrlistItem() {
        return notificationItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order NotificationHubNewModelCreator reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 0/1 flag tells a reader whether PageInfo's fields follow. Without it, a null page
        // detail could not be written at all.
        if (pageDetail == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            pageDetail.writeToParcel(dest, flags);
        }
        // A null list and an empty list are both written as the single int 0, so the parcel
        // carries no difference between them after a round trip.
        int count = notificationItems == null ? 0 : notificationItems.size();
        dest.writeInt(count);
        // Items are written inline through each one's writeToParcel, with no per-item flag or
        // class name. The reader must apply NotificationItem's field order to each item in turn.
        for (int i = 0; i < count; i++) {
            notificationItems.get(i).writeToParcel(dest, flags);
        }
    }

    /**
     * Paging numbers stay strings, as Gson reads them from the feed. Nothing here parses or checks
     * them.
     */
    public static class PageInfo extends BusinessObject implements Parcelable {

        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<PageInfo> CREATOR = new NotificationHubPageInfoCreator();

        /** Java serialization writes these fields only; ibeat is a JsonObject and is not Serializable. */
        private static final ObjectStreamField[] serialPersistentFields = {
                new ObjectStreamField("pageNumber", String.class),
                new ObjectStreamField("totalPage", String.class),
                new ObjectStreamField("pageSize", String.class),
                new ObjectStreamField("totalRecords", String.class),
                new ObjectStreamField("analyticsCdp", HashMap.class)
        };

        @SerializedName("pageNumber")
        private String pageNumber;
        @SerializedName("totalPage")
        private String totalPage;
        @SerializedName("pageSize")
        private String pageSize;
        @SerializedName("totalRecords")
        private String totalRecords;
        /**
         * ibeat is kept as a raw JSON tree. It is left out of Java serialization by
         * serialPersistentFields and is never written to the parcel.
         */
        @SerializedName("ibeat")
        private JsonObject ibeat;
        /**
         * Analytics key/value pairs, read from the "cdp" key.
         */
        @SerializedName("cdp")
        private HashMap<String, String> analyticsCdp;

        public PageInfo(String pageNumber, String totalPage, String pageSize, String totalRecords,
                JsonObject ibeat, HashMap<String, String> analyticsCdp) {
            this.pageNumber = pageNumber;
            this.totalPage = totalPage;
            this.pageSize = pageSize;
            this.totalRecords = totalRecords;
            this.ibeat = ibeat;
            this.analyticsCdp = analyticsCdp;
        }

        public String getPageNumber() {
            return pageNumber;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getTotalRecords() {
            return totalRecords;
        }

        public JsonObject getIbeat() {
            return ibeat;
        }

        public HashMap<String, String> getAnalyticsCdp() {
            return analyticsCdp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** Written in the order NotificationHubPageInfoCreator reads. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pageNumber);
            dest.writeString(totalPage);
            dest.writeString(pageSize);
            dest.writeString(totalRecords);
            // A null value takes ibeat's slot, so ibeat itself never crosses a parcel. Whatever
            // reads this back has to consume that null value before it reaches the cdp flag.
            dest.writeValue(null);
            // Flag 0 means the map is null. Flag 1 is followed by the size and then that many
            // key/value string pairs. For example, {a=1} writes 1, 1, "a", "1", while an empty map
            // writes 1, 0, which keeps empty distinct from null.
            if (analyticsCdp == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(analyticsCdp.size());
                // Pairs follow HashMap iteration order, which is not fixed, but each key is always
                // written directly before its value.
                for (Map.Entry<String, String> entry : analyticsCdp.entrySet()) {
                    dest.writeString(entry.getKey());
                    dest.writeString(entry.getValue());
                }
            }
        }
    }

    /**
     * Every field is a string, so the parcel form is eight writeString calls with no presence
     * flags. writeString carries null values as well.
     */
    public static class NotificationItem extends BusinessObject implements Parcelable {

        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<NotificationItem> CREATOR = new Parcelable.Creator<NotificationItem>() {
            @Override
            public NotificationItem createFromParcel(Parcel parcel) {
                // Fields are read in exactly the order writeToParcel writes them. Moving one line
                // on either side shifts every later value into the wrong property.
                NotificationItem item = new NotificationItem();
                item.notificationId = parcel.readString();
                item.hl = parcel.readString();
                item.imageUrl = parcel.readString();
                item.webUrl = parcel.readString();
                item.deepLinkType = parcel.readString();
                item.deepLinkText = parcel.readString();
                item.deepLinkUrl = parcel.readString();
                item.timeStamp = parcel.readString();
                return item;
            }

            @Override
            public NotificationItem[] newArray(int size) {
                return new NotificationItem[size];
            }
        };

        @SerializedName("id")
        private String notificationId;
        /**
         * The headline comes from "hl", or from "appText" when "hl" is absent.
         */
        @SerializedName(value = "hl", alternate = {"appText"})
        private String hl;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("webUrl")
        private String webUrl;
        @SerializedName("deepLinkType")
        private String deepLinkType;
        @SerializedName("deepLinkText")
        private String deepLinkText;
        @SerializedName("deepLinkUrl")
        private String deepLinkUrl;
        @SerializedName("timeStamp")
        private String timeStamp;

        public String getNotificationId() {
            return notificationId;
        }

        public String getHl() {
            return hl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getDeepLinkType() {
            return deepLinkType;
        }

        public String getDeepLinkText() {
            return deepLinkText;
        }

        public String getDeepLinkUrl() {
            return deepLinkUrl;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(notificationId);
            dest.writeString(hl);
            dest.writeString(imageUrl);
            dest.writeString(webUrl);
            dest.writeString(deepLinkType);
            dest.writeString(deepLinkText);
            dest.writeString(deepLinkUrl);
            dest.writeString(timeStamp);
        }
    }
}
