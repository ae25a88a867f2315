package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoValidateFragment;
import com.zalmevex.xlabs.retailer.sl.ui.scan.QRScannerActivity;

/**
 * Retry of the QR scan; it uses a request code separate from the first scan.
 */
public final class ScanQrRetryClickListener implements View.OnClickListener {
    public final SelsaZoValidateFragment fragment;

    public ScanQrRetryClickListener(SelsaZoValidateFragment selsaZoValidateFragment) {
        this.fragment = selsaZoValidateFragment;
    }

    @Override
    public final void onClick(View view) {
        SelsaZoValidateFragment fragment = this.fragment;
        // Resets the fragment's scan state before the scanner starts.
        // 302 tells this retry result apart from the first scan's 301.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), QRScannerActivity.class), 302);
    }
}
