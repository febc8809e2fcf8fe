/*
 * Rebuilds objects of several unrelated model classes from a Parcel, with the class chosen by the
 * integer passed at construction. Each instance acts as the Parcelable.Creator for exactly one
 * class: createFromParcel reads that class's fields in a fixed order and calls its constructor,
 * and newArray allocates an array of the same class. Both methods switch on the same type value,
 * so a case added or changed in one must be mirrored in the other. Any value with no case of its
 * own falls through to SharePhoto in both methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;


import com.et.reader.quickReads.modals.Ad;
import com.et.reader.quickReads.modals.Pn;
import com.et.reader.quickReads.modals.QRNewModel;
import com.et.reader.quickReads.modals.QuickReadModal;
import com.et.reader.quickReads.modals.SectionItem;
import com.et.reader.screener.data.request.ScreenerRequestUiModel;
import com.et.reader.screener.data.response.FiledNames;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.screener.save.SaveScreenerUiModel;
import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.scrip_view_component.data.request.ScripRequestData;
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel;
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.ResultItem;
import com.et.search.model.pojo.BasicItem;
import com.et.search.model.pojo.CommodityItem;
import com.et.search.model.pojo.NewsItem;
import com.et.search.model.pojo.SearchItem;
import com.et.search.model.pojo.SearchResultItem;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.SharePhoto;
import com.seldelix.library.notifications.entities.PushShareData;

import java.util.ArrayList;

/**
 * A single final class covers many Parcelable types, and the only state is the selector below, so
 * one instance per type can be shared and reused.
 */
public final class MultiParcelCreator implements Parcelable.Creator {

    /**
     * Selects which class both methods produce; it is fixed once the object is built and read on
     * every call.
     */
    public final int type;

    /**
     * No range check is made here, so an unlisted value such as 0 or 5 gives a creator that always
     * builds SharePhoto.
     */
    public MultiParcelCreator(int i) {
        this.type = i;
    }

