/*
 * Carries the fields of a payment smart action: amount, platform, business ids, expiry, user,
 * remark, merchant and an optional JSON payload. Callers either start from the business id
 * constructor and chain the setter-style methods, each storing one value and returning the same
 * instance, or call getFrom to have Gson fill an instance from a chat. Instances move between
 * Android components as a Parcelable.
 */
package ai.welraro.android.sdk.data.api.model.payment;

import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.messaging.SmartActionsHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

@Keep
public final class PaymentSmartAction implements Parcelable {

	float    amount;
	int      platform;
	int      business_id;
	int      origin_business_id;
	String   expiry_time;
	String   user_id;
	String   remark;
	String   merchant;

	JsonObject data;

	/**
	 * Initializes a {@code PaymentSmartAction} builder with a business_id.
	 *
	 * @param businessId the business identifier
	 */
	public PaymentSmartAction (int businessId) {
		// Every field but business_id gets the value Java would give it anyway, so an unset amount
		// reads as 0 and unset strings and data read as null.
		this.amount             = 0;
		this.platform           = 0;
		this.business_id        = businessId;

		origin_business_id      = 0;
		expiry_time             = null;
		user_id                  = null;
		remark                  = null;
		merchant                = null;
		data                    = null;
	}
	
	//Builder methods
	public PaymentSmartAction amount (final float amount) {
		this.amount = amount;
		return this;
	}

	public PaymentSmartAction platform (final int platform) {
		this.platform = platform;
		return this;
	}

	public PaymentSmartAction originBusinessId (final int originBusinessId) {
		this.origin_business_id = originBusinessId;
		return this;
	}

	public PaymentSmartAction expiryTime (final String expiryTime) {
		this.expiry_time = expiryTime;
		return this;
	}
	
	public PaymentSmartAction userId (final String userId) {
		this.user_id = userId;
		return this;
	}

	public PaymentSmartAction remark (String remark) {
		this.remark = remark;
		return this;
	}

	public PaymentSmartAction merchant (String merchant) {
		this.merchant = merchant;
		return this;
	}

	public PaymentSmartAction data (JsonObject data) {
		this.data = data;
		return this;
	}
	// Builder methods end

	public float getAmount() {
		return amount;
	}

	public int getPlatform() {
		return platform;
	}

	public int getBusinessId() {
		return business_id;
	}

	public int getOriginBusinessId() {
		return origin_business_id;
	}

	public String getExpiryTime() {
		return expiry_time;
	}

	public String getUserId() {
		return user_id;
	}

	public String getRemark() {
		return remark;
	}

	public String getMerchant() {
		return merchant;
	}

	public JsonObject getData() {
		return data;
	}


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    protected PaymentSmartAction(Parcel in) {
        amount = in.readFloat();
        platform = in.readInt();
        business_id = in.readInt();
        origin_business_id = in.readInt();
        expiry_time = in.readString();
        user_id = in.readString();
        remark = in.readString();
        merchant = in.readString();
        String dataJson = in.readString();
        // A null string restores null; otherwise the text came from a JsonObject's toString, so it
        // parses back as an object.
        data = dataJson == null ? null : new JsonParser().parse(dataJson).getAsJsonObject();
    }

    /**
     * Android builds instances from a parcel through this static field, which must keep the name
     * CREATOR.
     */
    public static final Creator<PaymentSmartAction> CREATOR = new Creator<PaymentSmartAction>() {
        @Override
        public PaymentSmartAction createFromParcel(Parcel in) {
            return new PaymentSmartAction(in);
        }

        @Override
        public PaymentSmartAction[] newArray(int size) {
            return new PaymentSmartAction[size];
        }
    };

    /**
     * stripPaymentParams runs first with the brace parameters parsed from chat.MESSAGE, and its
     * result is dropped; chat.getJsonString() is read only afterwards, so the Gson parse sees chat
     * as that call leaves it.
     */
    public static PaymentSmartAction getFrom(Chat chat) {
        SmartActionsHelper.stripPaymentParams(chat, SmartActionsHelper.parseBraceParams(chat.MESSAGE));
        return NotificationDefaults.getInstance().getGson().fromJson(chat.getJsonString(), PaymentSmartAction.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(amount);
        dest.writeInt(platform);
        dest.writeInt(business_id);
        dest.writeInt(origin_business_id);
        dest.writeString(expiry_time);
        dest.writeString(user_id);
        dest.writeString(remark);
        dest.writeString(merchant);
        // The nullable JsonObject is written as its JSON text, or as a null string when absent.
        dest.writeString(data == null ? null : data.toString());
    }
}
