/*
 * Declares reading, replacing and clearing a raw map of values.
 */
package unnamed;

import java.util.Map;

public interface ValueHolder8 {
    
    void clear();
    
    Map getValues();
    
    void setValues(Map map);
}
