package unnamed;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbd;

public interface SignalCallback3 {
    void zze(zzbd zzbd);

    void zzf(String str);
}
