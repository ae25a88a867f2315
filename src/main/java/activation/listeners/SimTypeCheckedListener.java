/*
 * Reacts to a SIM-type change on the CAF summary screen. It compares the checked option's text
 * with three string resources, then enables or disables the mobile number field and sets the SIM
 * number field's hint. The SIM number field is found inside the view that FormatUtils returns for
 * the tilSukMobileNumberSumary layout. The CYN SUK branch uses the plain variant of that helper.
 * Text matching none of the three options leaves every field unchanged.
 */
package activation.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.text.FormatUtils;

public final class SimTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final CafSummaryFragment summaryFragment;

    public SimTypeCheckedListener(CafSummaryFragment $receiver) {
        this.summaryFragment = $receiver;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CafSummaryFragment this$0 = this.summaryFragment;
        int i = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(group, "group");
        String simType = AppUtils.getCheckedRadioText(group);
        EditText editText = null;
        // SUK option: the mobile number stays editable and the SIM field asks for a SUK SIM
        // number.
        if (Intrinsics.areEqual(simType, this$0.getResources().getString(R.string.option_suk))) {
            View view = this$0.getView();
            ((EditText) (view == null ? null : view.findViewById(R.id.etMobileNumber))).setEnabled(true);
            View view2 = this$0.getView();
            View findViewById = view2 == null ? null : view2.findViewById(R.id.tilSukMobileNumberSumary);
            View simNumberView = FormatUtils.getCafSummaryView(findViewById, "tilSukMobileNumberSumary", findViewById, this$0);
            if (simNumberView != null) {
                editText = simNumberView.findViewById(R.id.etSimNumber);
            }
            ((EditText) editText).setHint("Enter Suk Sim Number");
        } else if (Intrinsics.areEqual(simType, this$0.getResources().getString(R.string.cyn_suk))) {
            // CYN SUK option: the mobile number is locked, but the SIM field still asks for a SUK
            // SIM number.
            View view3 = this$0.getView();
            ((EditText) (view3 == null ? null : view3.findViewById(R.id.etMobileNumber))).setEnabled(false);
            View view4 = this$0.getView();
            View findViewById2 = view4 == null ? null : view4.findViewById(R.id.tilSukMobileNumberSumary);
            View simNumberView2 = FormatUtils.getCafSummaryViewPlain(findViewById2, "tilSukMobileNumberSumary", findViewById2, this$0);
            if (simNumberView2 != null) {
                editText = simNumberView2.findViewById(R.id.etSimNumber);
            }
            ((EditText) editText).setHint("Enter Suk Sim Number");
        } else if (Intrinsics.areEqual(simType, this$0.getResources().getString(R.string.option_cyn))) {
            // CYN option: the mobile number is locked and the SIM field asks for a plain SIM
            // number.
            View view5 = this$0.getView();
            ((EditText) (view5 == null ? null : view5.findViewById(R.id.etMobileNumber))).setEnabled(false);
            View view6 = this$0.getView();
            View findViewById3 = view6 == null ? null : view6.findViewById(R.id.tilSukMobileNumberSumary);
            View simNumberView3 = FormatUtils.getCafSummaryView(findViewById3, "tilSukMobileNumberSumary", findViewById3, this$0);
            if (simNumberView3 != null) {
                editText = simNumberView3.findViewById(R.id.etSimNumber);
            }
            ((EditText) editText).setHint("Enter Sim Number");
        }
    }
}
