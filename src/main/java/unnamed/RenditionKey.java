/*
 * Immutable key made of a non-empty string, two media3 Formats and a width and height of which at
 * least one is zero. Equality compares all five fields, and hashCode mixes the same five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class RenditionKey {

    public final String key;
    public final androidx.media3.common.Format primaryFormat;
    public final androidx.media3.common.Format secondaryFormat;
    public final int width;
    public final int height;

    public RenditionKey(String str, androidx.media3.common.Format bVar, androidx.media3.common.Format bVar2, int i, int i2) {
        // At most one dimension may be nonzero. (0, 720) and (0, 0) pass, but (1280, 720) fails.
        Checks.checkArgument(i == 0 || i2 == 0);
        // A null or empty string is rejected before any field is assigned.
        if (TextUtils.isEmpty(str)) {
            ThrowingHelper.throwIllegalArgument();
            throw null;
        }
        this.key = str;
        // Calling getClass() throws NullPointerException for a null format, so both format fields
        // are never null.
        bVar.getClass();
        this.primaryFormat = bVar;
        bVar2.getClass();
        this.secondaryFormat = bVar2;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class class2 = obj.getClass();
            // Class identity, not instanceof, is compared, so only another RenditionKey can be
            // equal.
            if (RenditionKey.class == class2) {
                RenditionKey renditionKey = (RenditionKey) obj;
                return this.width == renditionKey.width && this.height == renditionKey.height && this.key.equals(renditionKey.key) && this.primaryFormat.equals(renditionKey.primaryFormat) && this.secondaryFormat.equals(renditionKey.secondaryFormat);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two ints are folded first. For width 0 and height 720: (0+527)*31 = 16337, plus 720
        // gives 17057, times 31 gives 528767. The key is then mixed in, and each format hash is
        // added with a further factor of 31.
        int m = CompatHelpers.combineStringHash((((this.width + 527) * 31) + this.height) * 31, 31, this.key);
        return this.secondaryFormat.hashCode() + ((this.primaryFormat.hashCode() + m) * 31);
    }
}
