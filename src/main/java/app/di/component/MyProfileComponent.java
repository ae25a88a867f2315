package app.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;

/**
 * The agent profile component, implemented by MPinComponentImpl.
 */
public interface MyProfileComponent {
    ViewModelProvider.Factory viewModelFactory();

    void inject(RegisterAgentFragment fragment);
}
