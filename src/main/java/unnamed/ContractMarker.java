package unnamed;

/**
 * Declares no members of its own and only extends BaseContract.
 */
public interface ContractMarker extends BaseContract {
}
