/*
 * Holds one shared FqName for kotlin.internal.PlatformDependent, created once and returned by a
 * static getter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentNames {
   public static final FqName PLATFORM_DEPENDENT_NAME = new FqName("kotlin.internal.PlatformDependent");

   public static final FqName getPlatformDependentName() {
      return PLATFORM_DEPENDENT_NAME;
   }
}
