/*
 * Stands for a header set with no entries: every lookup misses, isEmpty is true, and entries and
 * names both return the same empty set, exposed once as EMPTY.
 */
package unnamed;

import retrofit2.http.Headers;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class EmptyHeaders implements Headers {
   public static final EmptyHeaders EMPTY = new EmptyHeaders();

   @Override
   public final boolean contains(String name) {
      return false;
   }

   @Override
   public final Set entries() {
      return EmptyAnnotations.EMPTY;
   }

   @Override
   public final void forEach(Function2 action) {
      // The action is cast to HeaderAction, so a Function2 of any other type throws
      // ClassCastException here.
      BitUtil.forEachHeader(this, (HeaderAction) action);
   }

   @Override
   public final String get(String name) {
      return null;
   }

   @Override
   public final List getAll(String name) {
      // Throws NullPointerException on a null name before returning null, which get does not do.
      name.getClass();
      return null;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final Set names() {
      return EmptyAnnotations.EMPTY;
   }

   @Override
   public final String toString() {
      return "Headers " + EmptyAnnotations.EMPTY;
   }
}
