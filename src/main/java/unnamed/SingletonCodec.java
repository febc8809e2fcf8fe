/*
 * Mapper that ignores its input and always returns ImageSize.DEFAULT. Every instance equals every
 * other instance and hashes like that constant.
 */
package unnamed;

public final class SingletonCodec implements ValueMapper {
    @Override
    public final Object map(MappingInput input) {
        return ImageSize.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingletonCodec)) {
            return false;
        }
        ImageSize imageSize = ImageSize.DEFAULT;
        return imageSize.equals(imageSize);
    }

    @Override
    public final int hashCode() {
        return ImageSize.DEFAULT.hashCode();
    }
}
