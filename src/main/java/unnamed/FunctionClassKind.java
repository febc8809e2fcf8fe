/*
 * Names the four Kotlin function class kinds, each pairing the package that declares them with the
 * prefix of their class names.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.Name;

public enum FunctionClassKind {
   Function(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, "Function"),
   SuspendFunction(StandardNames.COROUTINES_PACKAGE_FQ_NAME, "SuspendFunction"),
   KFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KFunction"),
   KSuspendFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KSuspendFunction");

   public static final ConfigFactory KIND_CACHE = new ConfigFactory(18);
   public final FqName packageName;
   public final String classNamePrefix;

   private FunctionClassKind(FqName packageName, String classNamePrefix) {
      this.packageName = packageName;
      this.classNamePrefix = classNamePrefix;
   }

   /**
    * Appends the arity to the prefix, so SuspendFunction with arity 2 yields the identifier
    * SuspendFunction2; the package name is not part of the result.
    */
   public final Name classIdFor(int arity) {
      Name name = Name.identifier(this.classNamePrefix + arity);
      return name;
   }
}
