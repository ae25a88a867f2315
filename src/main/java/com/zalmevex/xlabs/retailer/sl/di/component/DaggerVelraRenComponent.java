/*
 * builder(), applicationComponent(...) and build() run in that order; build() confirms the parent,
 * sets it and a new VelraRenModule on a VelraRenComponentBuilder, and returns the
 * VelraRenComponentImpl made from that builder as a VelraRenComponent.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.VelraRenComponent;
import app.di.component.VelraRenComponentImpl;
import app.di.module.VelraRenModule;

import dagger.internal.Preconditions;

/**
 * Builds the VelraRen services component: a VelraRenComponentImpl with a new VelraRenModule and
 * the given ApplicationComponent.
 */
public final class DaggerVelraRenComponent {
    /**
     * No instances are made of this class; builder() is the single entry point.
     */
    private DaggerVelraRenComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // checkNotNull throws NullPointerException on null; the setter returns this for
            // chaining, and a later call replaces the parent.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public VelraRenComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            VelraRenComponentImpl.VelraRenComponentBuilder builder = new VelraRenComponentImpl.VelraRenComponentBuilder();
            // The module is newly made on each build().
            builder.module = new VelraRenModule();
            builder.parentComponent = applicationComponent;
            return new VelraRenComponentImpl(builder);
        }
    }
}
