/*
 * Holds one transaction record. Gson fills it from JSON through the serialized names, and it can
 * travel between Android components as a Parcelable. The amount field is inherited from
 * BaseTransaction, and getAmount returns it. isInProgress() is the test RechargeSelfServeView uses
 * to leave in-progress transactions out of its list. Parceling writes every field in a fixed
 * order, and the Parcel constructor reads them back in that same order.
 */
package ai.welraro.android.sdk.recharge;

import ai.welraro.android.sdk.data.api.BaseTransaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

@Keep
public class Transaction extends BaseTransaction implements ListItem, Parcelable {

    /**
     * JSON keys map to fields through these names; fields without the annotation use their own
     * names.
     */
    @SerializedName("business_name")
    private String businessName;

    @SerializedName("business_id")
    private int businessId;

    @SerializedName("origin_business_id")
    private int originBusinessId;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("purchase_date")
    private String purchaseDate;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("reference_no")
    private String referenceNo;

    @SerializedName("purchase_status")
    private int purchaseStatus;

    private String remark;

    private boolean active;

    private JsonObject data;

    private String merchant;

    private String id;

    public Transaction() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both methods together. data is parsed back from its JSON text, so it must
     * have been written as a JSON object.
     */
    protected Transaction(Parcel in) {
        active = in.readByte() != 0;
        businessId = in.readInt();
        businessName = in.readString();
        couponCode = in.readString();
        createdAt = in.readString();
        data = new JsonParser().parse(in.readString()).getAsJsonObject();
        id = in.readString();
        merchant = in.readString();
        modifiedAt = in.readString();
        originBusinessId = in.readInt();
        productName = in.readString();
        purchaseDate = in.readString();
        purchaseStatus = in.readInt();
        referenceNo = in.readString();
        remark = in.readString();
        transactionType = in.readString();
        // amount comes from the superclass and is read last, matching its place in writeToParcel.
        amount = in.readFloat();
    }

    public String getMerchant() {
        return merchant;
    }

    public String getId() {
        return id;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public JsonObject getData() {
        return data;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;

    }

    /**
     * Status code 2 counts as in progress, and RechargeSelfServeView hides transactions with that
     * status.
     */
    public boolean isInProgress() {
        return purchaseStatus == 2;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // active travels as one byte, 1 for true and 0 for false, and data travels as its JSON
        // text.
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeInt(businessId);
        dest.writeString(businessName);
        dest.writeString(couponCode);
        dest.writeString(createdAt);
        dest.writeString(data.toString());
        dest.writeString(id);
        dest.writeString(merchant);
        dest.writeString(modifiedAt);
        dest.writeInt(originBusinessId);
        dest.writeString(productName);
        dest.writeString(purchaseDate);
        dest.writeInt(purchaseStatus);
        dest.writeString(referenceNo);
        dest.writeString(remark);
        dest.writeString(transactionType);
        dest.writeFloat(amount);
    }

    /**
     * Android uses this to rebuild instances from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

}
