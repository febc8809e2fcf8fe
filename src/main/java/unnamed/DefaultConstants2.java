/*
 * Interface that exposes ConstantsHolder5.INSTANCE as a shared constant named defaultInstance.
 */
package unnamed;

public interface DefaultConstants2 {
    ConstantsHolder5 defaultInstance = ConstantsHolder5.INSTANCE;
}
