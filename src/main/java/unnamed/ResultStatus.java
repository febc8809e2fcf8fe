/*
 * Two outcomes, SUCCESS and FAILURE, plus one static ConfigFactory built with argument 29 when the
 * enum loads.
 */
package unnamed;

public enum ResultStatus {
    SUCCESS,
    FAILURE;

    public static final ConfigFactory FACTORY = new ConfigFactory(29);
}
