/*
 * Mutable set of style settings with a factory for defaults and a clone override. createDefault
 * assigns every field, while plain construction leaves the boxed fields null and the ints and id
 * at zero. clone copies the fields shallowly, except that the gradientStops array is copied.
 */
package unnamed;


import java.util.ArrayList;

public final class StyleConfig implements Cloneable {
    /**
     * Creates a new instance of StyleConfig with default values
     * @return Default style configuration
     */
    public static StyleConfig createDefault() {
        // Every field is assigned below; a field left out here would keep the constructor's zero
        // or null.
        StyleConfig config = new StyleConfig();
        config.id = -1;
        config.defaultColor = StyleValue.DEFAULT;
        config.columns = 1;
        config.alpha = 1.0f;
        config.background = null;
        config.scale = 1.f;
        config.margin = new Argument(1.0f);
        config.rows = 1;
        config.spanX = 1;
        config.elevation = 4.0f;
        config.gradientStops = null;
        config.padding = new Argument(0.0f);
        config.corner = 1.0f;
        config.shape = StyleValue.DEFAULT;
        config.children = null;
        config.border = new Argument(7, 12.0f);
        config.weight = 400;
        config.spanY = 1;
        config.offsetX = 1;
        config.offsetY = 1;
        config.gravity = 1;
        config.visible = true;
        config.animation = null;
        config.label = null;
        config.hint = null;
        config.tooltip = null;
        config.enabled = true;
        config.clickable = true;
        config.foreground = StyleValue.DEFAULT;
        config.opacity = 1.0f;
        config.tag = null;
        config.zOrder = 1;
        config.description = null;
        config.stroke = null;
        config.rotation = 1.0f;
        config.overlay = null;
        config.blur = 1.0f;
        config.priority = 1;
        config.maxLines = 1;
        return config;
    }

    /**
     * The 0 applies only to instances made with new StyleConfig(); createDefault replaces it with
     * -1.
     */
    public long id = 0;


    public Float corner;

    public Float alpha;

    public Float scale;

    public CloneableModel background;

    public Integer weight;

    public StyleValue shape;

    public Float elevation;

    public Argument[] gradientStops;

    public int spanX, spanY;

    public ArrayList children;

    public Argument margin;

    public Argument padding;

    public Argument border;

    public int offsetX;

    public int offsetY;

    public int gravity;

    public Boolean visible;

    public ServiceHub animation;

    public String label;

    public String hint;

    public String tooltip;

    public Boolean enabled;

    public Boolean clickable;

    public CloneableModel foreground;

    public CloneableModel overlay;

    public Float opacity;

    public int priority;

    public String tag;

    public int zOrder;

    public int maxLines;

    public String description;

    public CloneableModel stroke;

    public Float rotation;

    public Float blur;

    public int columns;

    public CloneableModel defaultColor;

    public int rows;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field by reference, so margin, padding, border, children and
        // the model fields stay shared: changing the contents of copy.margin changes the
        // original's margin too. Because the class implements Cloneable, the declared exception is
        // never thrown here.
        StyleConfig copy = (StyleConfig) super.clone();

        if (gradientStops != null) {
            // Only the array itself is new and its Argument elements are the same objects:
            // replacing copy.gradientStops[0] leaves the original unchanged, but mutating that
            // element changes both.
            copy.gradientStops = gradientStops.clone();
        }

        return copy;
    }
}
