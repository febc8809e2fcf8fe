/*
 * Call with start, half-close and cancel operations, plus value-class and state queries.
 */
package unnamed;

public interface StreamCall
{
    void start(final Priority4 p0, final ResultCallback11 p1);
    
    void halfClose();
    
    void cancel();
    
    Class getValueClass();
    
    int getState();
}
