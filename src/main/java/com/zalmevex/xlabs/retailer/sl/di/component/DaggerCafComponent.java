/*
 * Creation goes builder(), then applicationComponent(...), then build(); build() verifies the
 * stored parent, fills an InboxSubcomponentBuilder with it and a new InboxModule, and hands that
 * builder to the InboxSubcomponentImpl constructor.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.CafComponent;
import app.di.component.InboxSubcomponentImpl;
import app.di.module.InboxModule;

import dagger.internal.Preconditions;

/**
 * Builds the CAF component: a InboxSubcomponentImpl with a new InboxModule and the given
 * ApplicationComponent.
 */
public final class DaggerCafComponent {
    private DaggerCafComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument fails here with NullPointerException from checkNotNull rather than
            // later in build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public CafComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            InboxSubcomponentImpl.InboxSubcomponentBuilder builder = new InboxSubcomponentImpl.InboxSubcomponentBuilder();
            // Each build() call makes its own InboxModule, so two components from one Builder
            // share the parent but not the module.
            builder.inboxModule = new InboxModule();
            builder.retailerSlApp = applicationComponent;
            return new InboxSubcomponentImpl(builder);
        }
    }
}
