/*
 * Statement that behaves in one of three ways, fixed by the constructor that ran and recorded in
 * kind. Kind 0 forwards calls to a DelegateStatement and, on each step that yields a row, reports
 * the journal mode to the connection. Kind 1 wraps a BindingSlot prepared from the connection's
 * SQL: binds and step go to the slot, step reports no row, and reads of values or column names
 * fail with "no row". Kind 2 wraps a TransactionCommand: binds fail with "column index out of
 * range", the same reads fail with "no row", and step runs the matching transaction call on the
 * connection.
 */
package unnamed;

import java.io.IOException;

public final class StatementWrapper extends StatementBase {
    /**
     * 0 means delegate statement, 1 binding slot and 2 transaction command. It is set once by the
     * constructor and selects the branch in each method.
     */
    public final int kind;
    /**
     * Typed only as Object. Each branch casts it to the class its kind was built with, so kind and
     * delegate must match.
     */
    public final Object delegate;

    @Override
    public final void bindLong(final int n, final long n2) {
        switch (this.kind) {
            case 1: {
                // Kinds 1 and 2 check for closure before any work; kind 0 leaves that to its
                // delegate.
                this.checkNotClosed();
                ((BindingSlot)this.delegate).bindLong(n, n2);
                return;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(25, "column index out of range");
                // throwSqlError is expected to throw with code 25. If it ever returned, throw null
                // would raise a NullPointerException, so this branch never returns normally.
                throw null;
            }
            default: {
                ((DelegateStatement)this.delegate).bindLong(n, n2);
            }
        }
    }

    @Override
    public final byte[] getBlob(final int n) {
        // Kinds 1 and 2 expose no result row, so reading a value fails with code 21.
        switch (this.kind) {
            case 1: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            default: {
                return ((DelegateStatement)this.delegate).getBlob(n);
            }
        }
    }

    @Override
    public final int getColumnCount() {
        switch (this.kind) {
            // Reports zero columns rather than an error, after the closed check.
            case 1: {
                this.checkNotClosed();
                return 0;
            }
            case 2: {
                this.checkNotClosed();
                return 0;
            }
            default: {
                return ((DelegateStatement)this.delegate).getColumnCount();
            }
        }
    }

    @Override
    public final String getColumnName(final int n) {
        switch (this.kind) {
            case 1: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            default: {
                return ((DelegateStatement)this.delegate).getColumnName(n);
            }
        }
    }

    @Override
    public final long getLong(final int n) {
        switch (this.kind) {
            case 1: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            default: {
                return ((DelegateStatement)this.delegate).getLong(n);
            }
        }
    }

    @Override
    public boolean isReadOnly() {
        // Only kind 0 asks its delegate; the other kinds use the base class answer.
        switch (this.kind) {
            case 0: {
                return ((DelegateStatement)this.delegate).isReadOnly();
            }
            default: {
                return super.isReadOnly();
            }
        }
    }

    @Override
    public final void bindBlob(final int n, final byte[] array) {
        switch (this.kind) {
            case 1: {
                // getClass() rejects a null array with NullPointerException before the closed
                // check or any bind.
                array.getClass();
                this.checkNotClosed();
                ((BindingSlot)this.delegate).bindBlob(n, array);
                return;
            }
            case 2: {
                array.getClass();
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(25, "column index out of range");
                throw null;
            }
            default: {
                array.getClass();
                ((DelegateStatement)this.delegate).bindBlob(n, array);
            }
        }
    }

    @Override
    public final void bindDouble(final double n, final int n2) {
        switch (this.kind) {
            case 1: {
                this.checkNotClosed();
                ((BindingSlot)this.delegate).bindDouble(n, n2);
                return;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(25, "column index out of range");
                throw null;
            }
            default: {
                ((DelegateStatement)this.delegate).bindDouble(n, n2);
            }
        }
    }

    @Override
    public final boolean isNull(final int n) {
        switch (this.kind) {
            case 1: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            default: {
                return ((DelegateStatement)this.delegate).isNull(n);
            }
        }
    }

    @Override
    public final void bindNull(final int n) {
        switch (this.kind) {
            case 1: {
                this.checkNotClosed();
                ((BindingSlot)this.delegate).bindNull(n);
                return;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(25, "column index out of range");
                throw null;
            }
            default: {
                ((DelegateStatement)this.delegate).bindNull(n);
            }
        }
    }

