/*
 * Zero-argument Kotlin lambda that captures everything a LayoutNode2 needs. Each invoke builds a
 * fresh LayoutNode2 from the captured context, factory, composition context, holder, flags and
 * anchor view, then returns its layout node.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeFactory extends Lambda implements Function0 {

    public final Context context;
    public final Function1 factory;
    public final androidx.compose.runtime.a compositionContext;
    public final CacheStore viewFactoryHolder;
    public final int layoutFlags;
    public final View anchorView;

    public LayoutNodeFactory(Context context, Function1 factory, androidx.compose.runtime.a compositionContext, CacheStore viewFactoryHolder, int layoutFlags, View anchorView) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.context = context;
        this.factory = factory;
        this.compositionContext = compositionContext;
        this.viewFactoryHolder = viewFactoryHolder;
        this.layoutFlags = layoutFlags;
        this.anchorView = anchorView;
    }

    @Override
    public final Object invoke() {
        // The anchor must really be a ComposeView2; any other View throws ClassCastException here.
        ComposeView2 ownerView = (ComposeView2) this.anchorView;
        LayoutNode2 holder = new LayoutNode2(this.context, this.factory, this.compositionContext, this.viewFactoryHolder, this.layoutFlags, ownerView);

        return holder.getLayoutNode();
    }
}
