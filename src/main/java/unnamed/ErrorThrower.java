package unnamed;

public final class ErrorThrower implements ElementFactory {
    @Override
    public final ParsedElement fail(Object obj) {
        throw CompatHelpers.newCastException(obj);
    }
}
