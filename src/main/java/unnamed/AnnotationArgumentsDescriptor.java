/*
 * Describes a Java annotation whose arguments map is held in a LazyValue3 built from the context's
 * storage manager. getAllValueArguments4 reads that value through the property handle the static
 * block creates.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import java.util.Map;

public final class AnnotationArgumentsDescriptor extends AnnotationDescriptorBase {
  public final LazyValue3 valueArgumentsLazy;

  public AnnotationArgumentsDescriptor(JavaAnnotation annotationData, NewsWidgetManager manager) {
    super(manager, annotationData, BuiltinNames.annotationFqName);
    this.valueArgumentsLazy = new LazyValue3(((LazyComponents) manager.context).storageManager,
                CompositionLocalDefault.VALUE_ARGUMENTS);
  }

  @Override
  public Map getAllValueArguments4() {
    return (Map) LazyValueAccess.getValue(this.valueArgumentsLazy,
        DELEGATED_PROPERTIES[0]);
  }

  /**
   * Holds one handle, for the allValueArguments property with a Map-returning getter signature.
   * Index 0 is the slot getAllValueArguments4 passes to LazyValueAccess.
   */
  public static final PropertyHandle[] DELEGATED_PROPERTIES;

  static {
    TypeConstructorDescriptor ownerClass = ReflectionAccess.factory
        .classOf(AnnotationArgumentsDescriptor.class);
    DELEGATED_PROPERTIES = new PropertyHandle[]{ReflectionAccess.factory
        .property(new PropertyRef(ownerClass, "allValueArguments",
            "getAllValueArguments()Ljava/util/Map;"))};
  }
}
