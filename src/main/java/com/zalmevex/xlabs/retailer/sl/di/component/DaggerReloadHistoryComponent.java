/*
 * The builder collects the one required input, the application component; build() checks it was
 * set, then passes it with a newly made ReloadHistoryModule through a ProfileComponentBuilder to
 * the ProfileComponentImpl constructor, returned as a ReloadHistoryComponent.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.ProfileComponentImpl;
import app.di.component.ReloadHistoryComponent;
import app.di.module.ReloadHistoryModule;

import dagger.internal.Preconditions;

/**
 * Builds the reload history component: a ProfileComponentImpl with a new ReloadHistoryModule and
 * the given ApplicationComponent.
 */
public final class DaggerReloadHistoryComponent {
    private DaggerReloadHistoryComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null parent throws NullPointerException from checkNotNull; a second call
            // overwrites the first.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public ReloadHistoryComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            ProfileComponentImpl.ProfileComponentBuilder builder = new ProfileComponentImpl.ProfileComponentBuilder();
            // The module is created per build() call, so components built from one Builder share
            // the parent but not their ReloadHistoryModule.
            builder.module = new ReloadHistoryModule();
            builder.parentComponent = applicationComponent;
            return new ProfileComponentImpl(builder);
        }
    }
}
