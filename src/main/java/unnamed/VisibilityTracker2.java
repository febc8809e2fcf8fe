package unnamed;

import android.net.Uri;

import java.util.UUID;

/**
 * Holder for the DRM settings that media item building reads before a {@link DrmConfiguration}
 * is made: a license server uri that is only accepted together with a scheme uuid.
 * Also used as a plain visibility flag that follows lifecycle start and stop.
 */
public final class VisibilityTracker2 {
    public Uri licenseUri;
    public UUID scheme;
    public boolean isVisible;
}
