/*
 * Describes a wrapped class file reference as "Class '<internal name>'" by mapping its type
 * through JvmTypeMapper, while toString prints the raw reference after the simple class name.
 */
package unnamed;

public final class ClassDescriptor2 implements KotlinMetadataSource {
   public final ClassFileRef descriptor;

   public ClassDescriptor2(ClassFileRef obj, int class15) {
      StringUtils.validate(class15);
      descriptor = obj;
   }

   @Override
   public final String describe() {
      return "Class '" + JvmTypeMapper.mapType(descriptor.type).getDescriptor().getInternalName() + "'";
   }

   @Override
   public final String toString() {
      return ClassDescriptor2.class.getSimpleName() + ": " + descriptor;
   }
}
