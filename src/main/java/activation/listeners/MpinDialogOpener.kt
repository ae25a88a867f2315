/*
 * When a button of an earlier dialog is clicked, this counts the click on the fragment, opens a
 * non-cancelable MPIN entry dialog, then closes the clicked dialog. Copy-paste is disabled on the
 * MPIN field. Submission is handled by MpinConfirmListener, which receives the field, the fragment
 * and the new dialog.
 */
package activation.listeners

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.common.view.disableCopyPaste
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment

class MpinDialogOpener(private val fragment: CafSummaryFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        // The count goes up on every click, whichever button was pressed, since `which` is
        // ignored.
        fragment.count++
        val builder = AlertDialog.Builder(fragment.activity)
        val inflater = fragment.layoutInflater
        val dialogView = inflater.inflate(R.layout.mpin_layout, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val etMpin = dialogView.findViewById<View>(R.id.etMpin) as EditText
        val btnSubmit = dialogView.findViewById<View>(R.id.btnSubmit) as Button

        etMpin.disableCopyPaste()
        val alertDialog = builder.create()
        alertDialog.show()
        // The dialog is created before this line so the listener can be given it.
        btnSubmit.setOnClickListener(MpinConfirmListener(etMpin, fragment, alertDialog))
        di.dismiss()
    }

}
