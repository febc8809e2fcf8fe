/*
 * Holds a name and four argument slots for a matrix group whose type name is "use".
 */
package unnamed;


public final class UseDirective extends MatrixGroup {
    public String name;
    public Argument argumentOne;
    public Argument argumentTwo;
    public Argument argumentThree;
    public Argument argumentFour;

    @Override
    public final String getTypeName() {
        return "use";
    }

}
