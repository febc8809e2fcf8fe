/*
 * Named flags add themselves to a shared set when constructed and report whether their key is
 * enabled in SupportedCodecs. Subclasses supply isAvailable.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class BuildFlag {
    public static final HashSet REGISTRY = new HashSet();
    public final String key;
    public final String name;

    public BuildFlag(String name, String key) {
        this.name = name;
        this.key = key;
        // The instance is added before any subclass constructor body runs, and nothing here
        // removes it from REGISTRY.
        REGISTRY.add(this);
    }

    public boolean isFlagEnabled() {
        HashSet supportedCodecs = SupportedCodecs.SUPPORTED_CODECS;
        String key = this.key;
        if (supportedCodecs.contains(key)) {
            return true;
        }
        // Keys with the ":dev" suffix only count on eng and userdebug builds.
        String buildType = Build.TYPE;
        if (!"eng".equals(buildType) && !"userdebug".equals(buildType)) {
            return false;
        }
        if (!supportedCodecs.contains(key.concat(":dev"))) {
            return false;
        }
        return true;
    }

    public abstract boolean isAvailable();
}
