/*
 * View model factory whose overloads that take extras drop them and end in create2(Class), which
 * asks JvmViewModelProviders.
 */
package unnamed;

import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

// The extras and type overloads delegate to create2(Class).
public class DefaultViewModelFactory2 implements ViewModelFactory {
    public static DefaultViewModelFactory2 instance;

    @Override
    public ViewModelBase create2(Class modelClass, CreationExtras2 extras) {
        return create2(modelClass);
    }

    @Override
    public final ViewModelBase create2(TypeConstructorDescriptor modelClass, CreationExtras2 extras) {
        // A null descriptor fails here; otherwise it becomes a Java class and goes through the
        // overridable Class overload.
        modelClass.getClass();
        return create2(NetworkUtils2.toJavaClass(modelClass), extras);
    }

    @Override
    public ViewModelBase create2(Class modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
