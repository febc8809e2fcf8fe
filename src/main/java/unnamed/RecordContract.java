package unnamed;

/**
 * Binder interface of DefaultValuesBase; its users call no members.
 */
public interface RecordContract extends android.os.IInterface {
}
