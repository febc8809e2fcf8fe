/*
 * Acts as a one-argument Kotlin lambda whose behavior is fixed by mode and works on a shared
 * GestureState owner. Mode 0 marks the owner started and fires its onEnd callback. Every other
 * mode draws the owner's renderer into the given PaintScope, shifted by the owner's pivot, between
 * a saved mark and a session begin/end.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.media3.exoplayer.Renderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction extends Lambda implements Function1 {
    public final int mode;

    public final GestureState owner;

    public ActionFunction(GestureState owner, int switchResult) {
        // The 1 passed up is the lambda's arity, matching the single argument invoke takes.
        super(1);
        this.mode=switchResult;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {

        switch (this.mode){
            case 0:
                FrameEvent event = (FrameEvent) object;
                GestureState bean = this.owner;

                bean.started = true;
                this.owner.onEnd.invoke();
                return Unit.INSTANCE;
            default:
                PaintScope paintScope = (PaintScope) object;
                Renderer renderer = this.owner.renderer;
                float pivotX = this.owner.pivotX;
                float pivotY = this.owner.pivotY;
                ClientServices scope = paintScope.getServices();
                long savedState = scope.mark();
                scope.getSession().begin();

                try {
                    CallbackAdapter2 backend = (CallbackAdapter2) scope.backend;
                    backend.applyTransform(pivotX, pivotY, 0L);
                    renderer.render(paintScope);
                } finally {
                    scope.getSession().end();
                    scope.restore(savedState);
                }

                return Unit.INSTANCE;
        }


    }
}
