/*
 * Exposes a single getter that supplies a CoordinatorBehavior instance.
 */
package unnamed;

public interface BehaviorProvider {
    CoordinatorBehavior getBehavior();
}
