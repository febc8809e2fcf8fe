package unnamed;

import java.io.Serializable;

/**
 * Serializable base for value providers: subclasses supply a default, a raw value, a validity
 * check, and a provider derived for a given Mapper.
 */
public abstract class SerializableValueProvider implements Serializable {
    public abstract Object getDefault();

    public abstract Object getRaw();

    public abstract boolean isValid();

    public abstract SerializableValueProvider withConfig(Mapper mapper);
}
