/*
 * A Shape subclass whose getPath always returns the fixed string "path"; dataSource is not read
 * here.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class PathParameter extends Shape {
    public TextBuffer dataSource;

    @Override
    public final String getPath() {
        return "path";
    }
}
