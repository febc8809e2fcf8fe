package unnamed;

import android.content.pm.ModuleInfo;

public final class ProviderScope extends FqNameBase {
   public final AnnotationKey scope;

   public ProviderScope(AnnotationKey scopeKey, ItemTextSource textSource, TypedWrapper source, ModuleInfo moduleInfo) {
      super(textSource, source, moduleInfo);
      scopeKey.getClass();
      textSource.getClass();
      this.scope = scopeKey;
   }

   @Override
   public final AnnotationKey getScope() {
      return this.scope;
   }
}
