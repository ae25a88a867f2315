/*
 * Call order is builder(), applicationComponent(...), build(); the last one checks that a parent
 * was stored, puts it with a new ViewModelFactoryModule into a RejectComponentBuilder, and returns
 * the RejectComponentImpl built from it as a RejectInjector.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.RejectComponentImpl;
import app.di.component.RejectInjector;
import app.di.module.ViewModelFactoryModule;

import dagger.internal.Preconditions;

/**
 * Builds the reject component: a RejectComponentImpl with a new ViewModelFactoryModule and the
 * given ApplicationComponent.
 */
public final class DaggerMyRejectComponent {
    private DaggerMyRejectComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Chainable setter; a null argument throws NullPointerException at once, and a repeated
         * call replaces the earlier parent.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public RejectInjector build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            RejectComponentImpl.RejectComponentBuilder builder = new RejectComponentImpl.RejectComponentBuilder();
            // Every build() gets its own ViewModelFactoryModule, even when one Builder is built
            // twice.
            builder.module = new ViewModelFactoryModule();
            builder.parentComponent = applicationComponent;
            return new RejectComponentImpl(builder);
        }
    }
}
