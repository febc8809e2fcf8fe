/*
 * Collects one header and an ordered list of path entries. Each is paired with an optional map of
 * Argument values keyed by their position in the varargs. setHeader and setTitle replace the
 * header, and addEntry appends to items.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.IndexedValue;

public final class QueryBuilder {
   public final ArrayList items = new ArrayList<>();
   /**
    * The default header until either setter runs, with null parameters.
    */
   public Pair header = new Pair<>("", null);

   public QueryBuilder(RequestCall requestCall, String name) {
   }

   public final void setHeader(String title, Argument... arguments) {
      LazyIterable entries = new LazyIterable(new MultiTaskFunction(arguments, 1));
      // Capacity follows the argument count (10 if the count is unknown) and is never below 16, so
      // a few arguments still get a map of 16.
      int capacity = MapCapacityKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
      LinkedHashMap parameters = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      Iterator iterator = entries.iterator();

      while(true) {
         IndexedIterator indexedIterator = (IndexedIterator)iterator;
         // The loop ends when the wrapped iterator runs out. Each step yields one argument
         // together with its index.
         if (!((Iterator)indexedIterator.delegate).hasNext()) {
            break;
         }
         IndexedValue indexedValue = (IndexedValue)indexedIterator.next();
         // Keys are varargs positions: arguments a then b map 0 to a and 1 to b, and LinkedHashMap
         // keeps that order.
         parameters.put(indexedValue.getIndex(), (Argument)indexedValue.getValue());
      }

      this.header = new Pair<>(title, new MapHolder(parameters));
   }

   public final void setTitle(UrlSource source) {
      // Replaces the header with the source URL and null parameters, which drops any map set
      // earlier by setHeader.
      this.header = new Pair<>(source.url, null);
   }

   public final void addEntry(String path, Argument... arguments) {
      MapHolder holder;
      // With no arguments the entry holds null rather than an empty map, whereas setHeader builds
      // a map every time.
      if (arguments.length != 0) {
         LazyIterable entries = new LazyIterable(new MultiTaskFunction(arguments, 1));
         int capacity = MapCapacityKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
         LinkedHashMap parameters = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         Iterator iterator = entries.iterator();

         while(true) {
            IndexedIterator indexedIterator = (IndexedIterator)iterator;
            if (!((Iterator)indexedIterator.delegate).hasNext()) {
               break;
            }
            IndexedValue indexedValue = (IndexedValue)indexedIterator.next();
            parameters.put(indexedValue.getIndex(), (Argument)indexedValue.getValue());
         }

         holder = new MapHolder(parameters);
      } else {
         holder = null;
      }

      Pair entry = new Pair<>(path, holder);
      // Entries are only appended, so repeated paths are kept as separate items in call order.
      items.add(entry);
   }

}
