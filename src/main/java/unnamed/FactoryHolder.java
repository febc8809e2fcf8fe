/*
 * Holds five CollectionInfoWrapper provider slots and eleven ExtendedMarker factory slots as
 * public mutable fields; it has no logic, and each slot stays null until other code assigns it.
 */
package unnamed;

public final class FactoryHolder implements ComponentHolder {
    public CollectionInfoWrapper firstProvider;
    public CollectionInfoWrapper secondProvider;
    public ExtendedMarker firstFactory;
    public ExtendedMarker secondFactory;
    public CollectionInfoWrapper thirdProvider;
    public ExtendedMarker thirdFactory;
    public CollectionInfoWrapper fourthProvider;
    public ExtendedMarker fourthFactory;
    public CollectionInfoWrapper fifthProvider;
    public ExtendedMarker fifthFactory;
    public ExtendedMarker sixthFactory;
    public ExtendedMarker seventhFactory;
    public ExtendedMarker eighthFactory;
    public ExtendedMarker ninthFactory;
    public ExtendedMarker tenthFactory;
    public ExtendedMarker eleventhFactory;
}
