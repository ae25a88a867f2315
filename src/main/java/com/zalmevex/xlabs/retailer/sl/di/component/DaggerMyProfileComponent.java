/*
 * A new Builder from builder() collects the parent component, and build() checks it is present,
 * places a fresh DataModule and that parent into an MPinComponentBuilder, and constructs the
 * MPinComponentImpl returned as a MyProfileComponent.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.common.view.DataModule;
import app.di.component.ApplicationComponent;
import app.di.component.MPinComponentImpl;
import app.di.component.MyProfileComponent;

import dagger.internal.Preconditions;

/**
 * Builds the agent profile component: a MPinComponentImpl with a new DataModule and the given
 * ApplicationComponent.
 */
public final class DaggerMyProfileComponent {
    private DaggerMyProfileComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // checkNotNull throws NullPointerException for a null parent, so the error points at
            // the setter call rather than at build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public MyProfileComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            MPinComponentImpl.MPinComponentBuilder builder = new MPinComponentImpl.MPinComponentBuilder();
            // The DataModule is made here on every build(), never taken from the caller.
            builder.module = new DataModule();
            builder.parentComponent = applicationComponent;
            return new MPinComponentImpl(builder);
        }
    }
}
