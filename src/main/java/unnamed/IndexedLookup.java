/*
 * Indexes the members of a JavaClassData by name. The constructor walks the source's methods,
 * entries and value items once, filters them and stores the results in three insertion-ordered
 * maps that the lookup methods read. Methods are filtered by keyMapper and grouped into lists,
 * since several can share a name. Entries and value items are filtered by valueFilter and keep one
 * item per name. getKeys and getEntryKeys do not read the cached maps; they filter the source
 * again on every call.
 */
package unnamed;

import kotlin.collections.EmptyList;

import com.annimon.stream.function.IndexedFunction;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IndexedLookup implements KeyedLookup {
    public final JavaClassData source;
    /**
     * Applied to both entries and value items. It must return a Boolean, because the value-item
     * loop casts and unboxes the result.
     */
    public final Function1 valueFilter;
    public final IndexedFunction keyMapper;
    /**
     * Maps each name to its methods in source order. A name with no method passing the filter has
     * no key.
     */
    public final LinkedHashMap groupsByKey;
    public final LinkedHashMap entriesByKey;
    public final LinkedHashMap filteredByKey;

    public IndexedLookup(JavaClassData source, Function1 valueFilter) {
        this.source = source;
        this.valueFilter = valueFilter;
        this.keyMapper = new IndexedFunction(this, 4);
        // The method list is wrapped as a lazy sequence and filtered by keyMapper before grouping.
        FilteredSequence methodSeq = ConstructorFilter.filter(CollectionsKt.F(this.source.getMethods()), this.keyMapper);
        LinkedHashMap methodMap = new LinkedHashMap();

        FilteredSequenceIterator it = new FilteredSequenceIterator(methodSeq);
        while (it.hasNext()) {
            Object methodValue = it.next();
            ReflectJavaMethod method = (ReflectJavaMethod) methodValue;
            Name name = method.getName();
            // The first method with a given name creates its bucket and later ones are appended,
            // so overloads keep their order.
            List bucket = (List) methodMap.get(name);
            if (bucket == null) {
                bucket = new ArrayList();
                methodMap.put(name, bucket);
            }
            bucket.add(methodValue);
        }
        this.groupsByKey = methodMap;
        FilteredSequence entrySeq = ConstructorFilter.filter(CollectionsKt.F(this.source.getEntries()), this.valueFilter);
        LinkedHashMap entryMap = new LinkedHashMap();
        FilteredSequenceIterator entryIt = new FilteredSequenceIterator(entrySeq);
        while (entryIt.hasNext()) {
            Object entryValue = entryIt.next();
            MemberEntry entry = (MemberEntry) entryValue;
            // A later entry with the same name replaces the earlier value but keeps the key's
            // first insertion position.
            entryMap.put(entry.getName(), entryValue);
        }
        this.entriesByKey = entryMap;
        ArrayList filteredList = this.source.getValueItems();
        List filtered = new ArrayList();
        Iterator filterIt = filteredList.iterator();
        while (filterIt.hasNext()) {
            Object filterEntry = filterIt.next();
            Boolean isMatch = (Boolean) this.valueFilter.invoke(filterEntry);
            if (isMatch.booleanValue()) {
                filtered.add(filterEntry);
            }
        }
        // The capacity is derived from the filtered count, with a floor of 16. For example, if the
        // helper returns 5, the map starts at 16.
        int capacity = MapCapacityKt.mapCapacity(IterablesKt.sizeOrDefault(filtered, 10));
        int finalCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap filtLinkedHashMap = new LinkedHashMap(finalCapacity);
        Iterator valueIt = filtered.iterator();
        while (valueIt.hasNext()) {
            Object value = valueIt.next();
            // Each kept value item must be both a PortfolioListenerContract and a NamedValueItem,
            // or the casts throw.
            PortfolioListenerContract listener = (PortfolioListenerContract) value;
            Name name = ((NamedValueItem) listener).getName();
            // When names repeat, the last value wins, as with entries.
            filtLinkedHashMap.put(name, value);
        }
        this.filteredByKey = filtLinkedHashMap;
    }

    @Override
    public final Set getKeys() {
        // Rebuilt from the source on each call, so the caller gets a fresh set that it may change.
        FilteredSequence methodSeq = ConstructorFilter.filter(CollectionsKt.F(this.source.getMethods()), this.keyMapper);
        LinkedHashSet methodKeys = new LinkedHashSet();
        FilteredSequenceIterator it = new FilteredSequenceIterator(methodSeq);
        while (it.hasNext()) {
            ReflectJavaMethod method = (ReflectJavaMethod) it.next();
            methodKeys.add(method.getName());
        }
        return methodKeys;
    }

    @Override
    public final MemberEntry getEntry(Name name) {
        LinkedHashMap entriesByKey = this.entriesByKey;
        Object value = entriesByKey.get(name);
        return (MemberEntry) value;
    }

    @Override
    public final Set getValueKeys() {
        // Returns a live view of the cached map's keys.
        return this.filteredByKey.keySet();
    }

    @Override
    public final Set getEntryKeys() {
        FilteredSequence filteredEntries = ConstructorFilter.filter(CollectionsKt.F(this.source.getEntries()), this.valueFilter);
        LinkedHashSet entryKeys = new LinkedHashSet();
        FilteredSequenceIterator it = new FilteredSequenceIterator(filteredEntries);
        while (it.hasNext()) {
            MemberEntry entry = (MemberEntry) it.next();
            entryKeys.add(entry.getName());
        }
        return entryKeys;
    }

    @Override
    public final PortfolioListenerContract getValue(Name name) {
        LinkedHashMap filteredByKey = this.filteredByKey;
        Object value = filteredByKey.get(name);
        return (PortfolioListenerContract) value;
    }

    /**
     * An unknown name gives the shared empty list, never null.
     */
    @Override
    public final Collection getValues(Name name) {
        Collection groups;
        LinkedHashMap groupsByKey = this.groupsByKey;
        Object value = groupsByKey.get(name);
        groups = (List) value;
        if (groups == null) {
            groups = EmptyList.INSTANCE;
        }
        return groups;
    }
}
