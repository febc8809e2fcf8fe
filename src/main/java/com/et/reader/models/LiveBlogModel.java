/*
 * Maps a live-blog page from JSON into two parts: an Lbcontainer header object read from
 * "lbcontainer" and an ordered list of Lbcontent posts read from "lbcontent". Each field is bound
 * to a JSON key by its @SerializedName annotation, and since there are no setters, Gson fills
 * every field by reflection and the rest of the app only reads through the final getters. Text,
 * links and dates stay as raw strings; the numeric post fields use boxed Integer, so a missing key
 * stays null instead of becoming 0.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LiveBlogModel extends BusinessObject {

    @SerializedName("lbcontainer")
    private Lbcontainer lbcontainer;

    /**
     * Keeps the array order from the payload, and is null when the key is absent.
     */
    @SerializedName("lbcontent")
    private ArrayList<Lbcontent> lbcontent;

    /**
     * Non-static inner class holding the blog-wide header (title, links, hash tags, descriptions
     * and creation date), each as a string.
     */
    public class Lbcontainer extends BusinessObject {

        /**
         * Each annotation repeats its field name, so it changes nothing today but keeps the JSON
         * key pinned if the field is renamed.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("msName")
        private String msName;
        @SerializedName("lhsimgURL")
        private String lhsimgURL;
        @SerializedName("eventLocation")
        private String eventLocation;
        @SerializedName("twitterLink")
        private String twitterLink;
        @SerializedName("facebookLink")
        private String facebookLink;
        @SerializedName("keywords")
        private String keywords;
        @SerializedName("description")
        private String description;
        @SerializedName("googleMapLink")
        private String googleMapLink;
        @SerializedName("twitterHashTag")
        private String twitterHashTag;
        @SerializedName("overrideLink")
        private String overrideLink;
        @SerializedName("ctext")
        private String ctext;
        @SerializedName("lhsTVlink")
        private String lhsTVlink;
        @SerializedName("facebookHashTag")
        private String facebookHashTag;
        @SerializedName("helplineNumbers")
        private String helplineNumbers;
        @SerializedName("lbaXMLDescription")
        private String lbaXMLDescription;

        @SerializedName("liveBlogShortnerUrl")
        private String liveBlogShortnerUrl;

        /**
         * Kept as the received text with no date parsing, so its format is whatever the server
         * sends.
         */
        @SerializedName("createDate")
        private String createDate;

        public final String getCreateDate() {
            return createDate;
        }

        public final String getCtext() {
            return ctext;
        }

        public final String getDescription() {
            return description;
        }

        public final String getEventLocation() {
            return eventLocation;
        }

        public final String getFacebookHashTag() {
            return facebookHashTag;
        }

        public final String getFacebookLink() {
            return facebookLink;
        }

        public final String getGoogleMapLink() {
            return googleMapLink;
        }

        public final String getHelplineNumbers() {
            return helplineNumbers;
        }

        public final String getKeywords() {
            return keywords;
        }

        public final String getLbaXMLDescription() {
            return lbaXMLDescription;
        }

        public final String getLhsTVlink() {
            return lhsTVlink;
        }

        public final String getLhsimgURL() {
            return lhsimgURL;
        }

        public final String getLiveBlogShortnerUrl() {
            return liveBlogShortnerUrl;
        }

        public final String getMsName() {
            return msName;
        }

        public final String getOverrideLink() {
            return overrideLink;
        }

        public final String getTitle() {
            return title;
        }

        public final String getTwitterHashTag() {
            return twitterHashTag;
        }

        public final String getTwitterLink() {
            return twitterLink;
        }
    }

    /**
     * Non-static inner class for one post in the lbcontent list, mixing string text and URLs with
     * Integer numeric fields.
     */
    public class Lbcontent extends BusinessObject {

        @SerializedName("title")
        private String title;
        @SerializedName("hoverridLink")
        private String hoverridLink;
        @SerializedName("smallDesc")
        private String smallDesc;
        @SerializedName("detailMsg")
        private String detailMsg;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("videoUrl")
        private String videoUrl;
        @SerializedName("videoImgUrl")
        private String videoImgUrl;
        @SerializedName("shortDateTime")
        private String shortDateTime;

        @SerializedName("type")
        private String type;

        @SerializedName("lbmdescrptionXML")
        private String lbmdescrptionXML;

        /**
         * Boxed Integer, not int: a post without this key leaves it null, so unboxing it into an
         * int without a null check throws NullPointerException. The same holds for every Integer
         * field below.
         */
        @SerializedName("mediatype")
        private Integer mediatype;

        @SerializedName("keyevent")
        private Integer keyevent;

        @SerializedName("parentid")
        private Integer parentid;

        @SerializedName("msid")
        private Integer msid;

        @SerializedName("clientType")
        private Integer clientType;

        @SerializedName("imgId")
        private Integer imgId;

        @SerializedName("photodatalength")
        private Integer photodatalength;


        /**
         * artDate and shortDateTime are both raw strings, and this class neither relates nor
         * converts them.
         */
        @SerializedName("artDate")
        private String artDate;

        public final String getArtDate() {
            return artDate;
        }

        public final Integer getClientType() {
            return clientType;
        }

        public final String getDetailMsg() {
            return detailMsg;
        }

        public final String getHoverridLink() {
            return hoverridLink;
        }

        public final Integer getImgId() {
            return imgId;
        }

        public final String getImgUrl() {
            return imgUrl;
        }

        public final Integer getKeyevent() {
            return keyevent;
        }

        /**
         * Returns the lbmdescrptionXML text unparsed; reading any markup in it is left to the
         * caller.
         */
        public final String getLbmdescrptionXML() {
            return lbmdescrptionXML;
        }

        public final Integer getMediatype() {
            return mediatype;
        }

        public final Integer getMsid() {
            return msid;
        }

        public final Integer getParentid() {
            return parentid;
        }

        public final Integer getPhotodatalength() {
            return photodatalength;
        }

        public final String getShortDateTime() {
            return shortDateTime;
        }

        public final String getSmallDesc() {
            return smallDesc;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * type is a free string, and nothing here restricts it to a set of known values.
         */
        public final String getType() {
            return type;
        }

        public final String getVideoImgUrl() {
            return videoImgUrl;
        }

        public final String getVideoUrl() {
            return videoUrl;
        }

    }

    /**
     * Returns the list held by the model itself, so edits made through it change this instance.
     */
    public final ArrayList<Lbcontent> getLbcontent() {
        return lbcontent;
    }

    /**
     * Null when the payload has no "lbcontainer" object.
     */
    public final Lbcontainer getLbcontainer() {
        return lbcontainer;
    }
}
