/*
 * A single-method factory that builds a Media3 ExoPlayer Renderer from a ClassId argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface RendererFactory {
    androidx.media3.exoplayer.Renderer createRenderer(ClassId indicator);
}
