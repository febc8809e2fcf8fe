/*
 * Holds one step of a CSS selector (combinator, optional tag, attribute tests and pseudo-classes)
 * and prints it back as selector text. addAttribute creates the attribute list lazily;
 * pseudoClasses is read only in toString, so both lists may be null.
 */
package unnamed;

import android.icu.message2.Selector;

import java.util.ArrayList;

public final class CssSelector2
{
    /**
     * 2 prints "> ", 3 prints "+ ", and any other value prints no prefix; the constructor turns 0
     * into 1.
     */
    public int combinator;
    /**
     * Null matches any tag and prints as *.
     */
    public String tagName;
    public ArrayList attributes;
    public ArrayList pseudoClasses;

    public CssSelector2(int combinator, String tagName)
    {
        this.combinator = 0;
        this.tagName = null;
        this.attributes = null;
        this.pseudoClasses = null;
        // Zero is normalised to 1, so passing 0 or 1 gives the same output.
        this.combinator = combinator == 0 ? 1 : combinator;
        this.tagName = tagName;
    }

    /**
     * The list stays null until the first call; attributes keep insertion order and duplicates are
     * kept.
     */
    public final void addAttribute(int op, String attr, String value)
    {
        if (this.attributes == null)
        {
            this.attributes = new ArrayList();
        }
        // CssAttribute takes the name before the operation, the reverse of this method's parameter
        // order.
        this.attributes.add(new CssAttribute(attr, op, value));
    }

    @Override
    public final String toString()
    {
        final StringBuilder builder = new StringBuilder();
        // Example: combinator 2, tag "a" and one = test on href with value x prints "> a[href=x]",
        // with the value left unquoted.
        final int n = this.combinator;
        if (n == 2)
        {
            builder.append("> ");
        }
        else if (n == 3)
        {
            builder.append("+ ");
        }
        final String tagName = this.tagName;
        String s;
        if ((s = tagName) == null)
        {
            s = "*";
        }
        builder.append(s);
        if (this.attributes != null)
        {
            for (final CssAttribute attrib : (ArrayList<CssAttribute>) this.attributes)
            {
                builder.append('[');
                final String a = attrib.name;
                final String c = attrib.value;
                builder.append(a);
                // The operation's ordinal picks the operator: 1 gives =, 2 gives ~= and 3 gives
                // |=; any other result writes only the name, e.g. [href].
                switch (StringUtils.ordinalOf(attrib.operation)) {
                    case 1: {
                        builder.append('=');
                        builder.append(c);
                        break;
                    }
                    case 2: {
                        builder.append("~=");
                        builder.append(c);
                        break;
                    }
                    case 3: {
                        builder.append("|=");
                        builder.append(c);
                        break;
                    }
                }
                builder.append(']');
            }
        }
        if (this.pseudoClasses != null) {
            // Each entry's own string form is written after a colon, in list order.
            for (final Selector pseudoSelector3 : (ArrayList<Selector>) this.pseudoClasses) {
                builder.append(':');
                builder.append(pseudoSelector3);
            }
        }
        return builder.toString();
    }
}
