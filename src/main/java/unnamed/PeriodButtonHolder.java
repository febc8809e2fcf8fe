/*
 * ViewHolderBase subclass that adds one mutable PeriodCompoundButton field, null until set.
 */
package unnamed;

import com.et.reader.views.PeriodCompoundButton;

public final class PeriodButtonHolder extends ViewHolderBase
{

    public PeriodCompoundButton periodButton;
}
