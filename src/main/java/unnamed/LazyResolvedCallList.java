/*
 * Lazily loads a list for the owner's containing declaration. It resolves the container and asks
 * the loader for entries scoped by scope, using loadFlagged when reverseOrder is true and
 * loadDefault otherwise. When no container resolves, it returns an empty list instead of null.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyResolvedCallList extends Lambda implements Function0 {
   public final boolean reverseOrder;
   public final ProtoMessage4 scope;
   public final ResolverHolder owner;

   public LazyResolvedCallList(ResolverHolder owner, boolean reverseOrder, ProtoMessage4 scope) {
      super(0);
      this.owner = owner;
      this.reverseOrder = reverseOrder;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      ResolverHolder owner = this.owner;
      SharedState state = owner.state;
      FqNameBase container = owner.resolveContainer((DeclarationNode) state.containingDeclaration);
      List list;
      if (container != null) {
         LoaderContext context = (LoaderContext) state.context;
         boolean reverseOrder = this.reverseOrder;
         ProtoMessage4 scope = this.scope;
         if (reverseOrder) {
            list = CollectionsKt.q0(context.loader.loadFlagged(container, scope));
         } else {
            list = CollectionsKt.q0(context.loader.loadDefault(container, scope));
         }
      } else {
         list = null;
      }

      // Substitutes the empty list when the container did not resolve.
      return list == null ? EmptyList.INSTANCE : list;
   }
}
