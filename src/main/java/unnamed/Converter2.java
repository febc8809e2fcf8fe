package unnamed;

public interface Converter2 {
    Object convert(CompositionLocalPersistentMap anyMap);
}
