package unnamed;

public interface FlagProvider extends MutableMasterClassState {
    boolean a();
}
