/*
 * Builder that collects a Context and a name through its setters, then creates one of two objects
 * from the module and those values. The setters must be called before either build method. build
 * checks only the context, so its name may still be null; buildWithName checks both.
 */
package unnamed;

import android.content.Context;

// Builder holding a Context and a name; build() requires the context, buildWithName() requires both.
public final class ComponentBuilder3 {
    public final int kind;
    public final SignalGraphComponent module;
    public Context context;
    public String name;

    public ComponentBuilder3(SignalGraphComponent signalGraphComponent, int i) {
        this.kind = i;
        this.module = signalGraphComponent;
    }

    public final void setName(String name) {
        // For kind 0 a null name fails at getClass(); any other kind stores null as given.
        switch (this.kind) {
            case 0:
                name.getClass();
                this.name = name;
                return;
            default:
                this.name = name;
                return;
        }
    }

    public final void setContext(Context context) {
        // Both branches fail on a null context at getClass(), whatever the kind.
        switch (this.kind) {
            case 0:
                context.getClass();
                this.context = context;
                return;
            default:
                context.getClass();
                this.context = context;
                return;
        }
    }

    public MultiRoleWrapper build() {
        // Fails here if setContext was never called; name is not checked on this path.
        Checks.requireSet(Context.class, this.context);
        Context context = this.context;
        String name = this.name;
        return new MultiRoleWrapper(this.module, context, name);
    }

    public ArticleService buildWithName() {
        // Both values must be set, so a builder that only had setContext called fails on the
        // second check.
        Checks.requireSet(Context.class, this.context);
        Checks.requireSet(String.class, this.name);
        Context context = this.context;
        String name = this.name;
        return new ArticleService(this.module, context, name);
    }
}
