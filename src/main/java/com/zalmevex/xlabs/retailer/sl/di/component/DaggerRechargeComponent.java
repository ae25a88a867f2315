/*
 * Creation follows builder(), applicationComponent(...), build(); build() confirms the parent was
 * set, then fills a ResubmitComponentBuilder with a new RechargeModule and that parent and returns
 * the ResubmitComponentImpl as a RechargeComponent.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.RechargeComponent;
import app.di.component.ResubmitComponentImpl;
import app.di.module.RechargeModule;

import dagger.internal.Preconditions;

/**
 * Builds the recharge component: a ResubmitComponentImpl with a new RechargeModule and the given
 * ApplicationComponent.
 */
public final class DaggerRechargeComponent {
    /**
     * Only a holder for builder(); the private constructor keeps other code from creating
     * instances.
     */
    private DaggerRechargeComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // checkNotNull throws NullPointerException on null here, so only a missing call is
            // left for build() to report.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public RechargeComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            ResubmitComponentImpl.ResubmitComponentBuilder builder = new ResubmitComponentImpl.ResubmitComponentBuilder();
            builder.module = new RechargeModule();
            builder.parentComponent = applicationComponent;
            return new ResubmitComponentImpl(builder);
        }
    }
}
