/*
 * Gson models for a news listing feed: the top-level object holds pagination and the list under
 * the NewsItem key, and nested classes model the slideshows, videos, images and content links
 * attached to each item. Most getters return a raw field, but a few resolve values on read. Image
 * and web URLs that are not absolute get a fixed host or BaseUrlConfig.baseUrl prefix. Story and
 * caption each fall back from one key to another. getPhoto and getThumb derive a value from the
 * first image item and store it back into the field. getNewNewsItem copies selected fields into
 * the package-level NewsItem type.
 */
package com.et.reader.models;

import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import unnamed.BaseUrlConfig;

public class NewNewsItems extends BusinessObject {
    private static final long serialVersionUID = 1L;

    /**
     * Without an annotation Gson reads the key pn by field name into the nested PaginationItem.
     */
    private PaginationItem pn;

    public final PaginationItem getPagination() {
        return this.pn;
    }

    /**
     * Returns the list Gson read, or null when the NewsItem key is absent.
     */
    public final ArrayList<NewsItem> getArrayListNewsItem() {
        return this.arrListStoryItem;
    }

    /**
     * Inside this class NewsItem refers to the nested static class below, not the package-level
     * NewsItem, so the list holds that nested type.
     */
    @SerializedName("NewsItem")
    private ArrayList<NewsItem> arrListStoryItem;

    /**
     * Gson reads the Image array into the image list and keeps totalImage as a string; nothing
     * here checks that the count matches the list size.
     */
    public class EmbedSlide extends BusinessObject {
        @SerializedName("Image")
        private ArrayList<EmbedSlideImage> embedSlideImages;
        @SerializedName("totalImage")
        private String totalImage;

        public final ArrayList<EmbedSlideImage> getEmbedSlideImages() {
            return this.embedSlideImages;
        }

        public final String getTotalImage() {
            return this.totalImage;
        }


    }
    /**
     * These fields have no annotations, so Gson maps keys by exact field name, capitals included;
     * getHeadline reads the hl key.
     */
    public class RelVideo extends BusinessObject {
        public final String getSlidename()
        {
            return this.slidename;
        }
        private String slidename;
        private String Thumb;
        private String Type;
        private String DetailFeed;
        private String hl;
        private String VideoCaption;
        public final String getThumb() {
            return this.Thumb;
        }
        public final String getType() {
            return this.Type;
        }
        public final String getDetailFeed() {
            return this.DetailFeed;
        }
        public final String getHeadline() {
            return this.hl;
        }
        public final String getVideoCaption() {
            return this.VideoCaption;
        }

        public final void setThumb(final String thumb) {
            Thumb = thumb;
        }

        public final void setType(final String type) {
            Type = type;
        }
        public final void setDetailFeed(final String feed) {
            DetailFeed = feed;
        }
        public final void setHeadline(final String headline) {
            hl = headline;
        }
        public final void setVideoCaption(final String VideoCaption) {
            this.VideoCaption = VideoCaption;
        }
        public final void setSlidename(String slidename) {
            this.slidename = slidename;
        }
    }
    public class SlideshowObject extends BusinessObject {
        private String SlideshowUrl;
        private String Thumb;
        private String Headline;


        public final String getSlideshowUrl() {
            return this.SlideshowUrl;
        }
        public final String getHeadline() {
            return this.Headline;
        }
        public final String getThumb() {
            return this.Thumb;
        }
    }
    public class VideoObject extends BusinessObject {
        private String Photo;
        private String Thumb;
        private String VideoUrl;


        public final String getPhoto() {
            return this.Photo;
        }
        public final String getVideoUrl() {
            return this.VideoUrl;
        }
        public final String getThumb() {
            return this.Thumb;
        }
    }
    public class EmbedSlideImage extends BusinessObject {

        private String hl;
        private String slideURL;
        private String id;
        private String im;
        private String cap;
        public final String getCap()
        {
            return this.cap;
        }
        private String slidename;
        public final String getSlidename()
        {
            return this.slidename;
        }
        public final String getHl()
        {
            return this.hl;
        }
        public final String getSlideURL()
        {
            return this.slideURL;
        }
        public final String getIm() {
            // Three cases: a non-empty value starting with http is returned unchanged; a null or
            // empty value gives null; anything else, for example img/123.jpg, gets a fixed image
            // host prefixed, giving the host followed by img/123.jpg.
            if (!TextUtils.isEmpty(this.im) && this.im.startsWith("http")) {
                return this.im;
            }
            else if (TextUtils.isEmpty(this.im))
            {
                return null;
            }
            else {
                return "https://img.etimg.com/" + this.im;
            }

        }
        /**
         * Overrides the BusinessObject getId to return the id read from this slide image's own
         * key.
         */
        @Override
        public final String getId() {
            return this.id;
        }

        public final void setSlidename(String slidename) {
            this.slidename = slidename;
        }
    }
    public class ContentItemimageObject extends BusinessObject {
        private static final long serialVersionUID = 1L;
        private String Href;


