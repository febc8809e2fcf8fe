/*
 * Collects insets per type flag and hands them to overridable callbacks. setInsets stores one
 * Insets2 for each bit of a type mask in a ten-slot array indexed by bit position. dispatchInsets
 * then combines types 1 and 2 into onBase, falling back to the base WindowInsetsCompat for an
 * unset type, and passes types 16, 32 and 64 to onTop, onCenter and onBottom when they are set.
 * Subclasses supply build, onInsets and onBase.
 */
package unnamed;

public abstract class Dispatcher5 {
    /**
     * Null until the first setInsets; dispatchInsets does nothing before then.
     */
    public Insets2[] insetsByType;
    public final WindowInsetsCompat base;

    public Dispatcher5() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public final void dispatchInsets() {
        Insets2[] insetsByType = this.insetsByType;
        if (insetsByType != null) {
            Insets2 insetsType1 = insetsByType[0];
            Insets2 insetsType2 = insetsByType[1];
            WindowInsetsCompat base = this.base;
            Insets2 resolvedType2 = insetsType2 == null ? base.impl.getInsetsForType(2) : insetsType2;
            onBase(Insets2.combine(insetsType1 == null ? base.impl.getInsetsForType(1) : insetsType1, resolvedType2));
            Insets2 insets2 = this.insetsByType[Integer.numberOfTrailingZeros(16)];
            if (insets2 != null) {
                onTop(insets2);
            }
            insets2 = this.insetsByType[Integer.numberOfTrailingZeros(32)];
            if (insets2 != null) {
                onCenter(insets2);
            }
            insets2 = this.insetsByType[Integer.numberOfTrailingZeros(64)];
            if (insets2 != null) {
                onBottom(insets2);
            }
        }
    }

    public void setInsets(int types, Insets2 insets) {
        if (this.insetsByType == null) {
            this.insetsByType = new Insets2[10];
        }
        // Checks each of the ten bits 1..512. For example, types = 3 stores insets at indices 0
        // and 1, and bits above 512 are ignored.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((types & type) != 0) {
                this.insetsByType[Integer.numberOfTrailingZeros(type)] = insets;
            }
        }
    }

    public void onCenter(Insets2 center) {
    }

    public void onTop(Insets2 top) {
    }

    public void onBottom(Insets2 bottom) {
    }

    public Dispatcher5(WindowInsetsCompat base) {
        this.base = base;
    }

    public abstract WindowInsetsCompat build();

    public abstract void onInsets(Insets2 insets);

    public abstract void onBase(Insets2 base);
}
