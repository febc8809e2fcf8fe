package unnamed;

public final class ConstantsHolder5 {
    public static final ConstantsHolder5 INSTANCE = new ConstantsHolder5();
    public static final AnnotationResolver defaultStore = new AnnotationResolver(EmptyList3.INSTANCE);
}
