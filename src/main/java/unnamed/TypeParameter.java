/*
 * Describes a type parameter as a classifier, exposing its position, bounds, variance, nullability
 * and reification.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;

public interface TypeParameter extends ClassifierDescriptor {

    StorageManager getContainer();

    int getIndex();

    TypeParameter getParent();

    List getUpperBounds();

    int getVariance();

    boolean isNullable();

    boolean isReified();
}
