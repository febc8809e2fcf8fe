/*
 * Holds per-app and per-user analytics settings and turns the content and user fields into a query
 * fragment through toString. The skipAds, section, chs, msid, ch and tpr parameters are always
 * written, and user parameters only when set. The interval and limit fields and the id and url
 * strings are package-private and do not appear in that fragment.
 */
package in.slike.player.analytics.lite;

import android.text.TextUtils;

import in.slike.player.analytics.lite.utils.CoreUtilsBase;

import java.io.Serializable;
import java.util.HashMap;

public final class SAConfig implements Serializable {
    private static final long serialVersionUID = -299482035708790417L;
    public String strLatLong = "", country = "", state = "", city = "", gender = "", ssoid = "";
    public int age = 0;
    public String apikey = "";
    public String section = "";
    public String msid = "";
    public String channel = "";
    public String product = "";
    public String platform = "";
    public String business = "";
    /**
     * Package-private defaults; getAdPlayed is the one accessor this class gives for them.
     */
    int retry = 30000;
    int gifInterval = 5000;
    int interval = 8000;
    int adPlayed = 2000;
    public String meta = "";
    public String sg = "";
    int adTimeout = 6000;
    int maxAdRequests = 100;
    public boolean isSkipAds = false;
    /**
     * Public and mutable, so callers fill these maps directly.
     */
    public HashMap<String, String> mediaMap = new HashMap<>();
    public HashMap<String, SAAds> adsMap = new HashMap<>();

    public int getAdPlayed() {
        return adPlayed;
    }

    @Override
    public String toString() {
        // Slashes become dots, then a leading dot is dropped:
        // "/news/india" gives ".news.india", then "news.india".
        String sec = section.replaceAll("/", "\\.");
        if(sec.startsWith(".")) sec = sec.substring(1);
        // Optional user parameters collect here and go after tpr; empty strings are skipped,
        // country, state, city and gender are uppercased, and strLatLong and ssoid go in as given.
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(strLatLong)){
            sb.append("&l=");
            sb.append(strLatLong);
        }
        if(!TextUtils.isEmpty(country)){
            sb.append("&c=");
            sb.append(country.toUpperCase());
        }
        if(!TextUtils.isEmpty(state)){
            sb.append("&ste=");
            sb.append(state.toUpperCase());
        }
        if(!TextUtils.isEmpty(city)){
            sb.append("&zc=");
            sb.append(city.toUpperCase());
        }
        if(!TextUtils.isEmpty(gender)){
            sb.append("&g=");
            sb.append(gender.toUpperCase());
        }
        // Zero means unset and adds nothing; a positive age is written before ssoid, and a
        // negative one after it.
        if(age > 0){
            sb.append("&ag=");
            sb.append(age);
        }
        if(!TextUtils.isEmpty(ssoid)){
            sb.append("&ssoid=");
            sb.append(ssoid);
        }
        if (age < 0){
            sb.append("&ag=");
            sb.append(age);
        }
        // The cleaned section fills both section and chs. meta is inserted as given right after
        // the channel value, so it has to be already encoded and to start with its own ampersand
        // if it adds a parameter. For example, country "in" and age 25 end the string with
        // "&c=IN&ag=25".
        return String.format("&skipAds=%s&section=%s&chs=%s&msid=%s&ch=%s%s&tpr=%s%s", isSkipAds, CoreUtilsBase.encode(sec),
                CoreUtilsBase.encode(sec), CoreUtilsBase.encode(msid), CoreUtilsBase.encode(channel),meta, CoreUtilsBase.encode(product), sb.toString());
    }

    /**
     * Not written by toString.
     */
    String domainList = "";

    String gaId = "";
    String moatId = "";
    String comscoreId = "";

    String analyticsUrl = "";

}