    @Override
    // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Parcel reads are strictly sequential, so each case must read fields in exactly the order
        // the matching writer wrote them; one extra or missing read shifts every later field and
        // corrupts the rest of the object.
        switch (this.type) {
            case 2:
                // Reads two strings and then an int, which are passed to the constructor in that
                // same order.
                return new PushShareData(parcel.readString(), parcel.readString(), parcel.readInt());
            case 3:
                // Each list is written as a count followed by its items; a negative count makes
                // the ArrayList constructor throw IllegalArgumentException before any item is
                // read.
                int adCount = parcel.readInt();
                ArrayList ads = new ArrayList<>(adCount);
                // the helper reads one item into the list and returns the next index
                for (int i = 0; i != adCount; i = ParcelListHelper.readItem(Ad.CREATOR, parcel, ads, i, 1)) {}
                // The section list begins right after the last ad, so the ad loop must consume all
                // of its items first.
                int sectionCount = parcel.readInt();
                ArrayList sections = new ArrayList<>(sectionCount);
                for (int i = 0; i != sectionCount; i = ParcelListHelper.readItem(SectionItem.CREATOR, parcel, sections, i, 1)) {}
                // Pn is read directly with no presence flag before it, unlike the optional fields
                // in later cases.
                Pn pn = Pn.CREATOR.createFromParcel(parcel);
                return new QRNewModel(ads, sections, pn);
            case 4:
                int quickSectionCount = parcel.readInt();
                ArrayList quickSections = new ArrayList<>(quickSectionCount);
                for (int i = 0; i != quickSectionCount; i = ParcelListHelper.readItem(SectionItem.CREATOR, parcel, quickSections, i, 1)) {}
                int storyCount = parcel.readInt();
                ArrayList stories = new ArrayList<>(storyCount);
                // Story entries are read as Serializable values one at a time, not through a typed
                // creator, so each element keeps whatever class the writer serialized.
                for (int i = 0; i != storyCount; i++) {
                    stories.add(parcel.readSerializable());
                }
                return new QuickReadModal(quickSections, stories);
            case 12:
                // Java evaluates arguments left to right, so these reads happen in parameter
                // order. Each optional number is a flag followed by the value: for example, the
                // ints 1 and 42 give Integer 42, while a single 0 gives null and the value is
                // never read.
                return new ResultItem(parcel.readString(),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                        parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        (parcel.readInt() == 0 ? null : Meta.CREATOR.createFromParcel(parcel)),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                        parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            case 14:
                // Same flag-then-value pattern; with a zero flag the parcel does not advance past
                // the flag.
                Integer savedId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // An optional Boolean takes two ints: a presence flag, then the value, where any
                // nonzero int means true, so 1 then 7 yields TRUE.
                Boolean savedFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String savedTitle = parcel.readString();
                ArrayList savedFields;
                // An optional list puts a presence flag ahead of its count; with a zero flag
                // neither the count nor any item is read, and the field becomes null rather than
                // an empty list.
                if (parcel.readInt() == 0) {
                    savedFields = null;
                } else {
                    int savedFieldCount = parcel.readInt();
                    savedFields = new ArrayList<>(savedFieldCount);
                    for (int i = 0; i != savedFieldCount; i = ParcelListHelper.readItem(ScreenerCategoryField.CREATOR, parcel, savedFields, i, 1)) {}
                }
                String savedText = parcel.readString();
                // A plain boolean has no presence flag: one int, where nonzero means true.
                boolean savedChecked = parcel.readInt() != 0;
                return new SaveScreenerUiModel(savedId, savedFlag, savedTitle, savedFields, savedText, savedChecked);
            case 16:
                Boolean requestFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer requestFirst = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer requestSecond = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String requestText = parcel.readString();
                Integer requestThird = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer requestFourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String requestLabel = parcel.readString();
                // The string list has its own length prefix and needs no separate presence flag
                // here.
                ArrayList<String> requestStrings = parcel.createStringArrayList();
                ArrayList requestSorts;
                if (parcel.readInt() == 0) {
                    requestSorts = null;
                } else {
                    int requestSortCount = parcel.readInt();
                    requestSorts = new ArrayList<>(requestSortCount);
                    for (int i = 0; i != requestSortCount; i = ParcelListHelper.readItem(ScripSortData.CREATOR, parcel, requestSorts, i, 1)) {}
                }
                ArrayList requestFields;
                if (parcel.readInt() == 0) {
                    requestFields = null;
                } else {
                    int requestFieldCount = parcel.readInt();
                    requestFields = new ArrayList<>(requestFieldCount);
                    for (int i = 0; i != requestFieldCount; i = ParcelListHelper.readItem(ScreenerCategoryField.CREATOR, parcel, requestFields, i, 1)) {}
                }
                // The trailing boolean is the only read that distinguishes this layout from case
                // 18; the ten reads before it match that case field for field.
                boolean requestEnabled = parcel.readInt() != 0;
                return new ScreenerRequestUiModel(requestFlag, requestFirst, requestSecond, requestText, requestThird,
                        requestFourth, requestLabel, requestStrings, requestSorts, requestFields, requestEnabled);
            case 17:
                return new ScripEditDialogUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                // Same sequence as case 16 up to the field list, but without the trailing boolean,
                // so the two formats cannot be swapped without misreading.
                Boolean scripFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer scripFirst = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer scripSecond = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String scripText = parcel.readString();
                Integer scripThird = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer scripFourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String scripLabel = parcel.readString();
                ArrayList<String> scripStrings = parcel.createStringArrayList();
                ArrayList scripSorts;
                if (parcel.readInt() == 0) {
                    scripSorts = null;
                } else {
                    int scripSortCount = parcel.readInt();
                    scripSorts = new ArrayList<>(scripSortCount);
                    for (int i = 0; i != scripSortCount; i = ParcelListHelper.readItem(ScripSortData.CREATOR, parcel, scripSorts, i, 1)) {}
                }
                ArrayList scripFields;
                if (parcel.readInt() == 0) {
                    scripFields = null;
                } else {
                    int scripFieldCount = parcel.readInt();
                    scripFields = new ArrayList<>(scripFieldCount);
                    for (int i = 0; i != scripFieldCount; i = ParcelListHelper.readItem(ScreenerCategoryField.CREATOR, parcel, scripFields, i, 1)) {}
                }
                return new ScripRequestData(scripFlag, scripFirst, scripSecond, scripText, scripThird, scripFourth,
                        scripLabel, scripStrings, scripSorts, scripFields);
            case 19:
                // Three strings in constructor order.
                return new ScripSortData(parcel.readString(), parcel.readString(), parcel.readString());
            case 20:
                String viewName = parcel.readString();
                int viewValue = parcel.readInt();
                boolean viewFirstFlag = parcel.readInt() != 0;
                boolean viewSecondFlag = parcel.readInt() != 0;
                // Unlike the optional lists above, this count has no presence flag, so the list is
                // never null.
                int fieldNameCount = parcel.readInt();
                ArrayList fieldNames = new ArrayList<>(fieldNameCount);
                for (int i = 0; i != fieldNameCount; i = ParcelListHelper.readItem(FiledNames.CREATOR, parcel, fieldNames, i, 1)) {}
                return new ScripViewUiModel(viewName, viewValue, viewFirstFlag, viewSecondFlag, fieldNames);
            case 22:
                SearchItem searchItem = new SearchItem(0);
                searchItem.companies = new ArrayList<>();
                searchItem.mutualFunds = new ArrayList<>();
                searchItem.commodities = new ArrayList<>();
                searchItem.forexItems = new ArrayList<>();
                searchItem.news = new ArrayList<>();
                searchItem.crypto = new ArrayList<>();
                searchItem.prime = new ArrayList<>();
                Parcelable.Creator<BasicItem> basicCreator = BasicItem.CREATOR;
                // The seven lists are read in a fixed order: companies, mutual funds, commodities,
                // forex, news, crypto, prime. Companies, mutual funds and forex share the
                // BasicItem creator, and commodities use CommodityItem.
                searchItem.companies = parcel.createTypedArrayList(basicCreator);
                searchItem.mutualFunds = parcel.createTypedArrayList(basicCreator);
                searchItem.commodities = parcel.createTypedArrayList(CommodityItem.CREATOR);
                searchItem.forexItems = parcel.createTypedArrayList(basicCreator);
                Parcelable.Creator<NewsItem> newsCreator = NewsItem.CREATOR;
                // News, crypto and prime are all built with the NewsItem creator.
                searchItem.news = parcel.createTypedArrayList(newsCreator);
                searchItem.crypto = parcel.createTypedArrayList(newsCreator);
                searchItem.prime = parcel.createTypedArrayList(newsCreator);
                return searchItem;
            case 23:
                // Nothing creates kind 23; the result wraps the SearchItem read as kind 22 reads it.
                SearchResultItem resultItem = new SearchResultItem();
                // The nested item is read through SearchItem's own creator and attached through
                // the setter instead of a constructor argument.
                resultItem.setItem(com.et.search.model.pojo.SearchItem.CREATOR.createFromParcel(parcel));
                return resultItem;
            case 24:
                String sectionText1 = parcel.readString();
                String sectionText2 = parcel.readString();
                String sectionText3 = parcel.readString();
                String sectionText4 = parcel.readString();
                String sectionText5 = parcel.readString();
                String sectionText6 = parcel.readString();
                // Six strings come first, then a count of Serializable items, and last a plain
                // int; the int must be read after the list so that it comes off the right
                // position.
                int sectionItemCount = parcel.readInt();
                ArrayList sectionItems = new ArrayList<>(sectionItemCount);
                for (int i = 0; i != sectionItemCount; i++) {
                    sectionItems.add(parcel.readSerializable());
                }
                int sectionValue = parcel.readInt();
                return new SectionItem(sectionText1, sectionText2, sectionText3, sectionText4, sectionText5,
                        sectionText6, sectionItems, sectionValue);
            default:
                // Every selector value without a case of its own, including 0 and negative values,
                // builds SharePhoto from the parcel through its own constructor.
                return new SharePhoto(parcel);
        }
    }

    @Override
    // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array class for each selector must match the object class built in createFromParcel,
        // so Parcel helpers that fill these arrays get elements of the right type.
        switch (this.type) {
            case 2:
                return new PushShareData[i];
            case 3:
                return new QRNewModel[i];
            case 4:
                return new QuickReadModal[i];
            case 12:
                return new ResultItem[i];
            case 14:
                return new SaveScreenerUiModel[i];
            case 16:
                return new ScreenerRequestUiModel[i];
            case 17:
                return new ScripEditDialogUiModel[i];
            case 18:
                return new ScripRequestData[i];
            case 19:
                return new ScripSortData[i];
            case 20:
                return new ScripViewUiModel[i];
            case 22:
                return new SearchItem[i];
            case 23:
                return new SearchResultItem[i];
            case 24:
                return new SectionItem[i];
            default:
                // Mirrors the default in createFromParcel, so unlisted selectors give SharePhoto
                // arrays.
                return new SharePhoto[i];
        }
    }
}
