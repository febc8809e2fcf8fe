/*
 * Collection helpers: sizeOrDefault gives a Collection's size, or the default for any other
 * iterable. flatten concatenates every inner iterable of a list, in order, into one new ArrayList.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IterablesKt extends CollectionUtils {
   public IterablesKt() {
      super(0);
   }

   public IterablesKt(int i) {
      super(0);
   }

   public static int sizeOrDefault(Iterable iterable, int defaultValue) {
      return iterable instanceof Collection ? ((Collection)iterable).size() : defaultValue;
   }

   public static ArrayList flatten(List lists) {
      ArrayList result = new ArrayList();

      for(Object element : lists) {
         kotlin.collections.CollectionsKt.addAll(result, (Iterable)element);
      }

      return result;
   }
}
