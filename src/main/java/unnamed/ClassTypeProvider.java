package unnamed;

/**
 * A type element that reports its Java class through getType().
 */
public interface ClassTypeProvider extends TypeElement {
    Class getType();
}
