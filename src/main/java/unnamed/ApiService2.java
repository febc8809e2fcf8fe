package unnamed;

/**
 * Declares no members of its own beyond those inherited from b48.
 */
public interface ApiService2 extends b48 {

}
