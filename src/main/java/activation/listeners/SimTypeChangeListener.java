/*
 * Reconfigures the CAF form's mobile number and SIM number inputs when the SIM type radio
 * selection changes. The checked button's text is matched against option_suk, cyn_suk and
 * option_cyn in that order, and the first match wins. The match decides whether the mobile number
 * field is editable, whether the SUK mobile number layout is hidden, and which hint the SIM number
 * layout shows. Text that matches none of them changes nothing.
 */
package activation.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SimTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CafFragment fragment;

    public SimTypeChangeListener(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CafFragment fragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The checked id is ignored. Matching uses the label text, so changing one of these string
        // resources changes which branch runs.
        String checkedRadioText = AppUtils.getCheckedRadioText(group);
        // option_suk enables the mobile number field and hides the SUK mobile number layout, and
        // leaves the SIM number hint as it was.
        if (FormatUtils.isFragmentTextEqual(fragment, R.string.option_suk, checkedRadioText)) {
            View view = fragment.getView();
            View findViewById = view == null ? null : view.findViewById(R.id.btnBarcodeMobile);
            // The view that FormatUtils returns is used as the container for the next
            // findViewById. Each field is reached through this chain, not looked up directly.
            View containerView = FormatUtils.getCafFragmentView(findViewById, "btnBarcodeMobile", findViewById, fragment);
            EditText editText = (EditText) (containerView == null ? null : containerView.findViewById(R.id.etMobileNumber));
            editText.setEnabled(true);
            View view2 = fragment.getView();
            View findViewById2 = view2 == null ? null : view2.findViewById(R.id.btnSukBarcodeMobile);
            View containerView2 = FormatUtils.getCafViewPlain(findViewById2, "btnSukBarcodeMobile", findViewById2, fragment);
            View findViewById3 = containerView2 == null ? null : containerView2.findViewById(R.id.tilSukMobileNumber);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "tilSukMobileNumber");
            AppUtils.gone(findViewById3);
        } else if (FormatUtils.isFragmentTextEqual(fragment, R.string.cyn_suk, checkedRadioText)) {
            View view3 = fragment.getView();
            View findViewById4 = view3 == null ? null : view3.findViewById(R.id.btnBarcodeMobile);
            View containerView3 = FormatUtils.getCafViewPlain(findViewById4, "btnBarcodeMobile", findViewById4, fragment);
            EditText editText2 = (EditText) (containerView3 == null ? null : containerView3.findViewById(R.id.etMobileNumber));
            editText2.setEnabled(false);
            View view4 = fragment.getView();
            View findViewById5 = view4 == null ? null : view4.findViewById(R.id.btnSukBarcodeMobile);
            View containerView4 = FormatUtils.getCafFragmentView(findViewById5, "btnSukBarcodeMobile", findViewById5, fragment);
            View findViewById6 = containerView4 == null ? null : containerView4.findViewById(R.id.tilSukMobileNumber);
            View containerView5 = FormatUtils.getCafFragmentView(findViewById6, "tilSukMobileNumber", findViewById6, fragment);
            View findViewById7 = containerView5 == null ? null : containerView5.findViewById(R.id.tilSimNumber);
            ((TextInputLayout) findViewById7).setHint(fragment.getString(R.string.enter_suk_sim_number));
        } else if (FormatUtils.isFragmentTextEqual(fragment, R.string.option_cyn, checkedRadioText)) {
            View view5 = fragment.getView();
            View findViewById8 = view5 == null ? null : view5.findViewById(R.id.btnBarcodeMobile);
            View containerView6 = FormatUtils.getCafViewPlain(findViewById8, "btnBarcodeMobile", findViewById8, fragment);
            EditText editText3 = (EditText) (containerView6 == null ? null : containerView6.findViewById(R.id.etMobileNumber));
            editText3.setEnabled(false);
            View view6 = fragment.getView();
            View findViewById9 = view6 == null ? null : view6.findViewById(R.id.btnSukBarcodeMobile);
            View containerView7 = FormatUtils.getCafViewPlain(findViewById9, "btnSukBarcodeMobile", findViewById9, fragment);
            View findViewById10 = containerView7 == null ? null : containerView7.findViewById(R.id.tilSukMobileNumber);
            View containerView8 = FormatUtils.getCafViewPlain(findViewById10, "tilSukMobileNumber", findViewById10, fragment);
            View findViewById11 = containerView8 == null ? null : containerView8.findViewById(R.id.tilSimNumber);
            ((TextInputLayout) findViewById11).setHint(fragment.getString(R.string.enter_sim_number));
        }
    }
}
