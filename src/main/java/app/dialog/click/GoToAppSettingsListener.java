/*
 * Dialog button handler that opens the system app-details settings screen for this app, using the
 * host context of the fragment given at construction.
 */
package app.dialog.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment;

public final class GoToAppSettingsListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;

    public GoToAppSettingsListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment fragment = this.fragment;
        // Uri.fromParts builds a package-scheme URI naming this app's package, which tells the
        // settings screen which app to show.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", fragment.getHostContext().getPackageName(), null));
        // Lets the start succeed even when the host context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.getHostContext().startActivity(intent);
    }
}
