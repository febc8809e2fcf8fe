package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;

/**
 * Holds the given variant as config.
 */
public final class BoundsHolder extends Key {
    public final DerivedKey config;

    public BoundsHolder(DerivedKey variant) {
        int state = SwitchMapHolder.unboxedEnumMap[StringUtils.ordinal(variant.kind)];
        this.config = variant;
    }

    /** The key's parameters are only held in serialized form; none are exposed. */
    @Override
    public Parameters getParameters() {
        return null;
    }

    @Override
    public Integer getIdRequirementOrNull() {
        return (Integer) config.idRequirement;
    }

    /** Equal when the other key is a BoundsHolder over the same serialized key. */
    @Override
    public boolean equalsKey(Key other) {
        if (!(other instanceof BoundsHolder)) {
            return false;
        }
        DerivedKey otherConfig = ((BoundsHolder) other).config;
        return config.kind == otherConfig.kind
                && config.outputPrefix.equals(otherConfig.outputPrefix)
                && config.typeUrl.equals(otherConfig.typeUrl)
                && java.util.Objects.equals(config.idRequirement, otherConfig.idRequirement)
                && config.value.equals(otherConfig.value);
    }
}
