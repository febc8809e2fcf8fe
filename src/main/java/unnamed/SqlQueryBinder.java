package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A query whose SQL text and bound arguments can be read back: getLabel gives the SQL, and
 * bindArguments writes the stored arguments into a compiled program.
 */
public interface SqlQueryBinder {
    String getLabel();

    void bindArguments(SupportSQLiteProgram program);
}
