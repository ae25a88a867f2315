/*
 * Dialog button handler for deleting one VL entry. The negative button only closes the dialog. The
 * positive button stores the entry on the fragment and asks the fragment's view model interactor
 * to delete its retailer VL number, with DeleteVlNumberListener handling the result.
 */
package app.profile.agent.ui;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData;
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewVLNumberFragment;

public final class VlDeleteConfirmListener implements DialogInterface.OnClickListener
{
    public final ViewVLNumberFragment fragment;
    public final VLData vlData;

    public VlDeleteConfirmListener(ViewVLNumberFragment v, VLData vl)
    {
        fragment = v;
        vlData = vl;
    }

    @Override
    public final void onClick(DialogInterface it, int btn)
    {
        ViewVLNumberFragment fragment = this.fragment;
        VLData vlData = this.vlData;

        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and any other button,
        // such as neutral, does nothing.
        switch (btn)
        {
            case -2:
                it.dismiss();
                break;

            case -1:
                fragment.vlData = vlData;
                ProfileViewModel viewModel = fragment.viewModel;
                String retailerVLNumber = vlData.getRetailerVLNumber();
                viewModel.interactor.deleteVlNumber(retailerVLNumber, new DeleteVlNumberListener(viewModel));
        }
    }
}
