/*
 * Returns the renderer at a given index as a Numbered.
 */
package unnamed;

public interface RendererProvider {
    Numbered getRenderer(int index);
}
