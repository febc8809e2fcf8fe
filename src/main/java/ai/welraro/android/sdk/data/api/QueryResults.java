/*
 * A query result item with a title, caption, meta, code, action, image URL and typed payload,
 * filled from JSON by Gson and passed between components as a Parcelable. QueryResultsWrapper is
 * the outer JSON shape: a list of these results under "data" with a should_cache flag. Writing to
 * and reading from a Parcel follow the same field order.
 */
package ai.welraro.android.sdk.data.api;

import ai.welraro.android.sdk.data.api.hsl.QueryPayload;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;

public class QueryResults implements Parcelable {

    /**
     * Keep annotations retain these fields under code shrinking, so Gson can still find them by
     * name.
     */
    @Keep
    private String title;

    @Keep
    private String caption;

    @Keep
    private String meta;

    @Keep
    private String code;

    @Keep
    private String action;

    @com.google.gson.annotations.SerializedName("image_url")
    @Keep
    private String imageUrl;

    @Keep
    private QueryPayload payload;

    public static class QueryResultsWrapper {

        @com.google.gson.annotations.SerializedName("should_cache")
        @Keep
        private boolean shouldCache;

        @Keep
        private ArrayList<QueryResults> data;

        public boolean getShouldCache() {
            return shouldCache;
        }

        public ArrayList<QueryResults> getData() {
            return data;
        }
    }

    /**
     * The no-argument constructor lets Gson create an instance before filling its fields by
     * reflection.
     */
    public QueryResults() {
    }

    public QueryResults(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public String getMeta() {
        return meta;
    }

    public String getAction() {
        return action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public QueryPayload getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(caption);
        dest.writeString(meta);
        dest.writeString(code);
        dest.writeString(action);
        dest.writeString(imageUrl);
        // writeParcelable records the payload's concrete class, so a subclass of QueryPayload
        // comes back as that subclass; a null payload is written and read back as null.
        dest.writeParcelable(payload, flags);
    }

    protected QueryResults(Parcel in) {
        title     = in.readString();
        caption   = in.readString();
        meta      = in.readString();
        code      = in.readString();
        action    = in.readString();
        imageUrl  = in.readString();
        // Must stay last to match the write order; the class loader lets Parcel locate the payload
        // class.
        payload   = in.readParcelable(QueryPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<QueryResults> CREATOR = new Parcelable.Creator<QueryResults>() {
        @Override
        public QueryResults createFromParcel(Parcel source) {
            return new QueryResults(source);
        }

        @Override
        public QueryResults[] newArray(int size) {
            return new QueryResults[size];
        }
    };
}
