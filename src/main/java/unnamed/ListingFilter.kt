/*
 * Searches a fixed list of items, each cast to Binder4, by fully qualified name. findAll builds a
 * map, filter and toList chain over the list, isUnregistered answers whether nothing matches, and
 * collectMatching appends the matches to a caller's list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

import java.util.ArrayList
import java.util.Collection

class ListingFilter(val items: ArrayList<Any?>) : Matcher2 {

    override fun findAll(fqName: FqName, nameFilter: Function1<*, Unit>): Collection<Any?> {
        return ConstructorFilter.toList(
            ConstructorFilter.filter(
                ConstructorFilter.map(
                    ListView2(items, 1),
                    DispatchLambda.mapper,
                ),
                KeyMatchFunction(fqName, 1)
            )
        )
    }

    override fun isUnregistered(fqName: FqName): Boolean {
        // An empty list returns true, the same result the loop would give.
        if (!items.isEmpty()) {
            for (item in items) {
                if ((item as Binder4).fqName == fqName) {
                    return false
                }
            }
        }
        return true
    }

    override fun collectMatching(fqName: FqName, result: ArrayList<Any?>) {
        for (item in items) {
            if ((item as Binder4).fqName == fqName) {
                // Appends in list order, keeps duplicates and never clears the caller's list
                // first.
                result.add(item)
            }
        }
    }
}
