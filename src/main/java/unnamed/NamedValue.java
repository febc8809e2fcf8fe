package unnamed;

import com.bumptech.glide.load.Options;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses only implement describe, and toString reuses it.
 */
public abstract class NamedValue extends Options {
    @NotNull
    public static final SerializerHolder Companion = new SerializerHolder();

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
