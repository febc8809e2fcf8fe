/*
 * Holds four display strings for a group subscription: sponsoredBy, brandImageUrl, header and
 * subHeader, decoded by Gson under keys identical to the field names. They are parcelled in that
 * order, and the Parcel constructor reads them back in the same sequence.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupSubscription implements Parcelable{

    /**
     * The explicit SerializedName values equal the field names. The JSON keys stay fixed even if a
     * field is renamed later.
     */
    @SerializedName("sponsoredBy")
	private String sponsoredBy;

    @SerializedName("brandImageUrl")
	private String brandImageUrl;

    @SerializedName("header")
	private String header;

    @SerializedName("subHeader")
	private String subHeader;

	public String getBrandImageUrl ()
	{
		return brandImageUrl;
	}

	public void setBrandImageUrl (String brandImageUrl)
	{
		this.brandImageUrl = brandImageUrl;
	}

	public String getHeader ()
	{
		return header;
	}

	public void setHeader (String header)
	{
		this.header = header;
	}

	public String getSponsoredBy ()
	{
		return sponsoredBy;
	}

	public void setSponsoredBy (String sponsoredBy)
	{
		this.sponsoredBy = sponsoredBy;
	}

	public String getSubHeader ()
	{
		return subHeader;
	}

	public void setSubHeader (String subHeader)
	{
		this.subHeader = subHeader;
	}

	/**
	 * Renders all four fields under the label ClassPojo; any null field appears as the text null.
	 */
	@Override
	public String toString()
	{
		return "ClassPojo [sponsoredBy = "+sponsoredBy+", brandImageUrl = "+brandImageUrl+", header = "+header+", subHeader = "+subHeader+"]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes sponsoredBy, brandImageUrl, header, then subHeader. The constructor below must read
	 * in exactly this order, or the values swap between fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.sponsoredBy);
		dest.writeString(this.brandImageUrl);
		dest.writeString(this.header);
		dest.writeString(this.subHeader);
	}

	/**
	 * This protected constructor is the only one, and CREATOR calls it to rebuild an instance from
	 * a Parcel, one readString per field in write order.
	 */
	protected GroupSubscription(Parcel in) {
		this.sponsoredBy = in.readString();
		this.brandImageUrl = in.readString();
		this.header = in.readString();
		this.subHeader = in.readString();
	}

	public static final Parcelable.Creator<GroupSubscription> CREATOR = new Parcelable.Creator<GroupSubscription>() {
		@Override
		public GroupSubscription createFromParcel(Parcel source) {
			return new GroupSubscription(source);
		}

		@Override
		public GroupSubscription[] newArray(int size) {
			return new GroupSubscription[size];
		}
	};
}
