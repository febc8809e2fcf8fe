package unnamed;

import android.widget.ImageView;

import com.et.reader.models.SlideshowItems;

/**
 * A bookmark toggle started from a slideshow header's bookmark icon: the header view, the
 * slideshow being toggled and the icon to update. CallbackAdapter5 (kind 24) reads it when the
 * bookmark manager reports the result.
 */
public final class SlideshowBookmarkRequest {
    public final ShowcaseHeaderView owner;
    public final SlideshowItems item;
    public final ImageView targetView;

    public SlideshowBookmarkRequest(ShowcaseHeaderView owner, SlideshowItems item, ImageView targetView) {
        this.owner = owner;
        this.item = item;
        this.targetView = targetView;
    }
}
