/*
 * Maps the "data" array into PromotionalMF entries, each with a scheme id, scheme name, button
 * text and two further strings, all read-only after Gson fills them.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MFPromotionModel extends BusinessObject {

    @SerializedName("data")
    private ArrayList<PromotionalMF> promotionalMFS;

    public class PromotionalMF extends BusinessObject {

        @SerializedName("scheme_id")
        private String scheme_id;

        @SerializedName("scheme_name")
        private String scheme_name;

        @SerializedName("button_text")
        private String button_text;

        /**
         * primaryobj and secondaryobj are plain strings here, not nested objects, so any structure
         * inside them has to be parsed by the caller.
         */
        @SerializedName("primaryobj")
        private String primaryobj;

        @SerializedName("secondaryobj")
        private String secondaryobj;

        public final String getButton_text() {
            return button_text;
        }

        public final String getPrimaryobj() {
            return primaryobj;
        }

        public final String getScheme_id() {
            return scheme_id;
        }

        public final String getScheme_name() {
            return scheme_name;
        }

        public final String getSecondaryobj() {
            return secondaryobj;
        }
    }

    /**
     * Returns the list held by the model, or null if "data" was absent.
     */
    public final ArrayList<PromotionalMF> getPromotionalMFS() {
        return promotionalMFS;
    }
}
