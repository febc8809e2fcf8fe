/*
 * Holds one postal address with its coordinates and can be built in three ways: by Gson from JSON,
 * from a database cursor row, or from a Parcel. It can be written out in three ways: as
 * ContentValues for storage, as a Parcel, or as a Gson JsonObject of its location fields. The
 * parcel constructor and writeToParcel must agree field by field on the same order.
 * getDisplayableAddress joins several fields into one line for display.
 */
package ai.welraro.android.sdk.data.api.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
public class Address implements Parcelable {

    private String active;
    private String area;
    private String city;
    private String country;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "flat_no")
    private String flatNo;
    @SerializedName(value = "formatted_address")
    private String formattedAddress;
    private int id;
    private String landmark;
    /**
     * Coordinates are kept as strings exactly as received. They pass unchanged into ContentValues,
     * the parcel and the JsonObject.
     */
    private String lat;
    private String lng;
    @SerializedName(value = "modified_at")
    private String modifiedAt;
    @SerializedName(value = "nickname")
    private String nickName;
    private String pincode;
    private String state;

    public Address() {}

    /**
     * The cursor must already be moved to a row. Values are read by position, as setAddress shows.
     */
    public Address(Cursor cursor) {
        setAddress(cursor);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the int id after
     * formattedAddress and createdAt and modifiedAt last. Changing either side alone shifts every
     * later value into the wrong field.
     */
    protected Address(Parcel in) {
        active = in.readString();
        area = in.readString();
        city = in.readString();
        country = in.readString();
        flatNo = in.readString();
        formattedAddress = in.readString();
        id = in.readInt();
        landmark = in.readString();
        lat = in.readString();
        lng = in.readString();
        nickName = in.readString();
        pincode = in.readString();
        state = in.readString();
        createdAt = in.readString();
        modifiedAt = in.readString();
    }

    /**
     * Reads columns 1 to 15 by position and never reads column 0. The query's column order must
     * match this list exactly, or values land in the wrong fields without any error.
     */
    private void setAddress(Cursor cursor){
        this.id = cursor.getInt(1);
        this.active = cursor.getString(2);
        this.area = cursor.getString(3);
        this.city = cursor.getString(4);
        this.country = cursor.getString(5);
        this.createdAt = cursor.getString(6);
        this.flatNo = cursor.getString(7);
        this.formattedAddress = cursor.getString(8);
        this.landmark = cursor.getString(9);
        this.lat = cursor.getString(10);
        this.lng = cursor.getString(11);
        this.modifiedAt = cursor.getString(12);
        this.nickName = cursor.getString(13);
        this.pincode = cursor.getString(14);
        this.state = cursor.getString(15);
    }

    /**
     * Fill the ContentValues object for this model object
     * @return ContentValues containing the field values of this model object
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // The id is written twice, under _id and under id, so both columns of the stored row hold
        // the same value.
        values.put("_id", this.id);
        values.put("active", this.active);
        values.put("area", this.area);
        values.put("city", this.city);
        values.put("country", this.country);
        values.put("created_at", this.createdAt);
        values.put("flat_no", this.flatNo);
        values.put("formatted_address", this.formattedAddress);
        values.put("landmark", this.landmark);
        values.put("lat", this.lat);
        values.put("lng", this.lng);
        values.put("modified_at", this.modifiedAt);
        values.put("nickname", this.nickName);
        values.put("pincode", this.pincode);
        values.put("state", this.state);
        values.put("id", this.id);
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.active);
        dest.writeString(this.area);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.flatNo);
        dest.writeString(this.formattedAddress);
        // The id is the only int in the sequence. The parcel constructor must read it at this same
        // position, between formattedAddress and landmark.
        dest.writeInt(this.id);
        dest.writeString(this.landmark);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.nickName);
        dest.writeString(this.pincode);
        dest.writeString(this.state);
        dest.writeString(this.createdAt);
        dest.writeString(this.modifiedAt);
    }

    /**
     * Parcelable needs this CREATOR. Android calls createFromParcel to rebuild an Address from
     * data written by writeToParcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public String getLatitude() {
        return this.lat;
    }

    public String getLongitude() {
        return this.lng;
    }

    public String getArea() {
        return this.area;
    }

    public String getFormattedAddress() {
        return this.formattedAddress;
    }

    /**
     * Joins the flat number, the landmark when non-empty, the formatted address, and the pincode
     * when non-empty. Landmark and pincode must not be null, since isEmpty is called on them.
     * Example: flatNo 12B, empty landmark, formattedAddress "MG Road, Pune" and pincode 411001
     * give "12B, MG Road, Pune 411001".
     */
    public String getDisplayableAddress() {
        return this.flatNo + ", " + (!this.landmark.isEmpty() ? this.landmark + ", " : "") + this.formattedAddress + (!this.pincode.isEmpty() ? " " + this.pincode : "");
    }

    /**
     * Copies only the location and descriptive fields; id, active and the created and modified
     * timestamps are left out. A null field becomes a JSON null, because Gson's addProperty stores
     * JsonNull for a null string.
     */
    public static JsonObject getAsJsonObject(Address address) {
        JsonObject object = new JsonObject();
        object.addProperty("lat", address.lat);
        object.addProperty("lng", address.lng);
        object.addProperty("nickname", address.nickName);
        object.addProperty("landmark", address.landmark);
        object.addProperty("formatted_address", address.formattedAddress);
        object.addProperty("area", address.area);
        object.addProperty("flat_no", address.flatNo);
        object.addProperty("city", address.city);
        object.addProperty("pincode", address.pincode);
        object.addProperty("state", address.state);
        object.addProperty("country", address.country);
        return object;
    }

    public String getFlatNo() {
        return this.flatNo;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    @Override
    public String toString() {
        // Starts with a newline and leaves out createdAt and modifiedAt, though both are part of
        // the object.
        return "\nAddress{" +
                "active='" + this.active + '\'' +
                ", area='" + this.area + '\'' +
                ", city='" + this.city + '\'' +
                ", country='" + this.country + '\'' +
                ", flatNo='" + this.flatNo + '\'' +
                ", formattedAddress='" + this.formattedAddress + '\'' +
                ", id=" + this.id +
                ", landmark='" + this.landmark + '\'' +
                ", lat='" + this.lat + '\'' +
                ", lng='" + this.lng + '\'' +
                ", nickName='" + this.nickName + '\'' +
                ", pincode='" + this.pincode + '\'' +
                ", state='" + this.state + '\'' +
                '}';
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLatitude(String lat) {
        this.lat = lat;
    }

    public void setLongitude(String lng) {
        this.lng = lng;
    }

    public void setState(String state) {
        this.state = state;
    }
}
