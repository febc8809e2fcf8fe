/*
 * Gson-mapped model holding timer and marketTimer strings plus a list of Face entries. Each Face
 * carries display and link strings named by its serialized keys, and any key absent from the JSON
 * leaves its field null.
 */
package unnamed;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimerConfig extends BusinessObject {

    @SerializedName("timer")
    private String timer;

    @SerializedName("marketTimer")
    private String marketTimer;

    @SerializedName("faces")
    private ArrayList<Face> faces;

    public final String getTimer() { return timer; }

    public final String getMarketTimer() { return marketTimer; }

    /**
     * Returns the list typed as a raw ArrayList of Face objects, or null when "faces" was absent.
     */
    public final ArrayList getFaces() { return faces; }

    /**
     * Declared as an inner (non-static) class, so each Face instance is tied to an enclosing
     * TimerConfig instance.
     */
    public class Face extends BusinessObject {

        @SerializedName("dlType")
        private String dlType;

        @SerializedName("detail")
        private String detail;

        @SerializedName("template")
        private String template;

        @SerializedName("bgColor")
        private String bgColor;

        @SerializedName("dl")
        private String dl;

        @SerializedName("topAdCode")
        private String topAdCode;

        public final String getDlType() {
            return dlType;
        }

        public final String getDetail() {
            return detail;
        }

        public final String getTopAdCode() {
            return topAdCode;
        }

        public final String getBgColor() {
            return bgColor;
        }

        /**
         * Returns the field mapped from the "dl" key.
         */
        public final String getDeeplink() {
            return dl;
        }

        public final String getTemplate() {
            return template;
        }
    }
}
