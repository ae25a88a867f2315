/*
 * Use runs as builder(), applicationComponent(...), build(); build() checks the parent is stored,
 * sets it and a new SettingsModule on a SettingsComponentBuilder, and returns the
 * SettingsComponentImpl made from that builder as a ResubmitComponent.
 */
package com.zalmevex.xlabs.retailer.sl.di.component;

import app.di.component.ApplicationComponent;
import app.di.component.ResubmitComponent;
import app.di.component.SettingsComponentImpl;
import app.di.module.SettingsModule;

import dagger.internal.Preconditions;

/**
 * Builds the resubmit component: a SettingsComponentImpl with a new SettingsModule and the given
 * ApplicationComponent.
 */
public final class DaggerResubmitComponent {
    private DaggerResubmitComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // checkNotNull throws NullPointerException for null, so bad input is caught at the
            // setter and build() only has to catch a parent that was never given.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if applicationComponent was not set.
         */
        public ResubmitComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            SettingsComponentImpl.SettingsComponentBuilder builder = new SettingsComponentImpl.SettingsComponentBuilder();
            // A fresh SettingsModule is made on each build().
            builder.module = new SettingsModule();
            builder.parentComponent = applicationComponent;
            return new SettingsComponentImpl(builder);
        }
    }
}
