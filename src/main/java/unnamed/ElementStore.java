/*
 * Adds string elements to the backing CampaignHolder and turns an insert result of -1 into an
 * IOException; the synchronized method runs one insert at a time.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import java.io.IOException;

public final class ElementStore {
    public static final MemberScope TAG = new MemberScope(ElementStore.class.getSimpleName(), 2);
    public CampaignHolder elements;

    public final synchronized void addElement(String str) throws IOException {
        if (this.elements.insert(str) == -1L) {
            throw new IOException("Failed to add element = " + str);
        }
    }
}
