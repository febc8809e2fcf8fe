package unnamed;


/**
 * Adds no members of its own beyond those of FieldList.
 */
public interface TrackingCallback extends FieldList {
}
