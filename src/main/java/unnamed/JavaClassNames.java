/*
 * Holds one shared FqName for java.lang.Class and returns it from a static getter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class JavaClassNames {
   public static final FqName CLASS_NAME = new FqName("java.lang.Class");

   public static final FqName getClassName() {
      return CLASS_NAME;
   }
}
