/*
 * Empty class that can be passed wherever a Serializable value is required.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableStub implements Serializable {
}
