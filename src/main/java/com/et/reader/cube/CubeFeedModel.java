/*
 * Holds one cube feed as mapped from JSON by Gson: a list of faces plus two timer strings. Each
 * face carries a template name, a background colour, a deeplink and its type, detail text and an
 * ad code, all exposed only through getters.
 */
package com.et.reader.cube;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CubeFeedModel extends BusinessObject{

    @SerializedName("faces")
    private ArrayList<Faces> faces;

    @SerializedName("marketTimer")
    private String marketTimer;

    @SerializedName("timer")
    private String timer;

    public ArrayList<Faces> getFaces() {
        return faces;
    }

    public String getMarketTimer() {
        return marketTimer;
    }

    public String getTimer() {
        return timer;
    }

    /**
     * Faces is a non-static inner class, and its template value picks which page layout
     * CubePagerAdapter builds for it.
     */
    public class Faces extends BusinessObject{

        public String getTemplate() {
            return template;
        }

        @SerializedName("bgColor")
        private String bgColor;

        @SerializedName("dl")
        private String dl;

        @SerializedName("dlType")
        private String dlType;

        @SerializedName("detail")
        private String detail;

        @SerializedName("template")
        private String template;

        @SerializedName("topAdCode")
        private String topAdCode;

        public String getBgColor() {
            return bgColor;
        }

        /**
         * Exposes the "dl" field, which the adapter uses as a tap target only together with
         * getDeeplinkType.
         */
        public String getDeeplink() {
            return dl;
        }

        public String getDeeplinkType() {
            return dlType;
        }

        public String getDetail() {
            return detail;
        }

        public String getTopAdCode() {
            return topAdCode;
        }
    }
}
