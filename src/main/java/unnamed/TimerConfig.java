package unnamed;

import com.et.reader.models.BusinessObject;

import java.util.ArrayList;

/**
 * Each field is filled from the JSON key in its annotation and stays null when that key is absent.
 */
public class TimerConfig extends BusinessObject {

    @JsonKey("timer")
    private String timer;

    @JsonKey("marketTimer")
    private String marketTimer;

    @JsonKey("faces")
    private ArrayList<Face> faces;

    public final String getTimer() { return timer; }

    public final String getMarketTimer() { return marketTimer; }

    /**
     * Returns the raw list, which may be null.
     */
    public final ArrayList getFaces() { return faces; }

    /**
     * Face is an inner, non-static class, so every instance needs an enclosing TimerConfig.
     */
    public class Face extends BusinessObject {

        @JsonKey("dlType")
        private String dlType;

        @JsonKey("detail")
        private String detail;

        @JsonKey("template")
        private String template;

        @JsonKey("bgColor")
        private String bgColor;

        @JsonKey("dl")
        private String dl;

        @JsonKey("topAdCode")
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
         * The value comes from the "dl" key.
         */
        public final String getDeeplink() {
            return dl;
        }

        public final String getTemplate() {
            return template;
        }
    }
}