        public final String getHref() {
            return this.Href;
        }
    }

    /**
     * Static, unlike the sibling media classes, so it can be created and deserialized without an
     * enclosing NewNewsItems instance.
     */
    public static class NewsItem extends BusinessObject {
        private static final long serialVersionUID = 1L;

        /**
         * These three start null and can also be set through their setters below.
         */
        private String AssoiatedURL = null, AssoiatedURL1 = null, SpotLightURL = null;

        /**
         * Short field names double as the JSON keys, for example hl for the headline, syn for the
         * synopsis and wu for the web URL.
         */
        private String ag, bl, da, du, wu, hl, id, im, mdu, sn, st, Story, sv, syn;

        private String source, pos, cn;

        public final String getAgency() {
            return this.ag;
        }

        public final String getAssoiatedURL() {
            return this.AssoiatedURL;
        }

        public final String getAssoiatedURL1() {
            return this.AssoiatedURL1;
        }

        public final String getDa() {
            return this.da;
        }

        public final String getByLine() {
            return this.bl;
        }

        public final String getDefaultUrl() {
            // Plain concatenation with BaseUrlConfig.baseUrl: the du value is never checked, so a
            // null du produces the base followed by the text null.
            return BaseUrlConfig.baseUrl + this.du;
        }

        public final String getDu() {
            return this.du;
        }

        public final String getDuSection()
        {
            return this.duSection;
        }

