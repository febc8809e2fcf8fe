/*
 * Annotation descriptor whose argument map is computed on first access and kept in a lazy value
 * tied to the storage manager from the supplied manager's context.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import java.util.Map;

public final class LazyAnnotationArguments extends AnnotationDescriptorBase {

    public final LazyValue3 valueArgumentsLazy;

    /**
     * Property reference for allValueArguments, passed along with the lazy value when it is read.
     */
    public static final au6[] PROPERTIES;
    static {
        ClassReferenceFactory referenceFactory = Reflection.a;
        PROPERTIES = new au6[]{referenceFactory.property(
                new p1a(
                        referenceFactory.classReference(LazyAnnotationArguments.class),
                        "allValueArguments",
                        "getAllValueArguments()Ljava/util/Map;"
                )
        )};
    }

    public LazyAnnotationArguments(JavaAnnotation annotationBinding, NewsWidgetManager newsWidgetManager) {
        annotationBinding.getClass();
        newsWidgetManager.getClass();
        super(newsWidgetManager, annotationBinding, BuiltinNames.annotationName);

        // Requires newsWidgetManager.context to be a LazyComponents, or the cast throws
        // ClassCastException.
        qd7 storageManager = ((LazyComponents) newsWidgetManager.context).storageManager;
        // SwitchingComputation variant 9 on this descriptor computes the arguments.
        valueArgumentsLazy = new LazyValue3(
                storageManager,
                new SwitchingComputation(this, 9)
        );
    }

    @Override
    public final Map getAllValueArguments2() {
        return (Map) k05.m(valueArgumentsLazy, PROPERTIES[0]);
    }

}
