/*
 * Returns the secondary value held by the given MultiRoleHolder2 as its client, cast to zzbl on
 * each call.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbl;

public final class AdManagerClientSupplier implements ConsentProvider {
    public final MultiRoleHolder2 source;

    public AdManagerClientSupplier(MultiRoleHolder2 multiRoleHolder2) {
        this.source = multiRoleHolder2;
    }

    @Override
    public final Object getClient() {
        return (zzbl) this.source.secondary;
    }
}
