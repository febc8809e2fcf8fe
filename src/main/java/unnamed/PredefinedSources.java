/*
 * Two SourceRef constants built once at class load from AnnotationNames; a null name makes class
 * initialization fail.
 */
package unnamed;

import java.util.Objects;

public abstract class PredefinedSources {
    public static final SourceRef PRIMARY;
    public static final SourceRef SECONDARY;

    static {
        PRIMARY = new SourceRef(Objects.requireNonNull(AnnotationNames.primaryName));
        SECONDARY = new SourceRef(Objects.requireNonNull(AnnotationNames.secondaryName));
    }
}
