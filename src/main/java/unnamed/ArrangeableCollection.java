/*
 * Declares a callable descriptor that also acts as a Tracker2. It exposes its original, a settable
 * collection of overridden descriptors, a size, and a derived subList.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import androidx.transition.Visibility;

import java.util.Collection;

public interface ArrangeableCollection extends CallableDescriptor, Tracker2 {
    ArrangeableCollection getOriginal();

    void setOverriddenDescriptors(Collection overriddenDescriptors);

    @Override
    Collection getOverriddenDescriptors();

    int size();

    ArrangeableCollection subList(ClassDescriptor classDescriptor, int i, Visibility visibility);
}
