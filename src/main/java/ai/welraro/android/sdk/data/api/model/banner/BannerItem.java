/*
 * Describes a banner built from JSON and passed between Android components as a Parcelable.
 * getTitle personalises the stored title with the cached user's first name. getBannerTypeName maps
 * the numeric type to a label. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, including cachedAt, meta and priority, which have no getters here.
 */
package ai.welraro.android.sdk.data.api.model.banner;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.data.api.hsl.Actionable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

@Keep
public class BannerItem implements Parcelable {

    private int priority;
    private String meta;

    @SerializedName("banner_image")
    private String bannerImage;

    private String title;

    @SerializedName("tool_name")
    private String toolName;

    @SerializedName("sub_title")
    private String subTitle;

    private long cachedAt;

    @SerializedName("banner_type")
    private int bannerType;

    @SerializedName("banner_id")
    private long bannerId;

    @SerializedName("via_name")
    private String viaName;

    @SerializedName("banner_name")
    private String bannerName;

    @SerializedName("gogo_meta")
    private GogoMeta gogoMeta;

    private Actionable actionables;

    /**
     * These are the only two labels getBannerTypeName can return.
     */
    private static final String GENERAL_BANNER = "General Banner";
    private static final String WELCOME_BANNER = "Welcome Banner";

    public BannerItem() {
    }

    public BannerItem(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getTitle() {
        // A null or empty title yields "" rather than null. Otherwise every "[user.name]" is
        // replaced. For example, "Hi [user.name]" with a cached first name "Sam" gives "Hi Sam".
        if (!TextUtils.isEmpty(title)) {
            // The replacement needs a user in WelraroCache at the time of the call.
            return title.replace("[user.name]", WelraroCache.INSTANCE.getUser().getFirstName());
        }
        return "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerTypeName() {
        String bannerTypeName;
        // Only type 0 is treated as a welcome banner; any other value, such as 3 or -1, falls to
        // the general label.
        switch (bannerType) {
            case 0:
                bannerTypeName = WELCOME_BANNER;
                break;
            default:
                bannerTypeName = GENERAL_BANNER;
        }

        return bannerTypeName;
    }

    public long getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public Actionable getActionables() {
        return actionables;
    }

    public String getViaName() {
        return viaName;
    }

    /**
     * Mirrors writeToParcel field for field. Inserting a field in one method without the same
     * position in the other misreads everything after it.
     */
    protected BannerItem(Parcel in) {
        priority = in.readInt();
        meta = in.readString();
        bannerImage = in.readString();
        title = in.readString();
        toolName = in.readString();
        subTitle = in.readString();
        cachedAt = in.readLong();
        bannerType = in.readInt();
        bannerId = in.readLong();
        viaName = in.readString();
        bannerName = in.readString();
        // The nested objects use their own class loaders so their CREATORs can be found when
        // unparceling.
        gogoMeta = in.readParcelable(GogoMeta.class.getClassLoader());
        actionables = in.readParcelable(Actionable.class.getClassLoader());
    }

    /**
     * Parcelable needs this static CREATOR to rebuild banners and arrays of them from a Parcel.
     */
    public static final Creator<BannerItem> CREATOR = new Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel in) {
            return new BannerItem(in);
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priority);
        dest.writeString(meta);
        dest.writeString(bannerImage);
        dest.writeString(title);
        dest.writeString(toolName);
        dest.writeString(subTitle);
        dest.writeLong(cachedAt);
        dest.writeInt(bannerType);
        dest.writeLong(bannerId);
        dest.writeString(viaName);
        dest.writeString(bannerName);
        dest.writeParcelable(gogoMeta, flags);
        dest.writeParcelable(actionables, flags);
    }

    public GogoMeta getGogoMeta() {
        return gogoMeta;
    }
}
