/*
 * Groups three collaborators in final fields, set once at construction.
 */
package unnamed;

public final class ServiceCollaborators {

    public final EncapsulationResult logger;
    public final MessageEvent adapter;
    public final HandlerResetListener store;

    /**
     * Arguments map by position: reporter goes to adapter and adapter goes to store, so parameter
     * and field names differ.
     */
    public ServiceCollaborators(

            MessageEvent reporter,
            HandlerResetListener adapter,
            EncapsulationResult logger
    ) {
        this.adapter = reporter;
        this.store = adapter;
        this.logger = logger;
    }

}
