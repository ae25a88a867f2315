/*
 * builder(), applicationComponent(...) and build() are meant to run in that order; build() checks
 * the stored parent, then gives a ProfileSubcomponentBuilder a new NetworkModule and that parent
 * and returns the resulting ProfileSubcomponentImpl as an MPinInjector.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.common.view.NetworkModule;
import app.di.component.ApplicationComponent;
import app.di.component.MPinInjector;
import app.di.component.ProfileSubcomponentImpl;

import dagger.internal.Preconditions;

/**
 * Builds the MPIN component: a ProfileSubcomponentImpl with a new NetworkModule and the given
 * ApplicationComponent.
 */
public final class DaggerMPinComponent {
    private DaggerMPinComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Null fails here with NullPointerException, so build() sees either a real component
            // or nothing at all.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public MPinInjector build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            ProfileSubcomponentImpl.ProfileSubcomponentBuilder builder = new ProfileSubcomponentImpl.ProfileSubcomponentBuilder();
            // A fresh NetworkModule is made per build() call; nothing from an earlier build is
            // reused.
            builder.networkModule = new NetworkModule();
            builder.retailerSlApp = applicationComponent;
            return new ProfileSubcomponentImpl(builder);
        }
    }
}
