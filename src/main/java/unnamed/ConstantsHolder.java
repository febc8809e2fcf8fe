package unnamed;

public abstract class ConstantsHolder {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final SharedHelper defaultInstance = new SharedHelper(22);
}
