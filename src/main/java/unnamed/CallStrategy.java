/*
 * Lists three call strategies, each with a fixed number (0, 1, 2) that getNumber returns for
 * numbered-enum encoding.
 */
package unnamed;

import com.google.firebase.encoders.json.NumberedEnum;

public enum CallStrategy implements NumberedEnum
{
    RETURNS_CONSTANT(0), 
    CALLS(1), 
    RETURNS_NOT_NULL(2);
    
    public final int number;
    
    private CallStrategy(final int number) {
        this.number = number;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
}
