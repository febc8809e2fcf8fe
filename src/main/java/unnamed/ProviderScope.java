/*
 * FqNameBase whose getScope returns the FqName given at construction. The key and the text source
 * are null-checked after the superclass has received the other arguments.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import android.content.pm.ModuleInfo;

public final class ProviderScope extends FqNameBase {
   public final FqName scope;

   public ProviderScope(FqName scopeKey, ItemTextSource textSource, TypedWrapper source, ModuleInfo moduleInfo) {
      super(textSource, source, moduleInfo);
      scopeKey.getClass();
      textSource.getClass();
      this.scope = scopeKey;
   }

   @Override
   public final FqName getScope() {
      return this.scope;
   }
}
