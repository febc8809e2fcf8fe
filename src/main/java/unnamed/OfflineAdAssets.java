/*
 * Immutable value holder for an advertiser name, an image URL and an optional icon Drawable, with
 * equality, hashing and text output over all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final String imageUrl;
    public final Drawable icon;

    /**
     * advertiserName and imageUrl are required and throw NullPointerException naming the field
     * when null; icon may be null.
     */
    public OfflineAdAssets(String advertiserName, String imageUrl, Drawable icon) {
        if (advertiserName == null) {
            throw new NullPointerException("Null advertiserName");
        }
        this.advertiserName = advertiserName;
        if (imageUrl == null) {
            throw new NullPointerException("Null imageUrl");
        }
        this.imageUrl = imageUrl;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OfflineAdAssets)) {
            return false;
        }
        OfflineAdAssets other = (OfflineAdAssets) obj;
        if (!this.advertiserName.equals(other.advertiserName) || !this.imageUrl.equals(other.imageUrl)) {
            return false;
        }
        // The icon is the only nullable field: two null icons are equal, a null icon equals no
        // non-null one, and non-null icons compare with Drawable.equals.
        Drawable icon = this.icon;
        Drawable otherIcon = other.icon;
        if (icon == null) {
            return otherIcon == null;
        }
        return icon.equals(otherIcon);
    }

    @Override
    public final int hashCode() {
        int nameHash = this.advertiserName.hashCode();
        int urlHash = this.imageUrl.hashCode();
        Drawable icon = this.icon;
        // Each field hash is XORed into the running value, which is multiplied by 1000003 between
        // fields; a null icon adds 0, so equal objects hash equally.
        return ((((nameHash ^ 1000003) * 1000003) ^ urlHash) * 1000003) ^ (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null icon into the text null instead of throwing.
        String iconText = String.valueOf(this.icon);
        StringBuilder builder = new StringBuilder("OfflineAdAssets{advertiserName=");
        builder.append(this.advertiserName);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", icon=");
        builder.append(iconText);
        builder.append("}");
        return builder.toString();
    }
}
