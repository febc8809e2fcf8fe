/*
 * Kotlin declaration container that also exposes its backing Java class.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public interface ClassTypeProvider extends KDeclarationContainer {
    Class getType();
}
