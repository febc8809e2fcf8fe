package unnamed;

public abstract class JavaClassNames {
   /**
    * Fully qualified name used as an annotation key.
    */
   public static final AnnotationKey CLASS_NAME = new AnnotationKey("java.lang.Class");

   public static final AnnotationKey getClassName() {
      return CLASS_NAME;
   }
}
