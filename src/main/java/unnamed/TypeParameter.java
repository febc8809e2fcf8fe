package unnamed;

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
