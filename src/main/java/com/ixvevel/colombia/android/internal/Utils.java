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

    /**
     * Visibility checks of the ad views. ParallaxAdView asks its VisibilityChecker on every
     * scroll or app bar move; the checker reports the view's window offset, how much of it is on
     * screen and for how long it has been on screen.
     */
    public static class VisibilityTracker {

        /** Result of InlineVideoTracker.getVisibility, compared by ordinal. */
        public enum InlineVideoVisibility {
            /** Nothing known yet: the view is not attached or not laid out. */
            NONE,
            /** At least the asked percentage of the view is on screen. */
            VISIBLE,
            /** Less than the asked percentage is on screen. */
            INVISIBLE
        }

        /**
         * Visibility of an inline video's container. The first view asked about is watched for
         * window attach and detach, which reach the listener.
         */
        public static class InlineVideoTracker {

            public interface Listener {
                void onAttached();

                void onDetached();
            }

            private Listener listener;
            private View trackedView;
            private final android.graphics.Rect visibleRect = new android.graphics.Rect();

            public void setListener(Listener listener) {
                this.listener = listener;
            }

            /** An InlineVideoVisibility ordinal for view, VISIBLE from minPercentage (0..100) on. */
            public int getVisibility(View view, int minPercentage) {
                if (view == null) {
                    return InlineVideoVisibility.NONE.ordinal();
                }
                track(view);
                if (view.getWindowToken() == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return InlineVideoVisibility.NONE.ordinal();
                }
                if (!view.isShown() || !view.getGlobalVisibleRect(visibleRect)) {
                    return InlineVideoVisibility.INVISIBLE.ordinal();
                }
                long total = (long) view.getWidth() * view.getHeight();
                long seen = (long) visibleRect.width() * visibleRect.height();
                return seen * 100L >= total * minPercentage
                        ? InlineVideoVisibility.VISIBLE.ordinal() : InlineVideoVisibility.INVISIBLE.ordinal();
            }

            private void track(View view) {
                if (trackedView == view) {
                    return;
                }
                trackedView = view;
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (listener != null) {
                            listener.onAttached();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (listener != null) {
                            listener.onDetached();
                        }
                    }
                });
                if (view.getWindowToken() != null && listener != null) {
                    listener.onAttached();
                }
            }
        }

        public static class VisibilityChecker {

            public interface Listener {
                /**
                 * @param offset           the view's top in window coordinates
                 * @param percentageViewed 0..100 of the view's area on screen
                 * @param time             ms the view has been at least partly on screen
                 */
                void onVisibilityChanged(int offset, int percentageViewed, long time);
            }

            private Listener listener;
            // 0 while the view is off screen; set when it first shows.
            private long visibleSince;
            private final android.graphics.Rect visibleRect = new android.graphics.Rect();
            private final int[] location = new int[2];

            public void setVisibilityListener(Listener listener) {
                this.listener = listener;
            }

            /** Measures view (inside root's window) and reports to the listener, if one is set. */
            public void checkVisibility(View root, View view) {
                if (view == null) {
                    return;
                }
                int percentageViewed = 0;
                if (root != null && view.isShown() && view.getWindowToken() != null
                        && view.getGlobalVisibleRect(visibleRect)) {
                    long total = (long) view.getWidth() * view.getHeight();
                    if (total > 0) {
                        long seen = (long) visibleRect.width() * visibleRect.height();
                        percentageViewed = (int) Math.min(100L, seen * 100L / total);
                    }
                }
                long now = android.os.SystemClock.uptimeMillis();
                long time;
                if (percentageViewed > 0) {
                    if (visibleSince == 0) {
                        visibleSince = now;
                    }
                    time = now - visibleSince;
                } else {
                    visibleSince = 0;
                    time = 0;
                }
                view.getLocationInWindow(location);
                if (listener != null) {
                    listener.onVisibilityChanged(location[1], percentageViewed, time);
                }
            }
        }
    }
}
