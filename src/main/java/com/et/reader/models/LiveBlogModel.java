package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

/**
 * Live blog page with one container header (lbcontainer) and a list of entries (lbcontent). No
 * setters exist, and both stay null until filled.
 */
public class LiveBlogModel extends BusinessObject {

    @AlternateName("lbcontainer")
    private Lbcontainer lbcontainer;

    /**
     * Null, not empty, when nothing was assigned, so check before iterating.
     */
    @AlternateName("lbcontent")
    private ArrayList<Lbcontent> lbcontent;

    /**
     * Non-static inner class, so instances need an enclosing LiveBlogModel. All values are plain
     * strings, links included, and none are checked or rewritten here.
     */
    public class Lbcontainer extends BusinessObject {

        @AlternateName("title")
        private String title;
        @AlternateName("msName")
        private String msName;
        @AlternateName("lhsimgURL")
        private String lhsimgURL;
        @AlternateName("eventLocation")
        private String eventLocation;
        @AlternateName("twitterLink")
        private String twitterLink;
        @AlternateName("facebookLink")
        private String facebookLink;
        @AlternateName("keywords")
        private String keywords;
        @AlternateName("description")
        private String description;
        @AlternateName("googleMapLink")
        private String googleMapLink;
        @AlternateName("twitterHashTag")
        private String twitterHashTag;
        @AlternateName("overrideLink")
        private String overrideLink;
        @AlternateName("ctext")
        private String ctext;
        @AlternateName("lhsTVlink")
        private String lhsTVlink;
        @AlternateName("facebookHashTag")
        private String facebookHashTag;
        @AlternateName("helplineNumbers")
        private String helplineNumbers;
        @AlternateName("lbaXMLDescription")
        private String lbaXMLDescription;

        @AlternateName("liveBlogShortnerUrl")
        private String liveBlogShortnerUrl;

        @AlternateName("createDate")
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
     * One live blog entry. Like Lbcontainer, it is a non-static inner class.
     */
    public class Lbcontent extends BusinessObject {

        @AlternateName("title")
        private String title;
        @AlternateName("hoverridLink")
        private String hoverridLink;
        @AlternateName("smallDesc")
        private String smallDesc;
        @AlternateName("detailMsg")
        private String detailMsg;
        @AlternateName("imgUrl")
        private String imgUrl;
        @AlternateName("videoUrl")
        private String videoUrl;
        @AlternateName("videoImgUrl")
        private String videoImgUrl;
        @AlternateName("shortDateTime")
        private String shortDateTime;

        @AlternateName("type")
        private String type;

        @AlternateName("lbmdescrptionXML")
        private String lbmdescrptionXML;

        /**
         * The Integer fields below are boxed and null when absent. Unboxing a null into int throws
         * NullPointerException, and == between two Integers compares references, so use equals.
         */
        @AlternateName("mediatype")
        private Integer mediatype;

        @AlternateName("keyevent")
        private Integer keyevent;

        @AlternateName("parentid")
        private Integer parentid;

        /**
         * msid is an Integer here but a String in LiveBlogItem.LiveBlogObject. Convert one before
         * comparing the two.
         */
        @AlternateName("msid")
        private Integer msid;

        @AlternateName("clientType")
        private Integer clientType;

        @AlternateName("imgId")
        private Integer imgId;

        @AlternateName("photodatalength")
        private Integer photodatalength;


        /**
         * artDate and shortDateTime are kept as text, with no parsing or time zone applied here.
         */
        @AlternateName("artDate")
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
     * Returns the stored list itself, so edits by callers change this model.
     */
    public final ArrayList<Lbcontent> getLbcontent() {
        return lbcontent;
    }

    public final Lbcontainer getLbcontainer() {
        return lbcontainer;
    }
}
