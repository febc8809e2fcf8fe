package unnamed;

public interface ValueSetter extends MutableMasterClassState {

    void setValue(Object tag);
}
