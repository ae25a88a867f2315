/*
 * The static builder() starts the chain; applicationComponent(...) must be called with a non-null
 * parent before build(), which checks it, then fills a PayoutSubcomponentBuilder with a new
 * PayoutModule and that parent and constructs PayoutSubcomponentImpl from it.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.CustomerServiceComponent;
import app.di.component.PayoutSubcomponentImpl;
import app.di.module.PayoutModule;

import dagger.internal.Preconditions;

/**
 * Builds the customer service component: a PayoutSubcomponentImpl with a new PayoutModule and the
 * given ApplicationComponent.
 */
public final class DaggerCustomerServiceComponent {
    /**
     * The private constructor leaves builder() as the only way in; the class itself holds no
     * state.
     */
    private DaggerCustomerServiceComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public CustomerServiceComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            PayoutSubcomponentImpl.PayoutSubcomponentBuilder builder = new PayoutSubcomponentImpl.PayoutSubcomponentBuilder();
            // The module is created inside build(), so callers cannot supply their own
            // PayoutModule and each build gets a new one.
            builder.payoutModule = new PayoutModule();
            builder.retailerSlApp = applicationComponent;
            return new PayoutSubcomponentImpl(builder);
        }
    }
}
