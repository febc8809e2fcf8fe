package unnamed;

public enum SqliteCallbackType {
    /**
     * Listed in the order SQLiteOpenHelper invokes these callbacks while opening a database.
     */
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
