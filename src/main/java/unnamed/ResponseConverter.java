package unnamed;

import com.google.android.gms.internal.ads.zzbvx;

public interface ResponseConverter {
    ResponseFuture convert(zzbvx response);
}
