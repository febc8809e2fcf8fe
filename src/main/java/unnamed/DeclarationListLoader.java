/*
 * Lazily loads a list of annotations when invoked. It takes the annotation loader from the
 * holder's context components and passes it the stored name, parent owner, index range and
 * parameter. The loader's result goes through CollectionsKt.q0 before it is returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DeclarationListLoader extends Lambda implements Function0 {
   public final ResolverHolder resolverHolder;
   public final FqNameBase fqName;
   public final AccessorRef parentOwner;
   public final int startIndex;
   public final int endIndex;
   public final ProtoValueParameter typeParams;

   public DeclarationListLoader(ResolverHolder resolverHolder, FqNameBase fqName, AccessorRef parentOwner, int startIndex, int endIndex, ProtoValueParameter typeParams) {
      super(0);
      this.resolverHolder = resolverHolder;
      this.fqName = fqName;
      this.parentOwner = parentOwner;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.typeParams = typeParams;
   }

   @Override
   public final Object invoke() {
      // The context's components must be a ResolutionContext, since the cast fails otherwise.
      var loader = ((ResolutionContext) this.resolverHolder.context.components).annotationLoader;
      int endIndex = this.endIndex;
      ProtoValueParameter typeParams = this.typeParams;
      return CollectionsKt.q0(loader.loadAnnotations(this.fqName, this.parentOwner, this.startIndex, endIndex, typeParams));
   }
}
