package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Query, wrap and update operations over catalog keys, nodes, elements and slots. The implementing
 * class decides how each is answered.
 */
public interface ViewCatalog {
    RawResponse findByKey(CatalogKey key);

    boolean containsKey(CatalogKey key);

    /**
     * Index-taking lookups (getAt, getEntry, getSlot, getSlotAt) leave the valid range to the
     * implementation.
     */
    CatalogSlot getAt(CatalogParent parent, int index);

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    ConstantValue fromList(ArrayList list);

    CatalogItem getItem(CatalogElement element);

    ConstantValue merge(CatalogKey first, CatalogKey second);

    ResolvedRef resolve(CatalogKey key);

    CatalogEntry getEntry(CatalogNode node, int index);

    boolean isSame(CatalogKey first, CatalogKey second);

    boolean isValid(CatalogElement element);

    boolean isEmpty(CatalogKey key);

    CatalogSlot getSlot(CatalogKey key, int index);

    boolean isLinked(CatalogNode node);

    boolean isNested(CatalogNode node);

    CatalogKey copyKey(CatalogKey key);

    CatalogSlot getSlotAt(CatalogElement element, int index);

    AbstractSimpleType wrap(WrapSource source);

    void assign(CatalogKey key, CatalogNode node);

    CatalogElement unwrapItem(CatalogElement element);

    int indexOf(CatalogElement element);

    CatalogParent parentOf(CatalogKey key);

    void removeKey(CatalogKey key);

    CapturedTypeImpl createView(AnnouncementListener listener);

    boolean supports(AnnouncementListener listener);

    boolean hasChildren(CatalogKey key);

    CatalogSlot getBinding(SessionHolder holder);

    int countOf(CatalogParent parent);

    AbstractSimpleType wrapItem(CatalogElement element);

    void clearItem(CatalogElement element);

    boolean isVisible(CatalogNode node);

    /**
     * Returns a raw Collection, so callers cast each element themselves.
     */
    Collection valuesOf(CatalogNode node);

    int sizeOf(CatalogEntry entry);

    boolean isExpanded(CatalogNode node);

    AbstractSimpleType wrapValue(CatalogElement element);

    AbstractSimpleType wrapRef(ResolvedRef ref);

    boolean isRoot(CatalogNode node);

    void flush(CatalogKey key);

    int indexInParent(CatalogSlot slot);

    boolean isReady(ConstantValue value);

    ConstantValue constantFor(AnnouncementListener listener);

    /**
     * Also a raw Collection; no element type is declared here.
     */
    Collection childrenOf(CatalogKey key);

    boolean isLocked(CatalogKey key);

    int measure(AnnouncementListener listener);

    ConstantValue getNode(CatalogElement element);

    boolean isDirty(CatalogElement element);

    boolean isAttached(CatalogKey key);

    CatalogOwner getOwner(CatalogKey key);

    AnnouncementListener getDetail(CatalogKey key);

    AbstractSimpleType setEnabled(CatalogKey key, boolean enabled);

    AbstractSimpleType unwrapAll(WrapSource source);

    boolean sameParent(CatalogNode first, CatalogNode second);

    boolean isSelected(CatalogSlot slot);

    boolean isHidden(CatalogKey key);

    CatalogCell getCell(CatalogElement element);

    AbstractSimpleType getView(CatalogKey key);

    RawResponse getRawItem(CatalogElement element);

    ConstantValue getRow(CatalogSlot slot);

    boolean isCollapsed(CatalogNode node);

    int countChildren(CatalogNode node);

    boolean canAdd(CatalogEntry entry, CatalogNode node);

    boolean isFixed(CatalogNode node);

    AbstractSimpleType getValue(CatalogElement element);

    boolean canRemove(AnnouncementListener listener);
}
