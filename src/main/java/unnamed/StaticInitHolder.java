/*
 * Loading this class creates one unstored instance, which runs InitBase's constructor.
 */
package unnamed;

public final class StaticInitHolder extends InitBase {
    static {
        new StaticInitHolder();
    }
}
