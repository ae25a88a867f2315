/*
 * Creation is builder(), then applicationComponent(...), then build(); build() checks the parent
 * was set, copies it into a DefaultComponentBuilder as sessionProvider, and constructs the
 * DefaultComponentImpl from that builder, with no module created here.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.DefaultComponentImpl;
import app.di.component.ResubmitHistoryComponent;

import dagger.internal.Preconditions;

/**
 * Builds the resubmit history component: a DefaultComponentImpl, which keeps nothing from the
 * given ApplicationComponent.
 */
public final class DaggerResubmitHistoryComponent {
    private DaggerResubmitHistoryComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // NullPointerException from checkNotNull on null input; the last component passed
            // before build() is the one used.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public ResubmitHistoryComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            DefaultComponentImpl.DefaultComponentBuilder builder = new DefaultComponentImpl.DefaultComponentBuilder();
            // The same ApplicationComponent reference is passed on, not a copy, so every component
            // built from this Builder shares one parent.
            builder.sessionProvider = applicationComponent;
            return new DefaultComponentImpl(builder);
        }
    }
}
