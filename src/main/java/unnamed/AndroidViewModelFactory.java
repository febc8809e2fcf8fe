/*
 * Creates view models, giving an Application to classes that extend ViewModelBase and sending any
 * other class to JvmViewModelProviders. A factory built with an Application uses it directly. A
 * factory built with null must find the Application in CreationExtras under applicationKey;
 * createWithExtras picks the source, create2 serves calls without extras, and
 * createWithApplication makes the reflective constructor call.
 */
package unnamed;

import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends DefaultViewModelFactory2 {
    public static AndroidViewModelFactory instance;
    /**
     * Key under which CreationExtras is expected to hold the Application.
     */
    public static final SampleEntry applicationKey = new SampleEntry(4);
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ClosableViewModel createWithExtras(Class cls, CreationExtras2 creationExtras2) {
        Class modelClass = cls;
        CreationExtras2 creationExtras22 = creationExtras2;
        // With no Application from construction, the extras map is the only source; a null lookup
        // means the key is absent or maps to null.
        if (!(this.application != null)) {
            SampleEntry key = applicationKey;
            Application application = (Application) creationExtras22.map.get(key);
            if (application != null) {
                return createWithApplication(modelClass, application);
            }
            // A ViewModelBase subclass cannot be built without an Application, so this fails
            // through ThrowHelper; other classes still go through the default provider.
            if (ViewModelBase.class.isAssignableFrom(modelClass)) {
                ThrowHelper.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
                return null;
            }
            return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
        }
        // When the factory holds an Application, the extras are ignored.
        return create2(modelClass);
    }

    @Override
    public final ClosableViewModel create2(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // Reached only by a factory built with a null Application, which must be used through
        // createWithExtras instead.
        ThrowingHelper.throwUnsupportedOperation("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    public final ClosableViewModel createWithApplication(Class cls, Application application) {
        Class modelClass = cls;
        // Only ViewModelBase subclasses need the one-argument Application constructor; any other
        // class goes to the default provider.
        if (ViewModelBase.class.isAssignableFrom(modelClass)) {
            try {
                // Requires a public constructor taking exactly one Application, because
                // getConstructor finds only public constructors.
                ClosableViewModel closableViewModel = (ClosableViewModel) modelClass.getConstructor(new Class[]{Application.class}).newInstance(new Object[]{application});
                return closableViewModel;
            } catch (NoSuchMethodException e) {
                ThrowingHelper.throwRuntimeWithCause(StringConcatUtils.concatClassName(modelClass, "Cannot create an instance of "), e);
                return null;
            } catch (IllegalAccessException e2) {
                ThrowingHelper.throwRuntimeWithCause(StringConcatUtils.concatClassName(modelClass, "Cannot create an instance of "), e2);
                return null;
            } catch (InstantiationException e3) {
                ThrowingHelper.throwRuntimeWithCause(StringConcatUtils.concatClassName(modelClass, "Cannot create an instance of "), e3);
                return null;
            } catch (InvocationTargetException e4) {
                ThrowingHelper.throwRuntimeWithCause(StringConcatUtils.concatClassName(modelClass, "Cannot create an instance of "), e4);
                return null;
            }
        }
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
