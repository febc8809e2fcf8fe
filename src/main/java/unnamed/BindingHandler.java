/*
 * Runs a prepared update or delete statement for one or many objects. Each call acquires a
 * statement from the shared base and lets the subclass bind the object before executing it. The
 * statement is released in a finally block even when bind or execute throws.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.Iterator;

public abstract class BindingHandler extends SharedSqlStatement {
    public abstract void bind(BindingSlot slot, Object obj);

    public final int handle(Object obj) {
        BindingSlot statement = acquire();
        try {
            bind(statement, obj);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    /**
     * Reuses one acquired statement for every element, rebinding it before each execute, and
     * returns the summed affected-row count; an empty iterable returns 0 after the acquire and
     * release.
     */
    public final int handleMultiple(Iterable<Object> iterable) {
        // getClass() throws NullPointerException on a null iterable before any statement is
        // acquired.
        iterable.getClass();
        BindingSlot acquire = acquire();
        try {
            Iterator it = iterable.iterator();
            int i = 0;
            while (it.hasNext()) {
                bind(acquire, it.next());
                i += acquire.executeUpdateDelete();
            }
            return i;
        } finally {
            release(acquire);
        }
    }

    public final int handleMultiple(Object[] objArr) {
        objArr.getClass();
        BindingSlot acquire = acquire();
        int i = 0;
        try {
            for (Object obj : objArr) {
                bind(acquire, obj);
                i += acquire.executeUpdateDelete();
            }
            return i;
        } finally {
            release(acquire);
        }
    }

    public BindingHandler(final RoomDatabase database) {
        super(database);
    }
}
