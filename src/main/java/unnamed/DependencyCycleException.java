/*
 * Runtime exception for a dependency cycle, carrying either the listed cycle components or a given
 * message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class DependencyCycleException extends RuntimeFailure {
    public DependencyCycleException(ArrayList components) {
        super("Dependency cycle detected: " + Arrays.toString(components.toArray()), 0);
    }

    public DependencyCycleException(String message) {
        super(message, 0);
    }

}
