/*
 * A TypedConstant whose resolveType ignores the module and returns the wrapped value's type. A
 * value that is not a TypedValueSource makes resolveType throw.
 */
package unnamed;

public final class SpTypeBinding extends TypedConstant {
   @Override
   public final ContentNode resolveType(ModuleDescriptorRef module) {
      return ((TypedValueSource)this.value).getType();
   }

   public SpTypeBinding(TypedValueSource typedValue) {
      super(typedValue);
   }

   public SpTypeBinding(Object value) {
      super(value);
   }
}
