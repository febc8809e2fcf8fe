package unnamed;

public interface LayoutCreator {
    ImmutableObjectArrayList create(int numVgs, LayoutBounds maxSize, int[] vgLayouts);
}
