/*
 * Click handler that opens the camera wrapper activity from the signature fragment and asks for a
 * result, so the capture comes back to that fragment.
 */
package activation.listeners;


import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class CafSignatureCameraListener  implements View.OnClickListener   {

    public final CafSignatureFragment signatureFragment;
    public  CafSignatureCameraListener(CafSignatureFragment fragment){
        signatureFragment = fragment;

    }

    @Override
    public final void onClick(View v) {

        CafSignatureFragment fragment = signatureFragment;
        final int defaultState = CafSignatureFragment.DEFAULT_STATE;

        final FragmentActivity activity = fragment.getActivity();
        CameraWrapperActivity cameraWrapperActivity = new CameraWrapperActivity();
        Intent intent = new Intent(activity, cameraWrapperActivity.getClass());
        // The result is delivered to this fragment's result callback tagged with request code 205,
        // so any code matching results must use the same number.
        fragment.startActivityForResult(intent, 205);

    }

}