        public final String getHl() {
            return this.hl;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        /**
         * Same three-way rule as in EmbedSlideImage: absolute values pass through, null or empty
         * gives null, and a relative path gets the fixed image host prefixed.
         */
        public final String getIm() {
            if (!TextUtils.isEmpty(this.im) && this.im.startsWith("http")) {
                return this.im;
            }
            else if (TextUtils.isEmpty(this.im))
            {
                return null;
            }
            else {
                return "https://img.etimg.com/" + this.im;
            }

        }

        public final String getMetaDataURL() {
            return this.mdu;
        }

        public final String getSecname() {
            return this.sn;
        }

        public final String getSecurl() {
            return this.Securl;
        }

        public final String getSpotLightURL() {
            return this.SpotLightURL;
        }

        public final String getStory() {
            // The Story key wins when it is non-empty; otherwise st is returned as is, possibly
            // null or empty.
            if (!TextUtils.isEmpty(this.Story)) {
                return this.Story;
            }
            return this.st;
        }

        public final String getSource() {
            return this.source;
        }

        public final String getStoryview() {
            return this.sv;
        }

        public final String getSynopsis() {
            return syn;
        }

        public final String getWebURL() {
            // An absolute wu is returned unchanged; otherwise it is appended to
            // BaseUrlConfig.baseUrl. For example, a wu of /news/a.cms gives the base followed by
            // /news/a.cms, an empty wu gives just the base, and a null wu gives the base followed
            // by null.
            if (!TextUtils.isEmpty(this.wu) && this.wu.startsWith("http")) {
                return this.wu;
            } else {
                return BaseUrlConfig.baseUrl + this.wu;
            }
        }

        public final ArrayList<VideoObject> getVideoItems() {
            return this.videoItems;
        }

        public final ArrayList<SlideshowObject> getSlideshowItems() {
            return this.slideshowItems;
        }
        public final EmbedSlide getEmbedSlide() {
            return this.embedSlide;
        }
        public final ArrayList<RelVideo> getRelatedVideos() {
            return this.relatedVideos;
        }

        public final String getPersonName() {
            return this.PersonName;
        }

        public final String getEntity() {
            return this.Entity;
        }
        public final EmbedSlide getRelSlideshow() {
            return this.RelSlideshow;
        }
        public final ArrayList<VideoObject> getImageItems() {
            return this.imageItems;
        }
        public final ContentItemimageObject getContentItemimage() {
            return this.ContentItemimage;
        }
        private String videoUrl;
        private String PersonName;
        private String Entity;
        private String FeedStoryURL;
        private String duSection;
        private String Securl;
        private String dust;

        /**
         * Gson fills this field from the Thumb key; getThumb then rewrites it in place.
         */
        @SerializedName("Thumb")
        private String Thumb;
        private String Photo;
        private String showad;
        private String listad;
        private String bwdr;
        private String clr;
        private String pcu;
        private String nativecode;
        /**
         * The embedded slideshow and the related slideshow use the same EmbedSlide shape but are
         * read from different keys.
         */
        @SerializedName("embedSlide")
        private EmbedSlide embedSlide;
        @SerializedName("RelVideo")
        private ArrayList<RelVideo> relatedVideos;
        @SerializedName("RelSlideshow")
        private EmbedSlide RelSlideshow;
        @SerializedName("ContentItem")
        private ContentItemimageObject ContentItemimage;
        /**
         * Entries under the Image key are read as VideoObject, since getPhoto and getThumb use
         * their Photo and Thumb fields.
         */
        @SerializedName("Image")
        private ArrayList<VideoObject> imageItems;
        @SerializedName("Slideshow")
        private ArrayList<SlideshowObject> slideshowItems;

        @SerializedName("Video")
        private ArrayList<VideoObject> videoItems;
        private String imcn;
        public final String getCaption() {


            // Prefers the imcn key when it is non-empty; otherwise falls back to cn, which may
            // itself be null.
            if (!TextUtils.isEmpty(this.imcn)) {
                return this.imcn;
            }else {
                return this.cn;

            }

        }

        public final String getListad() {
            return this.listad;
        }
        public final String getShowad() {
            return this.showad;
        }
        public final String getBwdr() {
            return this.bwdr;
        }
        public final String getVideoUrl() {
            return this.videoUrl;
        }
        /**
         * Returns wu without the base prefix or absolute check that getWebURL applies.
         */
        public final String getWebUrlWithoutBase(){
            return  wu;
        }
        public final String getDust(){
            return dust;
        }
        public final String getClr(){
            return clr;
        }
        public final String getPcu(){
            return pcu;
        }
        public final String getNativecode() {
            return this.nativecode;
        }
        public final String getPos() {
            return this.pos;
        }
        public final String getFeedStoryURL() {
            return this.FeedStoryURL;
        }

        /**
         * Builds a separate package-level NewsItem with only the id, agency, byline, date, dust,
         * headline, raw image, synopsis and story. The image is copied before any host prefix, and
         * the story prefers st over Story, the reverse of getStory.
         */
        public final com.et.reader.models.NewsItem getNewNewsItem() {
            com.et.reader.models.NewsItem newsItem = new com.et.reader.models.NewsItem();
            newsItem.setId(this.id);
            newsItem.setAg(this.ag);
            newsItem.setBl(this.bl);
            newsItem.setDa(this.da);
            newsItem.setDustUrl(this.dust);
            newsItem.setHl(this.hl);
            newsItem.setIm(this.im);
            newsItem.setSyn(this.syn);
            newsItem.setStory(!TextUtils.isEmpty(this.st) ? this.st : this.Story);
            return newsItem;
        }

        /**
         * Only null triggers the fallback, so an empty string in Photo is returned as is; once the
         * fallback runs, setPhoto is the only way to change the value.
         */
        public final String getPhoto() {
            // fall back to the first image item and keep it
            if (Photo == null && null != imageItems && imageItems.size() > 0)
                Photo = imageItems.get(0).getPhoto();
            return Photo;
        }

        public final void setPersonName(String PersonName) {
            this.PersonName = PersonName;
        }

        public final void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        /**
         * Precedence is Thumb, then Photo, then the first image item's thumb. A value holding
         * width=400 is rewritten to width=100, for example a thumb ending width=400 comes back
         * ending width=100, so repeated calls give the same result.
         */
        public final String getThumb() {
            // the resolved thumb is stored back into the field
            if (Thumb != null)
                Thumb = Thumb.replace("width=400", "width=100");
            else if (Photo != null)
                Thumb = Photo.replace("width=400", "width=100");
            else if (null != imageItems && imageItems.size() > 0)
                Thumb = imageItems.get(0).getThumb();
            return Thumb;

        }

        public final void setSpotLightURL(final String spotLightURL) {
            SpotLightURL = spotLightURL;
        }

        public final void setSecname(String secname) {
            this.sn = secname;
        }
        public final void setDu(String du) {
            this.du = du;
        }
        public final void setDuSection(String duSection) {
            this.duSection = duSection;
        }
        public final void setDust(String dust) {
            this.dust = dust;
        }
        public final void setIm(String im) {
            this.im = im;
        }
        public final void setSource(String source) {
            this.source = source;
        }
        public final void setDa(String da) {
            this.da = da;
        }
        public final void setHl(String hl) {
            this.hl = hl;
        }
        /**
         * Writes both story fields, so getStory and getNewNewsItem return the same text whichever
         * field they prefer.
         */
        public final void setSt(String st) {

            this.st = st;
            this.Story = st;
        }
        public final void setId(String id) {
            this.id = id;
        }
        public final void setAg(String ag) {
            this.ag = ag;
        }
        public final void setMetaDataURL(String metadataurl) {
            this.mdu = metadataurl;
        }
        public final void setAssoiatedURL(final String assoiatedURL) {
            this.AssoiatedURL = assoiatedURL;
        }
        public final void setAssoiatedURL1(final String assoiatedURL1) {
            this.AssoiatedURL1 = assoiatedURL1;
        }
    }

    /**
     * Page number and total pages are read by field name from pno and tp and kept as strings,
     * never parsed into numbers.
     */
    public static class PaginationItem extends BusinessObject {

        private static final long serialVersionUID = 1L;
        public final String getPagenumber() {
            return this.pno;
        }

        public final String getTotalpage() {
            return this.tp;
        }

        private String pno, tp;

    }
}