    @Override
    public final String getText(final int n) {
        switch (this.kind) {
            case 1: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            case 2: {
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(21, "no row");
                throw null;
            }
            default: {
                return ((DelegateStatement)this.delegate).getText(n);
            }
        }
    }

    @Override
    public void reset() {
        // Only kind 0 resets its delegate; kinds 1 and 2 use the base behaviour.
        switch (this.kind) {
            case 0: {
                ((DelegateStatement)this.delegate).reset();
                return;
            }
            default: {
                super.reset();
            }
        }
    }

    @Override
    public final void close() throws IOException {
        // Kind 1 closes its slot and sets closed. Kind 2 only sets closed. Kind 0 closes the
        // delegate without touching this object's closed field.
        switch (this.kind) {
            case 1: {
                ((BindingSlot)this.delegate).close();
                this.closed = true;
                break;
            }
            case 2: {
                this.closed = true;
                break;
            }
            default: {
                ((DelegateStatement)this.delegate).close();
            }
        }
    }

    @Override
    public final boolean step() {
        switch (this.kind) {
            case 1: {
                // Executes the slot once per call and returns false, so a caller never sees a row
                // from kind 1.
                this.checkNotClosed();
                ((BindingSlot)this.delegate).execute();
                return false;
            }
            case 2: {
                // The ordinal picks the connection call: 0 prepares and then begins, 1 begins, 2
                // begins exclusively, 3 ends and 4 rolls back. Any other ordinal goes to
                // onUnexpectedValue. A transaction step never yields a row.
                switch (((TransactionCommand)this.delegate).ordinal()) {
                    case 0: {
                        this.connection.prepareTransaction();
                        this.connection.beginTransaction();
                        break;
                    }
                    case 1: {
                        this.connection.beginTransaction();
                        break;
                    }
                    case 2: {
                        this.connection.beginExclusiveTransaction();
                        break;
                    }
                    case 3: {
                        this.connection.endTransaction();
                        break;
                    }
                    case 4: {
                        this.connection.rollbackTransaction();
                        break;
                    }
                    default: {
                        ExceptionHandler.onUnexpectedValue();
                    }
                }
                return false;
            }
            default: {
                // Every kind-0 step that yields a row updates the connection's WAL state, comparing
                // with "wal" case-insensitively. Any other text counts as disabled.
                final boolean step = ((DelegateStatement)this.delegate).step();
                // With no row there is no journal mode to read, so false is returned without
                // touching the connection.
                if (!step) {
                    return step;
                }
                // The first column holds the resulting journal mode
                if (((DelegateStatement)this.delegate).getText(0).equalsIgnoreCase("wal")) {
                    this.connection.onWalEnabled();
                }
                else {
                    this.connection.onWalDisabled();
                }
                return step;
            }
        }
    }

    @Override
    public final void bindText(final int n, final String s) {
        switch (this.kind) {
            case 1: {
                s.getClass();
                this.checkNotClosed();
                ((BindingSlot)this.delegate).bindString(n, s);
                return;
            }
            case 2: {
                s.getClass();
                this.checkNotClosed();
                AnalyticsScreenTracker.throwSqlError(25, "column index out of range");
                throw null;
            }
            default: {
                s.getClass();
                ((DelegateStatement)this.delegate).bindText(n, s);
            }
        }
    }

    public StatementWrapper(final DatabaseConnection connection, final String s, final TransactionCommand delegate) {
        // kind is assigned and both arguments are null-checked before super runs. The command is
        // stored as given, not prepared.
        this.kind = 2;
        connection.getClass();
        s.getClass();
        super(connection, s);
        this.delegate = delegate;
    }

    public StatementWrapper(final DatabaseConnection connection, final String s) {
        this.kind = 1;
        connection.getClass();
        s.getClass();
        super(connection, s);
        // The SQL text is prepared once, here, through the connection. The resulting slot is
        // closed by this wrapper's close.
        this.delegate = connection.prepareStatement(s);
    }

    public StatementWrapper(final DatabaseConnection connection, final String s, final DelegateStatement delegate) {
        this.kind = 0;
        connection.getClass();
        s.getClass();
        super(connection, s);
        // The delegate is used as given, with no preparation or null check.
        this.delegate = delegate;
    }
}
