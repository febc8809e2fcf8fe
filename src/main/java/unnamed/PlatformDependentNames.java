package unnamed;

public abstract class PlatformDependentNames {
   /**
    * Fully qualified name used as an annotation key.
    */
   public static final AnnotationKey PLATFORM_DEPENDENT_NAME = new AnnotationKey("kotlin.internal.PlatformDependent");

   public static final AnnotationKey getPlatformDependentName() {
      return PLATFORM_DEPENDENT_NAME;
   }
}
