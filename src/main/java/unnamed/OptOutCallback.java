package unnamed;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.HashMap;

public final class OptOutCallback implements ParamsHandler {
    public final int kind;
    public final zzg adUtil;


    public OptOutCallback(zzj zzjVar, int kind) {

        this.kind = kind;
        this.adUtil = zzjVar;
    }

    /**
     * Stores the opt-out flag read from the given parameters.
     *
     * @param map A map of the parameters passed along with the event.
     */
    @Override
    public final void handle(HashMap map) {

        switch (kind) {
            case 0:
                this.adUtil.zzu(Boolean.parseBoolean((String) map.get("content_url_opted_out")));
                break;

            default:
                this.adUtil.zzv(Boolean.parseBoolean((String) map.get("content_vertical_opted_out")));
                break;
        }
    }
}
