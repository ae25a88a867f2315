package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoValidateFragment;
import com.zalmevex.xlabs.retailer.sl.ui.scan.QRScannerActivity;

/**
 * First QR scan launch; the retry path uses code 302 instead.
 */
public final class ScanQrClickListener implements View.OnClickListener {
    public final SelsaZoValidateFragment fragment;

    public ScanQrClickListener(SelsaZoValidateFragment selsaZoValidateFragment) {
        this.fragment = selsaZoValidateFragment;
    }

    @Override
    public final void onClick(View view) {
        SelsaZoValidateFragment fragment = this.fragment;
        // Resets the fragment's scan state before the scanner starts.
        // The result comes back to this fragment's onActivityResult with code 301.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), QRScannerActivity.class), 301);
    }
}
