package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.Name;

public enum FunctionClassKind {
   Function(KotlinPackages.k, "Function"),
   SuspendFunction(KotlinPackages.e, "SuspendFunction"),
   KFunction(KotlinPackages.h, "KFunction"),
   KSuspendFunction(KotlinPackages.h, "KSuspendFunction");

   public static final ConfigFactory KIND_CACHE = new ConfigFactory(18);
   public final FqName packageName;
   public final String classNamePrefix;

   private FunctionClassKind(FqName packageName, String classNamePrefix) {
      this.packageName = packageName;
      this.classNamePrefix = classNamePrefix;
   }

   /**
    * The arity is appended to the prefix, so Function with arity 2 gives "Function2". KFunction
    * and KSuspendFunction share one package key.
    */
   public final Name classIdFor(int arity) {
      Name name = Name.identifier(this.classNamePrefix + arity);
      return name;
   }
}
