/*
 * Holds a session command that is either a nonzero predefined code or a custom action with extras,
 * and round-trips it through a Bundle. toBundle writes all three fields under the keys "0", "1"
 * and "2". fromBundle reads the code first and rebuilds whichever form it finds. Equality and
 * hashing use only the code and the action, so two custom commands that differ just in extras
 * compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class ControlCommand
{

    public final static ImmutableList2 DEFAULT_COMMAND;
    public final static ImmutableList2 CUSTOM_CODES;
    public final static String FIELD_COMMAND_CODE;
    public final static String FIELD_CUSTOM_ACTION;
    public final static String FIELD_EXTRAS;
    public final int commandCode;
    public final String customAction;
    public final Bundle extras;

    static
    {
        DEFAULT_COMMAND = ImmutableList2.singleton(40010);
        Object aobj[] = {
            50000, 50001, 50002, 50003, 50004, 50005, 50006
        };
        int i = aobj.length;
        ThemeAndResourceUtils.checkNoNullElements(i, aobj);
        CUSTOM_CODES = ImmutableList2.fromArray(aobj);
        int j = androidx.media3.common.util.Util.SDK_INT;
        // Base-36 strings of 0, 1 and 2 give the short keys "0", "1" and "2".
        FIELD_COMMAND_CODE = Integer.toString(0, 36);
        FIELD_CUSTOM_ACTION = Integer.toString(1, 36);
        FIELD_EXTRAS = Integer.toString(2, 36);
    }

    public ControlCommand(int i)
    {
        boolean flag;
        // Zero is reserved for custom commands, so any nonzero code passes and zero fails the
        // precondition.
        if (i != 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Preconditions2.checkArgument("commandCode shouldn't be COMMAND_CODE_CUSTOM", flag);
        commandCode = i;
        customAction = "";
        extras = Bundle.EMPTY;
    }


    public static ControlCommand fromBundle(Bundle bundle)
    {
        int k;
        k = bundle.getInt(FIELD_COMMAND_CODE, 0);
        if (k != 0)
        {
            return new ControlCommand(k);
        }
        // A zero command code marks a custom command carried by action and extras
        String action = bundle.getString(FIELD_CUSTOM_ACTION);
        // A missing action throws here, since a custom command needs one.
        action.getClass();
        Bundle extras2 = bundle.getBundle(FIELD_EXTRAS);

        // An absent extras bundle becomes Bundle.EMPTY, which the constructor then copies.
        return new ControlCommand(action, extras2 == null ? Bundle.EMPTY : extras2);
    }

    public final Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_COMMAND_CODE, commandCode);
        bundle.putString(FIELD_CUSTOM_ACTION, customAction);
        bundle.putBundle(FIELD_EXTRAS, extras);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof ControlCommand))
        {
            return false;
        }

        ControlCommand control = (ControlCommand)obj;
        return commandCode == control.commandCode && TextUtils.equals(customAction, control.customAction);
    }

    @Override
    public final int hashCode()
    {
        Object aobj[] = new Object[2];
        int i = commandCode;
        aobj[0] = customAction;
        aobj[1] = Integer.valueOf(i);
        return Objects.hash(aobj);
    }

    public ControlCommand(String s, Bundle bundle)
    {
        commandCode = 0;
        s.getClass();
        customAction = s;
        // Copying keeps later changes to the caller's bundle out of this command; a null bundle
        // throws.
        extras = new Bundle(Objects.requireNonNull(bundle));
    }
}
