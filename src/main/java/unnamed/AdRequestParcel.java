package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * An ad request as it crosses the ads service boundary (the ads SDK's internal request parcel):
 * targeting, extras and privacy flags in the parcel's field order. Own class with the members the
 * copies here use; the field names keep the SDK's letters (zza = field 1 ... zzz = field 26).
 */
public final class AdRequestParcel {

    /** Default HTTP timeout, used when the requested one is below the minimum. */
    public static final int DEFAULT_HTTP_TIMEOUT_MILLIS = 60000;

    /** Smallest HTTP timeout taken as given. */
    public static final int MIN_HTTP_TIMEOUT_MILLIS = 5000;

    /** Version code of the parcel. */
    public final int zza;
    /** Birthday (deprecated targeting), epoch millis. */
    public final long zzb;
    /** AdMob network extras. */
    public final Bundle zzc;
    /** Gender (deprecated targeting). */
    public final int zzd;
    /** Keywords. */
    public final List<String> zze;
    /** Whether this is a test device. */
    public final boolean zzf;
    /** Tag for child-directed treatment. */
    public final int zzg;
    /** Manual impressions enabled (non-personalized override). */
    public final boolean zzh;
    /** Publisher-provided id. */
    public final String zzi;
    /** Search ad request, or null. */
    public final Object zzj;
    /** Location, or null. */
    public final Location zzk;
    /** Content URL. */
    public final String zzl;
    /** Network extras bundles. */
    public final Bundle zzm;
    /** Custom targeting. */
    public final Bundle zzn;
    /** Category exclusions. */
    public final List<String> zzo;
    /** Request agent. */
    public final String zzp;
    /** Request package. */
    public final String zzq;
    /** Designed for families. */
    public final boolean zzr;
    /** Ad data, or null. */
    public final Object zzs;
    /** Tag for under age of consent. */
    public final int zzt;
    /** Max ad content rating. */
    public final String zzu;
    /** Neighboring content URLs. */
    public final List<String> zzv;
    /** HTTP timeout in milliseconds. */
    public final int zzw;
    /** Ad string. */
    public final String zzx;
    /** Publisher privacy personalization state. */
    public final int zzy;
    /** Request time, epoch millis. */
    public final long zzz;

    public AdRequestParcel(int zza, long zzb, Bundle zzc, int zzd, List<String> zze, boolean zzf, int zzg,
                           boolean zzh, String zzi, Object zzj, Location zzk, String zzl, Bundle zzm,
                           Bundle zzn, List<String> zzo, String zzp, String zzq, boolean zzr, Object zzs,
                           int zzt, String zzu, List<String> zzv, int zzw, String zzx, int zzy, long zzz) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc == null ? new Bundle() : zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
        this.zzl = zzl;
        this.zzm = zzm == null ? new Bundle() : zzm;
        this.zzn = zzn;
        this.zzo = zzo;
        this.zzp = zzp;
        this.zzq = zzq;
        this.zzr = zzr;
        this.zzs = zzs;
        this.zzt = zzt;
        this.zzu = zzu;
        this.zzv = zzv;
        this.zzw = zzw;
        this.zzx = zzx;
        this.zzy = zzy;
        this.zzz = zzz;
    }

    /**
     * The HTTP timeout to use: the requested one from 5000 ms on, else the 60000 ms default
     * (a positive value below the minimum is logged).
     */
    public static int httpTimeoutOrDefault(int requestedMillis) {
        if (requestedMillis >= MIN_HTTP_TIMEOUT_MILLIS) {
            return requestedMillis;
        }
        if (requestedMillis > 0) {
            Log.w("Ads", "HTTP timeout too low: " + requestedMillis + " milliseconds. Reverting to default timeout: "
                    + DEFAULT_HTTP_TIMEOUT_MILLIS + " milliseconds.");
        }
        return DEFAULT_HTTP_TIMEOUT_MILLIS;
    }
}
