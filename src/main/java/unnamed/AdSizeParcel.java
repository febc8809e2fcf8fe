package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad size as it crosses the ads service boundary: format string, size in dp and pixels,
 * the sizes a banner may take and the format flags. Own class for the ads SDK's internal size
 * parcel, with the members its copies here use.
 */
public final class AdSizeParcel implements Parcelable {

    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new Parcelable.Creator<AdSizeParcel>() {
        @Override
        public AdSizeParcel createFromParcel(Parcel in) {
            String formatString = in.readString();
            int height = in.readInt();
            int heightPixels = in.readInt();
            boolean interstitial = in.readInt() != 0;
            int width = in.readInt();
            int widthPixels = in.readInt();
            AdSizeParcel[] supportedSizes = in.createTypedArray(this);
            boolean nativeSize = in.readInt() != 0;
            boolean fluid = in.readInt() != 0;
            return new AdSizeParcel(formatString, height, heightPixels, interstitial, width, widthPixels, supportedSizes, nativeSize, fluid);
        }

        @Override
        public AdSizeParcel[] newArray(int size) {
            return new AdSizeParcel[size];
        }
    };

    /** Format string, e.g. "320x50_mb". */
    public final String zza;
    /** Height in dp. */
    public final int zzb;
    /** Height in pixels. */
    public final int zzc;
    /** Interstitial (full screen) size. */
    public final boolean zzd;
    /** Width in dp. */
    public final int zze;
    /** Width in pixels. */
    public final int zzf;
    /** Sizes a multi-size banner may take, or null. */
    public final AdSizeParcel[] zzg;
    /** Native ad size. */
    public final boolean zzh;
    /** Fluid size. */
    public final boolean zzi;

    public AdSizeParcel(String formatString, int height, int heightPixels, boolean interstitial, int width, int widthPixels, AdSizeParcel[] supportedSizes, boolean nativeSize, boolean fluid) {
        this.zza = formatString;
        this.zzb = height;
        this.zzc = heightPixels;
        this.zzd = interstitial;
        this.zze = width;
        this.zzf = widthPixels;
        this.zzg = supportedSizes;
        this.zzh = nativeSize;
        this.zzi = fluid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zza);
        dest.writeInt(zzb);
        dest.writeInt(zzc);
        dest.writeInt(zzd ? 1 : 0);
        dest.writeInt(zze);
        dest.writeInt(zzf);
        dest.writeTypedArray(zzg, flags);
        dest.writeInt(zzh ? 1 : 0);
        dest.writeInt(zzi ? 1 : 0);
    }
}
