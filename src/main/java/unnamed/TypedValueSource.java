/*
 * Interface exposing a raw Map of values, a descriptor, a type and a view state.
 */
package unnamed;

import java.util.Map;

public interface TypedValueSource {
    Map getValues();
    
    ModuleDescriptorRef getDescriptor();
    
    ContentNode getType();
    
    ViewState getState();
}
