/*
 * Supplies one of two values held by a ProviderValues, chosen by the kind fixed at construction.
 * Kind 0 returns the JSONObject in first, and any other kind returns the SignalCollector3 in
 * second. Both values pass through checkNotNull before being returned.
 */
package unnamed;

import org.json.JSONObject;

public final class ModuleValueProvider implements Provider2 {
    public final int kind;
    public final ProviderValues source;

    public ModuleValueProvider(ProviderValues providerValues, int i) {
        this.kind = i;
        this.source = providerValues;
    }

    @Override
    public final Object zzb() {
        int i = this.kind;
        ProviderValues providerValues = this.source;
        switch (i) {
            case 0:
                JSONObject b = (JSONObject) providerValues.first;
                Checks.checkNotNull(b);
                return b;
            // Every kind other than 0, negatives included, lands here.
            default:
                SignalCollector3 c = (SignalCollector3) providerValues.second;
                Checks.checkNotNull(c);
                return c;
        }
    }
}
