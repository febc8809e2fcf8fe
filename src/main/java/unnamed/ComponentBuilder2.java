/*
 * Collects the inputs for a pipeline component and builds one of two kinds, picked by type. Type 0
 * gives a RequestPipelineBuilder and any other value gives a ScopedPipeline. Both paths check that
 * policySets and screenArgs are set, make a new RequestCache and SettingKey(20) on each build, and
 * pass the optional config and settings along as they are, even when null.
 */
package unnamed;

public final class ComponentBuilder2 {
    public PolicySets policySets;
    public ScreenArgs screenArgs;
    public OptionalConfig optionalConfig;
    public OptionalSettings optionalSettings;
    public final SignalGraphComponent parent;
    /**
     * Fixed at construction; selects which component build() returns.
     */
    public final int type;

    public ComponentBuilder2(SignalGraphComponent signalGraphComponent, int i) {
        this.type = i;
        this.parent = signalGraphComponent;
    }

    public final Object build() {
        switch (this.type) {
            case 0:
                return buildComponent();
            default:
                return buildScopedComponent();
        }
    }

    public RequestPipelineBuilder buildComponent() {
        // policySets and screenArgs are required; optionalConfig and optionalSettings are passed
        // through even when never set.
        Checks.checkRequirement(PolicySets.class, this.policySets);
        Checks.checkRequirement(ScreenArgs.class, this.screenArgs);
        SettingKey dataStoreProvider = new SettingKey(20);
        PolicySets arg0 = this.policySets;
        ScreenArgs arg1 = this.screenArgs;
        // A new cache is made on each call, so two components built from one builder do not share
        // it.
        RequestCache arg2 = new RequestCache();
        OptionalConfig arg3 = this.optionalConfig;
        OptionalSettings arg4 = this.optionalSettings;
        SignalGraphComponent arg5 = this.parent;
        RequestPipelineBuilder component = new RequestPipelineBuilder(arg5, dataStoreProvider, arg0, arg1, arg2, arg3, arg4);
        return component;
    }

    public ScopedPipeline buildScopedComponent() {
        Checks.checkRequirement(PolicySets.class, this.policySets);
        Checks.checkRequirement(ScreenArgs.class, this.screenArgs);
        SettingKey dataStoreProvider = new SettingKey(20);
        PolicySets arg0 = this.policySets;
        ScreenArgs arg1 = this.screenArgs;
        RequestCache arg2 = new RequestCache();
        OptionalConfig arg3 = this.optionalConfig;
        OptionalSettings arg4 = this.optionalSettings;
        SignalGraphComponent arg5 = this.parent;
        ScopedPipeline scopedComponent = new ScopedPipeline(arg5, dataStoreProvider, arg0, arg1, arg2, arg3, arg4);
        return scopedComponent;
    }
}
