package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;

public interface TypeParameter extends ClassifierRef {

    StorageManager getContainer();

    int getIndex();

    TypeParameter getParent();

    List getUpperBounds();

    int getVariance();

    boolean isNullable();

    boolean isReified();
}
