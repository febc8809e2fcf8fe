/*
 * Declaration descriptor that also exposes a ModuleInfo through getData.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import android.content.pm.ModuleInfo;

public abstract interface DataSource4 extends DeclarationDescriptor {
    public abstract ModuleInfo getData();
}
