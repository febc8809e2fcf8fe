/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. kind records which constructor ran, 0 for the text row and 1 for the network image,
 * and the shared fields change meaning with it. invoke ignores its second argument and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Kind 0 passes flags as the first render argument and derives the changed value from level;
     * kind 1 does the reverse.
     */
    public final int kind;
    public final int flags;
    public final String name;
    /**
     * Kind 0 stores two strings in name and arg3, the text in arg1 and the Function0 action in
     * arg2. Kind 1 stores the tag in name, the url in arg3, the Modifier in arg1 and the ScaleType
     * in arg2.
     */
    public final String arg3;
    public final Object arg1;
    public final Object arg2;
    public final int level;

    public ComposableLambdaWrapper(int flags,
                                   int level,
                                   String name,
                                   String arg3,
                                   String arg1,
                                   Function0 arg2) {
        this.kind = 0;
        this.flags = flags;
        this.name = name;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.level = level;
    }

    @Override
    public final Object invoke(Object arg0,
                               Object arg1) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.arg1;
                Function0 action = (Function0) this.arg2;
                Composer composer = (Composer) arg0;
                // The stored value, with its lowest bit set, goes through ChangedFlags.update
                // before rendering.
                int changed = ChangedFlags.update(this.level | 1);
                TextActionRow.render(this.flags, changed, composer, this.name, this.arg3, text, action);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg1;
                ImageView.ScaleType scaleType = (ImageView.ScaleType) this.arg2;
                Composer composer = (Composer) arg0;
                int changed = ChangedFlags.update(this.flags | 1);
                NetworkImage.render(this.name, modifier, scaleType, this.arg3, composer, changed, this.level);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableLambdaWrapper(String tag,
                                   androidx.compose.ui.Modifier modifier,
                                   ImageView.ScaleType scaleType,
                                   String url,
                                   int i,
                                   int i2) {
        this.kind = 1;
        this.name = tag;
        this.arg1 = modifier;
        this.arg2 = scaleType;
        this.arg3 = url;
        this.flags = i;
        this.level = i2;
    }
}
