/*
 * Holds one coupon: amount, code, description, type, icon URL, terms, selection state and success
 * message. It is filled by Gson, with icon_url mapped by SerializedName, or through its package
 * setters, and is passed between components as a Parcelable. Parcel writing and reading use the
 * same six-field order; terms and isSelected are not parceled and come back as null and false.
 * Reading from a parcel also maps the type onto a fixed set of lower-case names. Through OfferItem
 * it reports view type 2.
 */
package ai.welraro.android.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

class CouponDetail implements OfferItem, Parcelable {

    public static final Parcelable.Creator<CouponDetail> CREATOR
            = new Parcelable.Creator<CouponDetail>() {
        public CouponDetail createFromParcel(Parcel in) {
            return new CouponDetail(in);
        }

        public CouponDetail[] newArray(int size) {
            return new CouponDetail[size];
        }
    };
    @Keep
    private float amount;
    @Keep
    private String description;
    @Keep
    private String code;
    @Keep
    private String type;
    @SerializedName("icon_url")
    private String iconUrl;
    @Keep
    private boolean isSelected;
    @Keep
    private String terms;
    @Keep
    private String successMessage;

    public CouponDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
     * every later field.
     */
    protected CouponDetail(Parcel in) {
        code = in.readString();
        description = in.readString();
        amount = in.readFloat();
        String couponType = in.readString();
        // Known types match without regard to case and are stored in lower case. Any other value,
        // including null, becomes "welraro".
        if ("freecharge".equalsIgnoreCase(couponType)) {
            type = "freecharge";
        } else if ("mobikwik".equalsIgnoreCase(couponType)) {
            type = "mobikwik";
        } else if ("amazon_pay".equalsIgnoreCase(couponType)) {
            type = "amazon_pay";
        } else if ("ad_sales".equalsIgnoreCase(couponType)) {
            type = "ad_sales";
        }
        else if ("phonepe".equalsIgnoreCase((couponType))) {
            type = "phonepe";
        }
        else if("icici_pockets".equalsIgnoreCase((couponType))) {
            type = "icici_pockets";
        }
        else {
            type = "welraro";
        }

        iconUrl = in.readString();
        successMessage = in.readString();
    }

    public float getAmount() {
        return amount;
    }

    /**
     * Returns this so setters can be chained when a coupon is built in code.
     */
    public CouponDetail setAmount(float amount) {
        this.amount = amount;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTerms() {
        return terms;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the Parcel constructor's order; type is written as stored, and reading maps any
     * value outside the known list to "welraro".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(description);
        dest.writeFloat(amount);
        dest.writeString(type);
        dest.writeString(iconUrl);
        dest.writeString(successMessage);
    }

    /**
     * Every coupon returns the same fixed value 2 through OfferItem.
     */
    @Override
    public int getViewType() {
        return 2;
    }

    CouponDetail setCode(String code) {
        this.code = code;
        return this;
    }

    CouponDetail setType(String type) {
        this.type = type;
        return this;
    }

    CouponDetail setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    /**
     * Not parceled, so the selection is lost and reads false after a parcel round trip.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
