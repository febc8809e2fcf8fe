package unnamed;

import com.google.android.gms.ads.internal.client.zzeb;

public interface ClientProvider {
    /**
     * Every caller must handle FieldFormatException.
     */
    zzeb getClient() throws FieldFormatException;
}
