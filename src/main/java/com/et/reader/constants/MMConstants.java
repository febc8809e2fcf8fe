/*
 * Holds string constants for the multimedia section: type names, query-string fragments for
 * content and media filters, a recommendation URL prefix and template names. Because they are
 * static final Strings set to literals, Java copies their values into the classes that use them,
 * so a change here needs those classes rebuilt.
 */
package com.et.reader.constants;

/**
 * Class to hold all the Constants declared for MM Section.
 */
public class MMConstants {
    public static final String TYPE_ALL = "ALL";
    public static final String TYPE_PODCAST = "PODCAST";
    public static final String TYPE_VIDEOS = "VIDEOS";
    public static final String TYPE_SLIDESHOW = "SLIDESHOW";
    public static final String TYPE_RMM_VIDEOS = "MEDIAVIDEO";
    public static final String TYPE_RMM_PODCAST = "MEDIAAUDIO";
    public static final String TYPE_RMM_SLIDESHOW = "PHOTOGALLERYSLIDESHOWSECTION";

    /**
     * Each fragment starts with an ampersand so it can be appended to a URL that already has a
     * query string; CURPG ends with an equals sign, leaving the page number to follow it.
     */
    public static final String CONTENT_TYPE_ALL = "&contenttype=m";
    public static final String CONTENT_TYPE_PODCAST = "&contenttype=p";
    public static final String CONTENT_TYPE_VIDEOS = "&contenttype=vo";
    public static final String CONTENT_TYPE_SLIDESHOW = "&contenttype=s";
    public static final String CURPG = "&curpg=";

    public static final String CONTENT_TYPE_RM_ALL = "";
    public static final String CONTENT_TYPE_RM_VIDEOS = "&mediatype=v";
    public static final String CONTENT_TYPE_RM_PODCAST = "&mediatype=p";
    public static final String CONTENT_TYPE_RM_SLIDESHOW = "&mediatype=s";
    /**
     * Ends inside the prefix parameter's value, so whatever is concatenated after it becomes part
     * of that value.
     */
    public static final String MM_RECOMMENDED_URL = "https://recos.example/personaliseduserfiltering/personalizedContent/?prefix=WR:srv3:";
    public static final String RECOMMENDED_MULTIMEDIA = "Recommended Multimedia";
    public static final String TEMPLATE_MM_HOME = "Multimedia_Home";
    public static final String TEMPLATE_MM_OTHERS = "Multimedia_Others";
}
