/*
 * Callback that receives an object together with an integer index.
 */
package unnamed;

public interface IndexedValueConsumer
{
    void acceptAt(int index, Object t);

}
