package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A callable that can be inspected and invoked reflectively.
 */
public interface ReflectFunction extends Annotated  {
    String getName();

    /**
     * The list of parameters of this callable.
     */
    List getParameters();

    /**
     * The return type of this callable.
     */
    ContentSource getReturnType();

    /**
     * The list of type parameters of this callable.
     */
    List getTypeParameters();

    /**
     * The visibility of this callable.
     */
    kotlin.reflect.KVisibility getVisibility();

    /**
     * Returns `true` if this callable is `final`.
     */
    boolean isFinal();

    /**
     * Returns `true` if this callable is `open`.
     */
    boolean isOpen();

    /**
     * Returns `true` if this callable is `abstract`.
     */
    boolean isAbstract();

    /**
     * Returns `true` if this callable is a suspend function.
     */
    boolean isSuspend();

    Object call(Object... args);

    Object callBy(Map args);
}
