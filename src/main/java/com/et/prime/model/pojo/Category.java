/*
 * Category model filled by Gson, also Parcelable and Serializable, whose identity rests on msId
 * alone. equals and hashCode both compare msId case-insensitively, so a HashSet holds "AB" and
 * "ab" as one category, while a category with no msId equals only itself. getUrl(pageNo) builds a
 * paged top-news endpoint on APIClient's base URL from url, productId or msId.
 */
package com.et.prime.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.et.prime.model.network.APIClient;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Parcelable, Serializable {

    private String id;
    /**
     * Gson fills msId from either the "msid" or the "prefDataVal" key.
     */
    @SerializedName(value = "msid", alternate = "prefDataVal")
    private String msId;
    @SerializedName(value = "productId")
    private String productId;
    /**
     * The name is read from whichever of "name", "section" or "prefDataName" the JSON carries.
     */
    @SerializedName(value = "", alternate = {"name", "section", "prefDataName"})
    private String name;
    @SerializedName(value = "parent_id")
    private String parentId;
    @SerializedName(value = "category_type")
    private String categoryType;
    @SerializedName(value = "seo_name")
    private String seoName;
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "storyCount")
    private String storyCount;
    @SerializedName(value = "description")
    private String description;

    /**
     * isFollowed is not written to the Parcel, so a copy rebuilt from a Parcel starts with false.
     */
    private boolean isFollowed;

    public Category() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs a non-empty msId on this object; the other object's msId may be null,
        // since equalsIgnoreCase(null) returns false.
        if (obj != null && obj instanceof Category) {
            if(this == obj) return true;
            if(!TextUtils.isEmpty(msId)){
                return msId.equalsIgnoreCase(((Category)obj).msId);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An empty msId falls back to identity hashing, which matches equals treating such an
        // object as equal only to itself.
        if (TextUtils.isEmpty(msId)) {
            return System.identityHashCode(this);
        }
        int h = 0;
        for (int k = 0; k < msId.length(); k++) {
            // Passing each char through upper then lower case folds it the way equalsIgnoreCase
            // compares it, so equal ids hash alike: "Ab" and "aB" both give 97, then 31*97+98 =
            // 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(msId.charAt(k)));
        }
        return h;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getMsId() {
        return msId;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSeoName() {
        return seoName;
    }

    public String getStoryCount() {
        return storyCount;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSeoName(String seoName) {
        this.seoName = seoName;
    }

    public void setStoryCount(String storyCount) {
        this.storyCount = storyCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Write order must match the Parcel constructor; swapping two writes silently swaps the
        // values read back.
        out.writeString(id);
        out.writeString(msId);
        out.writeString(productId);
        out.writeString(parentId);
        out.writeString(categoryType);
        out.writeString(name);
        out.writeString(seoName);
        out.writeString(url);
        out.writeString(storyCount);
        out.writeString(description);
    }

    public static final Creator<Category> CREATOR
            = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public Category(Parcel in) {
        id = in.readString();
        msId = in.readString();
        productId = in.readString();
        parentId = in.readString();
        categoryType = in.readString();
        name = in.readString();
        seoName = in.readString();
        url = in.readString();
        storyCount = in.readString();
        description = in.readString();
    }

    // Top-news URL for the given page: by name if a url is set, else by msid (with product prefix if present)
    public String getUrl(String pageNo){
        // A non-empty url wins even when productId is set: url "markets" with page "2" gives base
        // + "api/news/catTopNewsByName/markets/2".
        if(!TextUtils.isEmpty(url)){
            return APIClient.getPrimeBaseUrl()+"api/news/catTopNewsByName/"+url+"/"+pageNo;
        }else if(!TextUtils.isEmpty(productId)){
            // With productId "p1", msId "100" and page "3" the result is base +
            // "api/news/catTopNewsByMsid/prd/p1/100/3".
            return APIClient.getPrimeBaseUrl()+"api/news/catTopNewsByMsid/prd/"+productId+"/"+msId+"/"+pageNo;
        }else{
            // msId is concatenated as is, so a null msId puts the text "null" into this path
            // segment.
            return APIClient.getPrimeBaseUrl()+"api/news/catTopNewsByMsid/"+msId+"/"+pageNo;
        }
    }
}
