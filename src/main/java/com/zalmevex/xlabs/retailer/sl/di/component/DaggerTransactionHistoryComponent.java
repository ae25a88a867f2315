/*
 * Call builder(), then applicationComponent(...) with a non-null parent, then build(); build()
 * checks the parent, puts it and a new KycModule into a KycComponentBuilder, and returns the
 * resulting KycComponentImpl as a TransactionHistoryComponent.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.KycComponentImpl;
import app.di.component.TransactionHistoryComponent;
import app.di.module.KycModule;

import dagger.internal.Preconditions;

/**
 * Builds the transaction history component: a KycComponentImpl with a new KycModule and the given
 * ApplicationComponent.
 */
public final class DaggerTransactionHistoryComponent {
    private DaggerTransactionHistoryComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Null is rejected here with NullPointerException, so build() only has the unset case
            // left.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public TransactionHistoryComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            KycComponentImpl.KycComponentBuilder builder = new KycComponentImpl.KycComponentBuilder();
            // A new KycModule per build() call, so modules are never shared between components
            // from this Builder.
            builder.module = new KycModule();
            builder.parentComponent = applicationComponent;
            return new KycComponentImpl(builder);
        }
    }
}
