/*
 * Describes one section of a tab: its url, Display settings, model template, numeric section id,
 * an optional personalized NewsPage and a categorySecId string. It can travel as a Parcelable or
 * through Java serialization. equals and hashCode rest only on categorySecId, so two sections
 * built separately but sharing that id count as the same section in sets and maps.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class TabSection implements Parcelable, Serializable {
    private String url;
    private Display display;
    private String modelTemplate;
    /**
     * Stays 0 unless setSectionId is called or the value is read back from a Parcel.
     */
    private int sectionId;
    private NewsPage personalizedData;
    private String categorySecId;

    public TabSection() {
    }

    public TabSection(String url, Display display, String modelTemplate) {
        this.url = url;
        this.display = display;
        this.modelTemplate = modelTemplate;
    }

    public String getUrl() {
        return url;
    }

    public Display getDisplay() {
        return display;
    }

    public String getModelTemplate() {
        return modelTemplate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDisplay(Display display) {
        this.display = display;
    }

    public void setModelTemplate(String modelTemplate) {
        this.modelTemplate = modelTemplate;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public NewsPage getPersonalizedData() {
        return personalizedData;
    }

    public void setPersonalizedData(NewsPage personalizedData) {
        this.personalizedData = personalizedData;
    }

    public void setCategorySecId(String categorySecId) {
        this.categorySecId = categorySecId;
    }

    public String getCategorySecId() {
        return categorySecId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.display, flags);
        dest.writeString(this.modelTemplate);
        dest.writeInt(this.sectionId);
        dest.writeParcelable(this.personalizedData,flags);
        dest.writeString(this.categorySecId);
    }

    /**
     * Fields are read in the exact order writeToParcel writes them; adding or moving a field needs
     * the same change in both places, or every later read gets the wrong value.
     */
    protected TabSection(Parcel in) {
        this.url = in.readString();
        this.display = in.readParcelable(Display.class.getClassLoader());
        this.modelTemplate = in.readString();
        this.sectionId = in.readInt();
        this.personalizedData= in.readParcelable(Category.class.getClassLoader());
        this.categorySecId=in.readString();
    }

    public static final Creator<TabSection> CREATOR = new Creator<TabSection>() {
        @Override
        public TabSection createFromParcel(Parcel source) {
            return new TabSection(source);
        }

        @Override
        public TabSection[] newArray(int size) {
            return new TabSection[size];
        }
    };

    /**
     * A section with a null or empty categorySecId equals nothing but itself, because only the
     * same-reference check can return true before the id test.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TabSection)) {
            return false;
        }

        TabSection compare = (TabSection) obj;
        // Example: ids "12" and "12" give true; "12" against "13", or "" against "", give false.
        return !TextUtils.isEmpty(getCategorySecId()) && getCategorySecId().equals(compare.getCategorySecId());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when the id is empty, which keeps hashCode consistent
        // with equals.
        return TextUtils.isEmpty(getCategorySecId()) ? super.hashCode() : getCategorySecId().hashCode();
    }
}
