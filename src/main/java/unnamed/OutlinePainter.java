package unnamed;

import java.util.List;

public interface OutlinePainter {
    /**
     * The horizontal and vertical scale factors are passed separately.
     */
    void draw(List path, Canvas canvas, float scaleX, float scaleY);
}
