package unnamed;

/**
 * Declares no members of its own beyond ItemMarkerBase.
 */
public interface HeaderItemMarker extends ItemMarkerBase {}
