/*
 * An empty abstract base that implements Provider2 and adds nothing of its own.
 */
package unnamed;

public abstract class AbstractConsentProvider implements Provider2 {
}
