/*
 * Two fixed button styles, filled and outlined, with an empty constructor.
 */
package unnamed;

public enum ButtonStyle {
    Filled, Outlined;

    ButtonStyle(){

    }
}
