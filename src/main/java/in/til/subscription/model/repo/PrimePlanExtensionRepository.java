/*
 * Subclass of TokenRepository that declares no members of its own.
 */
package in.til.subscription.model.repo;

public final class PrimePlanExtensionRepository extends TokenRepository {
}
