/*
 * Handles the positive button of the SuccessState dialog. With an ownership change it posts
 * OwnerShipChange on RxBus and pops the current view from SplashActivity's stack. Otherwise it
 * starts executeBrineLor with the stored signature path, which must be non-null or the `!!`
 * throws.
 */
package app.brinelor.capture

import android.content.DialogInterface
import com.zalmevex.xlabs.retailer.sl.navigation.OwnerShipChange
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorLastReloadedFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

internal class OwnershipDialogClickListener(
    private val ownershipChange: Boolean,
    private val fragment: BrineLorLastReloadedFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before either branch runs, so it does not stay over the screen
        // that follows.
        dialog.dismiss()
        if (ownershipChange) {
            RxBus.publish(
                OwnerShipChange()
            )
            (fragment.activity as SplashActivity).removeViewFromStack()
        } else {
            val sigPath = fragment.viewModel.getBrineLorCustomerDetails().sigPath!!
            fragment.viewModel.getBrineLorCustomerDetails().retSigPath
            fragment.viewModel.executeBrineLor(
                sigPath
            )
        }
    }
}
