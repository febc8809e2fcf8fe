/*
 * Immutable holder for an integer width and height, both set once in the constructor.
 */
package unnamed;

public final class Dimensions2 {

    public final int width;
    public final int height;

    public Dimensions2(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
