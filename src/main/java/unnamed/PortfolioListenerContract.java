/*
 * Declares no members of its own and only extends ScreenerSource.
 */
package unnamed;

public interface PortfolioListenerContract extends ScreenerSource {}
