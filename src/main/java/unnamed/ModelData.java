package unnamed;

/**
 * Model value held by ModelHolder3; its users read no members.
 */
public class ModelData {
}
