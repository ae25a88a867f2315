/*
 * Toggles the scanner's camera between the back and front lenses when the flip control is clicked.
 * It looks up the CameraView by id on each click and sets the opposite of its current facing.
 */
package facedetector.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import facedetector.activity.ScannerActivity;

public final class CameraFlipClickListener implements View.OnClickListener {

    public final ScannerActivity activity;

    public CameraFlipClickListener(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScannerActivity activity = this.activity;
        CameraView cameraView = (CameraView) activity.findViewById(R.id.cameraView);
        // Switch between the back and the front camera
        switch (cameraView.getFacing()) {
            case BACK:
                cameraView.setFacing(Facing.FRONT);
                break;
            // Only BACK and FRONT are handled, so any other facing value leaves the camera as it
            // is.
            case FRONT:
                cameraView.setFacing(Facing.BACK);
                break;
        }
        cameraView.getFacing();
    }
}
