/*
 * Holds the state of a multi-location selection: a list of LocationInfo entries plus, for each
 * entry by index, a confirmed address, latitude and longitude, along with search text and a flag
 * for whether the state came from search. The first constructor sizes the coordinate arrays to the
 * location list, and the copy constructor builds a separate copy. Parcelable support carries the
 * whole state in a Parcel with its fields in a fixed order. The coordinate getters re-create their
 * arrays whenever the list size changes, so callers should fetch the arrays after changing the
 * list.
 */
package ai.welraro.android.sdk.cabs;

import ai.welraro.android.sdk.data.api.hsl.LocationInfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class LocationsState implements Parcelable {

    private String message;
    private List<LocationInfo> locationsInfo;
    private List<String> confirmedAddresses;
    /**
     * Indexed in step with locationsInfo: slot i holds the confirmed latitude for location i, and
     * confirmedLongs does the same for longitude.
     */
    private double[] confirmedLats;
    private double[] confirmedLongs;
    private String searchedText;
    private boolean fromSearch;
    private String gogoMessage;
    private int businessId;

    public LocationsState(String message, List<LocationInfo> locationsInfo, String gogoMessage, int businessId) {
        this.message = message;
        this.locationsInfo = locationsInfo;
        // locationsInfo must be non-null here. The address list starts empty with only capacity
        // reserved, while both coordinate arrays start filled with zeros, one slot per location.
        confirmedAddresses = new ArrayList<>(locationsInfo.size());
        confirmedLats = new double[locationsInfo.size()];
        confirmedLongs = new double[locationsInfo.size()];
        // Starts as an empty string rather than null, so the search text is non-null until a
        // setter replaces it.
        searchedText = "";
        this.gogoMessage = gogoMessage;
        this.businessId = businessId;
    }

    public LocationsState(LocationsState state) {
        this.message = state.getMessage();
        // The lists are new ArrayLists over the same elements, so adding or removing in the copy
        // leaves the source alone, but the LocationInfo objects are shared. The arrays are taken
        // through the getters, which may first resize the source's arrays, and are then cloned.
        this.locationsInfo = new ArrayList<>(state.getLocationsInfo());
        this.confirmedAddresses = new ArrayList<>(state.getConfirmedAddresses());
        this.confirmedLats = state.getConfirmedLats().clone();
        this.confirmedLongs = state.getConfirmedLongs().clone();
        this.searchedText = state.getSearchedText();
        this.fromSearch = state.isFromSearch();
        this.gogoMessage = state.getGogoMessage();
        this.businessId = state.getBusinessId();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<LocationInfo> getLocationsInfo() {
        return locationsInfo;
    }

    public void setLocationsInfo(ArrayList<LocationInfo> locationsInfo) {
        this.locationsInfo = locationsInfo;
    }

    public List<String> getConfirmedAddresses() {
        return confirmedAddresses;
    }

    public void setConfirmedAddresses(ArrayList<String> confirmedAddresses) {
        this.confirmedAddresses = confirmedAddresses;
    }

    public double[] getConfirmedLats() {
        // When the location list has changed size, the old array is replaced by a fresh
        // zero-filled one of the new length, dropping every stored latitude; for example, three
        // stored values become four zeros after a fourth location is added.
        if(confirmedLats.length != getLocationsInfo().size()) {
            confirmedLats = new double[locationsInfo.size()];
        }
        return confirmedLats;
    }

    public void setConfirmedLats(double[] confirmedLats) {
        this.confirmedLats = confirmedLats;
    }

    public double[] getConfirmedLongs() {
        // Applies the same resizing rule as getConfirmedLats to the longitudes.
        if(confirmedLongs.length != getLocationsInfo().size()) {
            confirmedLongs = new double[locationsInfo.size()];
        }
        return confirmedLongs;
    }

    public void setConfirmedLongs(double[] confirmedLongs) {
        this.confirmedLongs = confirmedLongs;
    }

    public String getSearchedText() {
        return searchedText;
    }

    public void setSearchedText(String searchedText) {
        this.searchedText = searchedText;
    }

    public boolean isFromSearch() {
        return fromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        this.fromSearch = fromSearch;
    }

    public String getGogoMessage() {
        return gogoMessage;
    }

    public int getBusinessId() {
        return businessId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact order and the Parcel constructor reads them back in the
        // same order, so a new field must go at the same position in both.
        dest.writeString(this.message);
        dest.writeTypedList(this.locationsInfo);
        dest.writeStringList(this.confirmedAddresses);
        dest.writeDoubleArray(this.confirmedLats);
        dest.writeDoubleArray(this.confirmedLongs);
        dest.writeString(this.searchedText);
        // The boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.fromSearch ? (byte) 1 : (byte) 0);
        dest.writeString(this.gogoMessage);
        dest.writeInt(this.businessId);
    }

    protected LocationsState(Parcel in) {
        this.message = in.readString();
        this.locationsInfo = in.createTypedArrayList(LocationInfo.CREATOR);
        this.confirmedAddresses = in.createStringArrayList();
        this.confirmedLats = in.createDoubleArray();
        this.confirmedLongs = in.createDoubleArray();
        this.searchedText = in.readString();
        this.fromSearch = in.readByte() != 0;
        this.gogoMessage = in.readString();
        this.businessId = in.readInt();
    }

    public static final Parcelable.Creator<LocationsState> CREATOR = new Parcelable.Creator<LocationsState>() {
        @Override
        public LocationsState createFromParcel(Parcel source) {
            return new LocationsState(source);
        }

        @Override
        public LocationsState[] newArray(int size) {
            return new LocationsState[size];
        }
    };

    /**
     * Formats one location as two lines of key and confirmed value; for example, keys "lat" and
     * "lng" with values 12.9 and 77.6 at index 0 give "lat: 12.9\nlng: 77.6". It reads the arrays
     * directly rather than through the resizing getters, so an index past either array or the list
     * throws.
     */
    public String getLocationString(int index) {
        return locationsInfo.get(index).getLatitudeKey() + ": " + confirmedLats[index] + "\n" + locationsInfo.get(index).getLongitudeKey() + ": " + confirmedLongs[index];
    }

}
