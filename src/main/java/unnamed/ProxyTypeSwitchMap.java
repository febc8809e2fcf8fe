/*
 * Lookup table from a java.net.Proxy.Type ordinal to a switch case number: DIRECT maps to 1, HTTP
 * maps to 2, and any other type stays 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    // Maps Proxy.Type ordinals to switch case labels.
    static {
        int[] switchMap = new int[Proxy.Type.values().length];
        // Each assignment is guarded, so a missing enum constant leaves its entry at 0 instead of
        // failing class loading.
        try {
            switchMap[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = switchMap;
    }
}
