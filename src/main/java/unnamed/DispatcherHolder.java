/*
 * Builds two shared factory instances once, on class load, for other code to reuse.
 */
package unnamed;

import com.et.reader.database.DatabaseHelper;

public final class DispatcherHolder
{
    public static final DatabaseHelper primaryFactory;
    public static final ConstructorCache secondaryFactory;
    
    static {
        primaryFactory = new DatabaseHelper(1);
        secondaryFactory = new ConstructorCache(2);
    }
}
