package unnamed;

import androidx.media3.common.MediaMetadata;

/**
 * What a notification is rendered for: NotificationActionProvider reads its title, body and large
 * icon from this target's media metadata.
 */
public interface RenderTarget {
    MediaMetadata getMetadata();
}
