package unnamed;

/**
 * Thrown when the local app set id store (SharedPreferences "app_set_id_storage") cannot commit a write.
 */
public final class AppSetStorageException extends Exception {
    public AppSetStorageException(String message) {
        super(message);
    }
}
