package unnamed;

import android.net.Uri;

import java.util.UUID;

/**
 * DRM settings taken from a {@link VisibilityTracker2} holder: the scheme uuid is required,
 * the license uri may be null.
 */
public final class DrmConfiguration {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfiguration(VisibilityTracker2 builder) {
        UUID uuid = builder.scheme;
        uuid.getClass();
        this.scheme = uuid;
        this.licenseUri = builder.licenseUri;
    }
}
