package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ActivityComponent;
import app.di.component.ActivityComponentImpl;
import app.di.component.ApplicationComponent;
import app.di.module.ActivityModule;

import dagger.internal.Preconditions;

/**
 * Builds the activity component: an ActivityComponentImpl with the given ActivityModule and
 * ApplicationComponent.
 */
public final class DaggerActivityComponent {
    private DaggerActivityComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either the module or the application component was not
         * set. The module has no default, because it needs the activity.
         */
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            ActivityComponentImpl.ActivityComponentBuilder builder = new ActivityComponentImpl.ActivityComponentBuilder();
            builder.module = activityModule;
            builder.parentComponent = applicationComponent;
            return new ActivityComponentImpl(builder);
        }
    }
}
