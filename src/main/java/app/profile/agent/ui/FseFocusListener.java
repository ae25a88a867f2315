/*
 * Relays focus changes from a view to the register FSE fragment by calling its enableSubmit.
 */
package app.profile.agent.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterFseFragment;

public final class FseFocusListener implements View.OnFocusChangeListener {
    public final RegisterFseFragment fragment;

    public FseFocusListener(RegisterFseFragment registerFseFragment) {
        this.fragment = registerFseFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RegisterFseFragment registerFseFragment = this.fragment;
        // Both the view and hasFocus are ignored, so gaining and losing focus trigger the same
        // call.
        registerFseFragment.enableSubmit();
    }
}
