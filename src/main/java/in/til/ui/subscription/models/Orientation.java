/*
 * Two screen orientation values, landscape and portrait, carrying no extra data.
 */
package in.til.ui.subscription.models;

public enum Orientation {
    LANDSCAPE,
    PORTRAIT
}
