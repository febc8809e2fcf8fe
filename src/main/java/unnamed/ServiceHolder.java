package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceHolder {
    public final ValueHolder8 store;
    public final ResourceLookup handler;
    public final int type;

    /**
     * Type 1 gets a system lookup and CodedWriter(9). Every other type gets an empty resolver and
     * NoOpValueStore.
     */
    public ServiceHolder(int hashValue) {
        this.type = hashValue;
        switch (hashValue){
            case 1:
                handler  = new SystemResourceLookup();
                new ConcurrentHashMap<>();
                store = new CodedWriter(9) ;
                break;
            default:
                handler  = new EmptyResourceResolver();
                new ConcurrentHashMap<>();
                store = new NoOpValueStore();
        }
    }

    /**
     * Returns the handler cast to the class chosen for type 1 or for the other types.
     */
    public final ResourceLookup getHandler() {

        switch (this.type){
            case 1:
                return (SystemResourceLookup) handler;
            default:
                return (EmptyResourceResolver) handler;
        }
    }
}
