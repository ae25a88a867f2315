/*
 * Each built component comes from a new Builder: applicationComponent(...) stores the parent after
 * a null check, and build() confirms it was set before wiring it, with a fresh LedgerModule, into
 * a LedgerSubcomponentBuilder for the LedgerSubcomponentImpl constructor.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.CynComponent;
import app.di.component.LedgerSubcomponentImpl;
import app.di.module.LedgerModule;

import dagger.internal.Preconditions;

/**
 * Builds the CYN component: a LedgerSubcomponentImpl with a new LedgerModule and the given
 * ApplicationComponent.
 */
public final class DaggerCynComponent {
    private DaggerCynComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Returns this Builder for chaining; a second call overwrites the first parent, and null
         * throws NullPointerException from checkNotNull.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public CynComponent build() {
            // The requirement check comes first, so nothing is created when the parent is missing.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            LedgerSubcomponentImpl.LedgerSubcomponentBuilder builder = new LedgerSubcomponentImpl.LedgerSubcomponentBuilder();
            builder.ledgerModule = new LedgerModule();
            builder.retailerSlApp = applicationComponent;
            return new LedgerSubcomponentImpl(builder);
        }
    }
}
