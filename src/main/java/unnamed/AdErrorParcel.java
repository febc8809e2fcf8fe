package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;

/**
 * An ad error as it crosses the ads service boundary: code, message, domain, the error that
 * caused it and the binder of the response info. Own class for the ads SDK's internal error
 * parcel, with the members its copies here use.
 */
public final class AdErrorParcel implements Parcelable {

    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            String domain = in.readString();
            AdErrorParcel cause = in.readInt() != 0 ? createFromParcel(in) : null;
            IBinder responseInfo = in.readStrongBinder();
            return new AdErrorParcel(code, message, domain, cause, responseInfo);
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    /** Error code. */
    public final int zza;
    /** Message. */
    public final String zzb;
    /** Domain. */
    public final String zzc;
    /** The error that caused this one, or null. */
    public AdErrorParcel zzd;
    /** Binder of the response info, or null. */
    public IBinder zze;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder responseInfo) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
        this.zzd = cause;
        this.zze = responseInfo;
    }

    /** The load error this parcel reports. */
    public final LoadAdError zzb() {
        return new LoadAdError(zza, zzb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(zza);
        out.writeString(zzb);
        out.writeString(zzc);
        out.writeInt(zzd != null ? 1 : 0);
        if (zzd != null) {
            zzd.writeToParcel(out, flags);
        }
        out.writeStrongBinder(zze);
    }
}
