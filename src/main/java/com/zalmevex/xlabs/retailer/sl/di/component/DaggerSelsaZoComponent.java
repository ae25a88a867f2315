/*
 * A fresh Builder from builder() takes the parent through applicationComponent(...); build()
 * checks it, fills a ReportSubcomponentBuilder with a new ReportModule and that parent, and
 * returns the ReportSubcomponentImpl as a SelsaZoComponent.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.ReportSubcomponentImpl;
import app.di.component.SelsaZoComponent;
import app.di.module.ReportModule;

import dagger.internal.Preconditions;

/**
 * Builds the SelsaZo component: a ReportSubcomponentImpl with a new ReportModule and the given
 * ApplicationComponent.
 */
public final class DaggerSelsaZoComponent {
    private DaggerSelsaZoComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // checkNotNull throws NullPointerException at once on null; repeated calls keep the
            // latest parent, which is the one build() uses.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public SelsaZoComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            ReportSubcomponentImpl.ReportSubcomponentBuilder builder = new ReportSubcomponentImpl.ReportSubcomponentBuilder();
            // Each build() call makes its own ReportModule; callers have no way to pass one in.
            builder.reportModule = new ReportModule();
            builder.retailerSlApp = applicationComponent;
            return new ReportSubcomponentImpl(builder);
        }
    }
}
