package unnamed;








/**
 * One class behind many interfaces. Only onResult and getFlagValue branch on type; every other
 * method behaves the same for all instances.
 */
public final class TypedFactory {

    public final int type;

    public TypedFactory(int type) {
        this.type = type;
    }

}
