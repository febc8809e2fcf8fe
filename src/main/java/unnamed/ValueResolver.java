package unnamed;

public interface ValueResolver {
    /**
     * Interface fields are implicitly public static final, so all implementations share this one
     * instance.
     */
    DatabaseHelper defaultOptions = new DatabaseHelper(7);

    int rank(FieldSchema schema);

    ResultCallback14 resolve(FieldSchema schema);

    boolean isResolved(FieldSchema schema);
}
