/*
 * Builds one unmodifiable set from the values of individual providers plus every element of the
 * collections returned by collection providers. Each collection provider is called once, before
 * any individual provider, and its size feeds the set's initial capacity. Duplicates collapse into
 * one entry, and a null value throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class UnionSetProvider implements ProviderFactory {
   public static final int ZERO;
   public final List individualProviders;
   public final List collectionProviders;

   static {
      ZERO = 0;
      InstanceProvider.create(Collections.EMPTY_SET);
   }

   public UnionSetProvider(List individualProviders, List collectionProviders){
      this.individualProviders = individualProviders;
      this.collectionProviders = collectionProviders;
   }

   public static IntPair pair(int first, int second) {
      return new IntPair(first, second);
   }

   @Override
   public final Set provide(){
      int size = this.individualProviders.size();
      List collections = this.collectionProviders;
      // Collection results are kept so each provider is called only once, both for sizing and for
      // filling the set.
      ArrayList provided = new ArrayList(collections.size());

      int index;
      for(int i = 0; i < collections.size(); ++i){
         Collection collection = (Collection)((ValueProvider)collections.get(i)).provide();
         size += collection.size();
         provided.add(collection);
      }

      // capacity that holds all elements without rehashing
      size = size < 3 ? size + 1
            : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE;
      // Example: 2 elements give capacity 3 and 6 elements give 9; counts of 2^30 or more use
      // Integer.MAX_VALUE.
      HashSet set = new HashSet(size);

      for(index = 0; index < this.individualProviders.size(); ++index){
         Object value = ((ValueProvider)this.individualProviders.get(index)).provide();
         // A null value aborts the build with NullPointerException, and the partly filled set is
         // discarded.
         Objects.requireNonNull(value);
         set.add(value);
      }

      for(index = 0; index < provided.size(); ++index){
         for (Object value : (Collection)provided.get(index)) {
            Objects.requireNonNull(value);
            set.add(value);
         }
      }

      // No other reference to set leaves this method, so the returned view cannot change.
      return Collections.unmodifiableSet(set);
   }
}
