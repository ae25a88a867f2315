package app.di.component;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;

/**
 * The resubmit component, implemented by SettingsComponentImpl.
 */
public interface ResubmitComponent {
    void inject(ResubmitSignatureFragment fragment);
}
