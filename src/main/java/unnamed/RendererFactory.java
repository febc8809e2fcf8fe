package unnamed;

/**
 * Builds a RendererInstance for the given indicator value.
 */
public interface RendererFactory {
    RendererInstance createRenderer(EnumClassId indicator);
}
