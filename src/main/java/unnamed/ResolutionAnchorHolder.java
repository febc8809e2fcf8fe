/*
 * Holds one shared ModuleCapability key, named ResolutionAnchorProvider, as a static constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;

public abstract class ResolutionAnchorHolder {
    public static final ModuleCapability resolutionAnchorProvider = new ModuleCapability("ResolutionAnchorProvider");
}
