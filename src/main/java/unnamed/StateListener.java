/*
 * Only createHolder must be implemented; onStop, setActive and onEvent default to doing nothing.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public interface StateListener {
    default void onStop() {
    }

    default void setActive(boolean z) {
    }

    default void onEvent(Processor processor) {
    }

    MediaSourceBase createHolder(MediaItem mediaItem);
}
