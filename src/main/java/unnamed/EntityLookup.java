/*
 * Lookup contract keyed by Name that returns one entity, one record or all records for a name,
 * plus sets of keys, values and entries.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Set;

public interface EntityLookup {
    LookupEntity getEntityFor(final Name name);

    Set getAllKeys();

    PortfolioListenerContract getRecordFor(final Name name);

    Collection getRecordsFor(final Name name);

    Set getAllValues();

    Set getAllEntries();
}
