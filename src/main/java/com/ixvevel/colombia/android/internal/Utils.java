package com.ixvevel.colombia.android.internal;

import android.view.View;

import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import unnamed.ViewKey;

/**
 * SDK-internal helpers shared by the ad views.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Records ad impressions for one ad manager. The ad views and the item event dispatcher hand
     * their impressions here (off the main thread); each item or response counts once.
     */
    public static class ImpressionTracker {

        /** A whole response was seen in view (response-level ads such as banners). */
        public void trackResponseImpression(View view, ItemResponse response) {
            if (response == null || response.isImpressed()) {
                return;
            }
            response.recordItemResponseImpression();
        }

        /**
         * One item of a response was seen in view. Without an item the response itself is
         * recorded.
         */
        public void trackItemImpression(View view, Item item, ItemResponse response) {
            if (item == null) {
                trackResponseImpression(view, response);
                return;
            }
            if (!item.isImpressed()) {
                Log.debug("Col:aos:7.3.0", "recordImpression Item called from tracker");
                item.recordImpression();
            }
        }

        public void track(View view, Item item, ItemResponse response) {
            trackItemImpression(view, item, response);
        }

        public void track(View view, ItemResponse response) {
            trackResponseImpression(view, response);
        }

        /**
         * A viewability event of an item (percentage or time threshold reached for the view the
         * key names); the item fires that event's tracker once.
         */
        public void track(ViewKey key, Item item) {
            if (key == null || item == null || key.info == null) {
                return;
            }
            item.recordImpression(key.info);
        }
    }
}
