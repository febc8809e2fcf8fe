package unnamed;

/**
 * Two-phase completion: prepare runs before the change is applied, commit once it is final.
 */
public interface RequestFinishedListener {

    void prepare();

    void commit();
}
