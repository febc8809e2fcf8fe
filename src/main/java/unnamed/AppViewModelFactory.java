/*
 * Creates lifecycle view models and picks which shared dependency to hand over based on `kind`.
 * The HashMap constructor sets kind 0, and `create` then checks the requested class against
 * HomeViewModel, WhatsAppEnrollViewModel and StoryViewModel in that order. The ArticleShowHelper
 * constructor sets kind 1, which serves only ArticleViewModel2. Every model built by one factory
 * receives that factory's single dependency object.
 */
package unnamed;

import com.et.reader.viewmodel.WhatsAppEnrollViewModel;

import android.app.Application;

import com.et.reader.articleShow.model.ArticleShowHelper;

import java.util.HashMap;

public final class AppViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final Object dependency;
    public final Application application;
    public final int kind;

    public AppViewModelFactory(ArticleShowHelper dependency, Application application) {
        this.kind = 1;
        this.dependency = dependency;
        this.application = application;
    }

    public AppViewModelFactory(HashMap dependency, Application application) {
        this.kind = 0;
        // Calling getClass on each argument throws NullPointerException at once if it is null.
        dependency.getClass();
        application.getClass();
        this.dependency = dependency;
        this.application = application;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0: {
                Object dependency = this.dependency;
                // isAssignableFrom also matches supertypes, so a request for ViewModel itself gets
                // a HomeViewModel.
                if (modelClass.isAssignableFrom(HomeViewModel.class)) {
                    return new HomeViewModel((HashMap) dependency);
                }
                if (modelClass.isAssignableFrom(WhatsAppEnrollViewModel.class)) {
                    return new WhatsAppEnrollViewModel((HashMap) dependency);
                }
                if (modelClass.isAssignableFrom(StoryViewModel.class)) {
                    return new StoryViewModel((HashMap) dependency, this.application);
                }
                // Classes that no branch matched end here with an unknown-class message.
                ThrowHelper.throwIllegalArgument("Unknown ViewModel class");
                return null;
            }
            default: {
                Object dependency = this.dependency;
                if (modelClass.isAssignableFrom(ArticleViewModel2.class)) {
                    return new ArticleViewModel2((ArticleShowHelper) dependency, this.application);
                }
                ThrowHelper.throwIllegalArgument("Unknown ViewModel class");
                return null;
            }
        }
    }
}
