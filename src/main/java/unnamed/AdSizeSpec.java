/*
 * Describes an ad slot as a kind code plus a height and width; fromAdSize turns an AdSizeParcel
 * into one, and isFluid tests for kind 3.
 */
package unnamed;

import androidx.compose.material3.DisplayMode;


public final class AdSizeSpec {
    public int kind;
    public int height;
    public int width;

    public AdSizeSpec(int kind, int height, int width) {
        this.kind = kind;
        this.height = height;
        this.width = width;
    }

    /**
     * The flags are tested in the order zzd, zzi, zzh, so zzd wins when several are set; only the
     * fallback kind 1 copies sizes, with zzf as height and zzc as width.
     */
    public static AdSizeSpec fromAdSize(AdSizeParcel z) {
        return z.zzd ? new AdSizeSpec(3, 0, 0) : z.zzi ? new AdSizeSpec(2, 0, 0) : z.zzh ? new AdSizeSpec(0, 0, 0) : new AdSizeSpec(1, z.zzf, z.zzc);
    }

    public boolean isFluid() {
        return this.kind == 3;
    }

    /**
     * Takes width before height, the reverse of the three-argument constructor, and flag is never
     * read.
     */
    public AdSizeSpec(int kind, int width, int height, boolean flag) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    public AdSizeSpec(int kind, int height) {
        this.kind = kind;
        this.height = height;
    }

    public AdSizeSpec() {
    }
}
