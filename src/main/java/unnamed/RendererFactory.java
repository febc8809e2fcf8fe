package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Builds a RendererInstance for the given indicator value.
 */
public interface RendererFactory {
    RendererInstance createRenderer(ClassId indicator);
}
