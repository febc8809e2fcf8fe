/*
 * A contract for an object that reports a priority and a type, returns a value, and can be reset.
 */
package unnamed;

public interface ValueProvider {
   int getPriority();

   Class getType();

   Object get();

   void reset();
}
