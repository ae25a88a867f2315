/*
 * Building runs in one order: builder() gives a fresh Builder, applicationComponent(...) stores
 * the required parent, and build() checks that it is set, copies it into a DefaultFactoryBuilder
 * as sessionProvider and constructs the DefaultComponentFactory from that builder object.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.BrineLorHistoryComponent;
import app.di.component.DefaultComponentFactory;

import dagger.internal.Preconditions;

/**
 * Builds the BrineLor history component: a DefaultComponentFactory, which keeps nothing from the
 * given ApplicationComponent.
 */
public final class DaggerBrineLorHistoryComponent {
    private DaggerBrineLorHistoryComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Dagger's checkNotNull throws NullPointerException on null right here, so the check
            // in build() is left with only the never-set case; calling this twice keeps the later
            // component.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public BrineLorHistoryComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            DefaultComponentFactory.DefaultFactoryBuilder builder = new DefaultComponentFactory.DefaultFactoryBuilder();
            builder.sessionProvider = applicationComponent;
            return new DefaultComponentFactory(builder);
        }
    }
}
