/*
 * Declares lookups, predicates and conversions over Kotlin's internal type-model markers
 * (KotlinTypeMarker, SimpleTypeMarker, TypeConstructorMarker) and related catalog types, with no
 * behaviour of its own. All 63 methods are abstract, so a concrete implementer must supply every
 * one. Null handling, index ranges and side effects all come from that implementation. The methods
 * fall into groups by the kind of value they take: keys, elements, nodes, slots, parents, entries
 * and listeners.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;

public interface ViewCatalog {
    /**
     * Key-based queries take a KotlinTypeMarker; nothing here states whether an unknown key yields
     * null, false or an exception.
     */
    RawResponse findByKey(KotlinTypeMarker key);

    boolean containsKey(KotlinTypeMarker key);

    /**
     * getAt, getEntry, getSlot and getSlotAt pair an owner with an int index; no range is
     * declared, so each implementation sets its own bounds and out-of-range behaviour.
     */
    CatalogSlot getAt(CatalogParent parent, int index);

    ConstantValue fromList(ArrayList list);

    CatalogItem getItem(SimpleTypeMarker element);

    ConstantValue merge(KotlinTypeMarker first, KotlinTypeMarker second);

    ResolvedRef resolve(KotlinTypeMarker key);

    CatalogEntry getEntry(TypeConstructorMarker node, int index);

    boolean isSame(KotlinTypeMarker first, KotlinTypeMarker second);

    boolean isValid(SimpleTypeMarker element);

    boolean isEmpty(KotlinTypeMarker key);

    CatalogSlot getSlot(KotlinTypeMarker key, int index);

    boolean isLinked(TypeConstructorMarker node);

    boolean isNested(TypeConstructorMarker node);

    KotlinTypeMarker copyKey(KotlinTypeMarker key);

    CatalogSlot getSlotAt(SimpleTypeMarker element, int index);

    /**
     * wrap, wrapItem, wrapValue, wrapRef, unwrapAll, setEnabled, getView and getValue all produce
     * an AbstractSimpleType, each from a different kind of input.
     */
    AbstractSimpleType wrap(WrapSource source);

    /**
     * assign, removeKey, clearItem and flush return nothing, so any effect they have is on state
     * held by the implementation.
     */
    void assign(KotlinTypeMarker key, TypeConstructorMarker node);

    SimpleTypeMarker unwrapItem(SimpleTypeMarker element);

    int indexOf(SimpleTypeMarker element);

    CatalogParent parentOf(KotlinTypeMarker key);

    void removeKey(KotlinTypeMarker key);

    /**
     * Five methods take an AnnouncementListener: createView, supports, constantFor, measure and
     * canRemove.
     */
    CapturedTypeImpl createView(AnnouncementListener listener);

    boolean supports(AnnouncementListener listener);

    boolean hasChildren(KotlinTypeMarker key);

    CatalogSlot getBinding(SessionHolder holder);

    int countOf(CatalogParent parent);

    AbstractSimpleType wrapItem(SimpleTypeMarker element);

    void clearItem(SimpleTypeMarker element);

    boolean isVisible(TypeConstructorMarker node);

    Collection valuesOf(TypeConstructorMarker node);

    int sizeOf(CatalogEntry entry);

    boolean isExpanded(TypeConstructorMarker node);

    AbstractSimpleType wrapValue(SimpleTypeMarker element);

    AbstractSimpleType wrapRef(ResolvedRef ref);

    boolean isRoot(TypeConstructorMarker node);

    void flush(KotlinTypeMarker key);

    int indexInParent(CatalogSlot slot);

    boolean isReady(ConstantValue value);

    ConstantValue constantFor(AnnouncementListener listener);

    Collection childrenOf(KotlinTypeMarker key);

    boolean isLocked(KotlinTypeMarker key);

    int measure(AnnouncementListener listener);

    ConstantValue getNode(SimpleTypeMarker element);

    boolean isDirty(SimpleTypeMarker element);

    boolean isAttached(KotlinTypeMarker key);

    CatalogOwner getOwner(KotlinTypeMarker key);

    AnnouncementListener getDetail(KotlinTypeMarker key);

    /**
     * The only method here that takes a boolean argument.
     */
    AbstractSimpleType setEnabled(KotlinTypeMarker key, boolean enabled);

    AbstractSimpleType unwrapAll(WrapSource source);

    boolean sameParent(TypeConstructorMarker first, TypeConstructorMarker second);

    boolean isSelected(CatalogSlot slot);

    boolean isHidden(KotlinTypeMarker key);

    CatalogCell getCell(SimpleTypeMarker element);

    AbstractSimpleType getView(KotlinTypeMarker key);

    RawResponse getRawItem(SimpleTypeMarker element);

    ConstantValue getRow(CatalogSlot slot);

    boolean isCollapsed(TypeConstructorMarker node);

    int countChildren(TypeConstructorMarker node);

    boolean canAdd(CatalogEntry entry, TypeConstructorMarker node);

    boolean isFixed(TypeConstructorMarker node);

    AbstractSimpleType getValue(SimpleTypeMarker element);

    boolean canRemove(AnnouncementListener listener);
}
