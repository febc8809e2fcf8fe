/*
 * Kotlin function that labels a wrap-view scope with the item's title, prefixed with "Section: ".
 * Kinds 0, 1 and 3 turn a null title into an empty string. Kinds 2, 4 and any other concatenate it
 * directly, so a null title gives "Section: null".
 */
package unnamed;

import com.et.reader.masterClass.models.MasterClassItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionTitleAppender implements Function1 {
    public final int kind;
    public final MasterClassItem item;

    public SectionTitleAppender(MasterClassItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the kind switch, so any kind throws ClassCastException on a
        // non-WrapViewScope argument.
        WrapViewScope divWrapView = (WrapViewScope) obj;
        switch (this.kind) {
            case 0:
                String title = this.item.getTitle();
                ScopeLabels.setLabel(divWrapView, "Section: " + (title == null ? "" : title));
                return Unit.INSTANCE;
            case 1:
                // Gives the same text as kind 0, built with a StringBuilder.
                StringBuilder sb = new StringBuilder("Section: ");
                String title2 = this.item.getTitle();
                sb.append(title2 == null ? "" : title2);
                ScopeLabels.setLabel(divWrapView, sb.toString());
                return Unit.INSTANCE;
            case 2:
                ScopeLabels.setLabel(divWrapView, "Section: " + this.item.getTitle());
                return Unit.INSTANCE;
            case 3:
                String title3 = this.item.getTitle();
                ScopeLabels.setLabel(divWrapView, "Section: " + (title3 == null ? "" : title3));
                return Unit.INSTANCE;
            case 4:
                ScopeLabels.setLabel(divWrapView, "Section: " + this.item.getTitle());
                return Unit.INSTANCE;
            default:
                ScopeLabels.setLabel(divWrapView, "Section: " + this.item.getTitle());
                return Unit.INSTANCE;
        }
    }
}
