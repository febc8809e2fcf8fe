/*
 * Builds one-argument callbacks that configure a QueryBuilder. Each callback registers its stored
 * type string through addEntry and/or headers, and some also call setTitle with
 * PrimitiveType.BOOLEAN. Which calls run, how many run and which ClassNames holders they pass all
 * depend on the classId fixed at construction. The calls inside a case run in the order written,
 * and every case returns Unit.INSTANCE so the object can stand in wherever a Kotlin (T) -> Unit
 * function is expected.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Instead of one class per variant, a single class carries a numeric selector. classId 0 to 19
 * each pick an explicit case, and any other value runs the default branch.
 */
public final class DescriptorInitializer extends Lambda implements Function1 {
    /**
     * Read on every invoke, never changed after construction.
     */
    public final int classId;
    /**
     * The key passed as the first argument to every addEntry and headers call, whichever case
     * runs.
     */
    public final String type;

    public DescriptorInitializer(String type, int classId) {
        // Arity 1 tells the Kotlin runtime this lambda takes exactly one parameter, matching
        // Function1.
        super(1);
        this.classId = classId;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to QueryBuilder inside each case, so any other argument type throws
        // ClassCastException once a case is entered.
        switch (this.classId) {
            case 0: {
                QueryBuilder builder = (QueryBuilder) obj;
                // Passes both holders in one addEntry call. Case 2, by contrast, makes two
                // addEntry calls with one holder each.
                ConfigHolder12[] holders = {ClassNames.STANDARD, ClassNames.STANDARD};
                builder.addEntry(this.type, holders);
                return Unit.INSTANCE;
            }
            case 1: {
                QueryBuilder builder = (QueryBuilder) obj;
                builder.addEntry(this.type, ClassNames.STANDARD);
                return Unit.INSTANCE;
            }
            case 2: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12 holder = ClassNames.STANDARD;
                ConfigHolder12[] second = {holder};
                ConfigHolder12[] first = {holder};
                // Each call gets its own one-element array, so the two addEntry calls never share
                // an array instance even though they hold the same holder.
                builder.addEntry(this.type, first);
                builder.addEntry(this.type, second);
                return Unit.INSTANCE;
            }
            case 3: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12 holder = ClassNames.STANDARD;
                ConfigHolder12[] second = {holder};
                ConfigHolder12[] first = {holder};
                builder.addEntry(this.type, first);
                // Mixes the two builder methods: first an entry, then a headers call for the same
                // type.
                builder.headers(this.type, second);
                return Unit.INSTANCE;
            }
            case 4: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12 holder = ClassNames.STANDARD;
                ConfigHolder12[] third = {holder};
                ConfigHolder12[] second = {holder};
                ConfigHolder12[] first = {holder};
                builder.addEntry(this.type, first);
                builder.addEntry(this.type, second);
                // Entry, entry, then headers, which makes three calls in total for one type.
                builder.headers(this.type, third);
                return Unit.INSTANCE;
            }
            case 5: {
                QueryBuilder builder = (QueryBuilder) obj;
                // A single holder is passed through the varargs form with no explicit array.
                builder.headers(this.type, ClassNames.STANDARD);
                return Unit.INSTANCE;
            }
            case 6: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12[] holders = {ClassNames.STANDARD, ClassNames.STANDARD};
                builder.addEntry(this.type, holders);
                // setTitle runs after the entry is added and does not depend on type.
                builder.setTitle(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
            case 7: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12[] holders = {ClassNames.STANDARD, ClassNames.STANDARD};
                builder.headers(this.type, holders);
                return Unit.INSTANCE;
            }
            case 8: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12[] holders = {ClassNames.STANDARD, ClassNames.STANDARD};
                builder.headers(this.type, holders);
                return Unit.INSTANCE;
            }
            case 9: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12[] holders = {ClassNames.STANDARD, ClassNames.STANDARD};
                builder.addEntry(this.type, holders);
                return Unit.INSTANCE;
            }
            case 10: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12 holder = ClassNames.STANDARD;
                // One addEntry call with three references to the same STANDARD holder. Case 14
                // does the same with four.
                ConfigHolder12[] holders = {holder, holder, holder};
                builder.addEntry(this.type, holders);
                return Unit.INSTANCE;
            }
            case 11: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12[] second = {ClassNames.STANDARD};
                ConfigHolder12[] first = {ClassNames.STANDARD};
                builder.addEntry(this.type, first);
                builder.addEntry(this.type, second);
                // Unlike the single-holder cases above, the headers call here uses ALTERNATE
                // rather than STANDARD.
                builder.headers(this.type, ClassNames.ALTERNATE);
                return Unit.INSTANCE;
            }
            case 12: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12[] second = {ClassNames.STANDARD};
                ConfigHolder12[] first = {ClassNames.STANDARD};
                builder.addEntry(this.type, first);
                builder.addEntry(this.type, second);
                builder.headers(this.type, ClassNames.ALTERNATE);
                return Unit.INSTANCE;
            }
            case 13: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12 holder = ClassNames.STANDARD;
                ConfigHolder12[] third = {holder};
                ConfigHolder12[] second = {holder};
                ConfigHolder12[] first = {holder};
                builder.addEntry(this.type, first);
                builder.addEntry(this.type, second);
                builder.addEntry(this.type, third);
                // Three separate single-holder entries, then the BOOLEAN title.
                builder.setTitle(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
            case 14: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12 holder = ClassNames.STANDARD;
                ConfigHolder12[] holders = {holder, holder, holder, holder};
                builder.addEntry(this.type, holders);
                return Unit.INSTANCE;
            }
            case 15: {
                QueryBuilder builder = (QueryBuilder) obj;
                // Both holders go in one headers call, STANDARD first and then SECONDARY.
                builder.headers(this.type, ClassNames.STANDARD, ClassNames.SECONDARY);
                return Unit.INSTANCE;
            }
            case 16: {
                QueryBuilder builder = (QueryBuilder) obj;
                builder.headers(this.type, ClassNames.SECONDARY);
                return Unit.INSTANCE;
            }
            case 17: {
                QueryBuilder builder = (QueryBuilder) obj;
                // Same pair and order as case 15, but registered through addEntry instead of
                // headers.
                builder.addEntry(this.type, ClassNames.STANDARD, ClassNames.SECONDARY);
                return Unit.INSTANCE;
            }
            case 18: {
                QueryBuilder builder = (QueryBuilder) obj;
                builder.headers(this.type, ClassNames.ALTERNATE);
                return Unit.INSTANCE;
            }
            case 19: {
                QueryBuilder builder = (QueryBuilder) obj;
                builder.addEntry(this.type, ClassNames.STANDARD);
                builder.setTitle(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
            // Covers every classId not listed above, including negative values: two single-holder
            // entries followed by the BOOLEAN title.
            default: {
                QueryBuilder builder = (QueryBuilder) obj;
                ConfigHolder12[] second = {ClassNames.STANDARD};
                ConfigHolder12[] first = {ClassNames.STANDARD};
                builder.addEntry(this.type, first);
                builder.addEntry(this.type, second);
                builder.setTitle(PrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
        }
    }
}
