/*
 * Placeholder layout that reports zero width and height, returns one shared empty attribute map
 * and does nothing on reset. The kind passed in is stored and switched on, but each branch gives
 * the same result, so callers see the same behavior for any value.
 */
package unnamed;

import java.util.Map;

public final class EmptyMediaInfo implements SizedLayout {
    public final int kind;
    public final EmptyAttributeMap emptyMap;

    public EmptyMediaInfo(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                EmptyAttributeMap emptyMap = EmptyAttributeMap.INSTANCE;
                // Calling getClass() throws a NullPointerException here if the shared empty map is
                // null, so the failure shows up at construction rather than on a later read.
                emptyMap.getClass();
                this.emptyMap = emptyMap;
                break;
            default:
                EmptyAttributeMap emptyMap2 = EmptyAttributeMap.INSTANCE;
                emptyMap2.getClass();
                this.emptyMap = emptyMap2;
                break;
        }
    }

    private final void clearCache() {
    }

    private final void clearState() {
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Map getAttributes() {
        switch (this.kind) {
            case 0:
                return this.emptyMap;
            default:
                return this.emptyMap;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void reset() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
