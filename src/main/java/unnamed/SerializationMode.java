package unnamed;

public enum SerializationMode
{
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;
}
