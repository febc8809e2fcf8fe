/*
 * Checks whether a work entry is handled and builds constraint flows.
 */
package unnamed;

public interface ResponseResolver {
    ConstraintFlow createResponse(ConstraintSpec constraints);

    boolean canHandle(WorkEntry workEntry);
}
