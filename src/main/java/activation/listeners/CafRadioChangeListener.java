/*
 * Reacts to a change in the document-type radio group on the CAF screen by showing or hiding the
 * driving-licence field and refreshing the fragment. The checked button's text is compared with
 * three string resources in turn: NIC, passport, driving licence. The NIC branch hides tilDl and
 * the driving-licence branch shows it, and both then call displayDlNicChanges. The passport branch
 * reads the country-category group, calls displaySrilankanChanges or displayForeignChanges, and
 * returns without displayDlNicChanges. Text matching none of the three returns with no change.
 */
package activation.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every lookup starts from this fragment's getView(), which is null before its view is created or
 * after it is destroyed; the first lookup then yields null.
 */
public final class CafRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CafFragment fragment;

    public CafRadioChangeListener(CafFragment cafFragment) {
        this.fragment = cafFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CafFragment cafFragment = this.fragment;
        int defValue = CafFragment.DEFAULT_VALUE;
        View tilDl;
        View btnScan;
        View tilNic;
        View visaLayout;
        View tilPassport;
        RadioButton radioButton;
        // Fails fast with a Kotlin runtime exception if the listener was built with a null
        // fragment.
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
        // The branch is chosen by the checked button's visible text, matched through
        // FormatUtils.isFragmentTextEqual; the first matching resource wins.
        String selectedText = AppUtils.getCheckedRadioText(radioGroup);
        if (FormatUtils.isFragmentTextEqual(cafFragment, R.string.nic_name, selectedText)) {
            // The lookups form a chain: each found view and its id name go to a FormatUtils
            // helper, and the next id is searched inside the view that helper returns, so a null
            // at any step makes the next lookup null.
            View root = cafFragment.getView();
            if (root == null) {
                tilNic = null;
            } else {
                tilNic = root.findViewById(R.id.tilNic);
            }

            View nicRoot = FormatUtils.getCafFragmentView(tilNic, "tilNic", tilNic, cafFragment);
            if (nicRoot == null) {
                btnScan = null;
            } else {
                btnScan = nicRoot.findViewById(R.id.btnNICBarcodeScan);
            }

            View scanRoot = FormatUtils.getCafFragmentView(btnScan, "btnNICBarcodeScan", btnScan, cafFragment);
            if (scanRoot == null) {
                tilPassport = null;
            } else {
                tilPassport = scanRoot.findViewById(R.id.tilPassport);
            }

            View passportRoot = FormatUtils.getCafViewPlain(tilPassport, "tilPassport", tilPassport, cafFragment);
            if (passportRoot == null) {
                tilDl = null;
            } else {
                tilDl = passportRoot.findViewById(R.id.tilDl);
            }

            // Only tilDl is used in this branch; this throws if it was not found, before gone is
            // called.
            Intrinsics.checkNotNullExpressionValue(tilDl, "tilDl");
            // A NIC selection hides the driving-licence field.
            AppUtils.gone(tilDl);
        } else {
            if (FormatUtils.isFragmentTextEqual(cafFragment, R.string.passport, selectedText)) {
                View root = cafFragment.getView();
                if (root == null) {
                    tilNic = null;
                } else {
                    tilNic = root.findViewById(R.id.tilNic);
                }

                View nicRoot = FormatUtils.getCafViewPlain(tilNic, "tilNic", tilNic, cafFragment);
                if (nicRoot == null) {
                    btnScan = null;
                } else {
                    btnScan = nicRoot.findViewById(R.id.btnNICBarcodeScan);
                }

                View scanRoot = FormatUtils.getCafViewPlain(btnScan, "btnNICBarcodeScan", btnScan, cafFragment);
                if (scanRoot == null) {
                    tilPassport = null;
                } else {
                    tilPassport = scanRoot.findViewById(R.id.tilPassport);
                }

                View passportRoot = FormatUtils.getCafFragmentView(tilPassport, "tilPassport", tilPassport, cafFragment);
                if (passportRoot == null) {
                    tilDl = null;
                } else {
                    tilDl = passportRoot.findViewById(R.id.tilDl);
                }

                View dlRoot = FormatUtils.getCafViewPlain(tilDl, "tilDl", tilDl, cafFragment);
                if (dlRoot == null) {
                    visaLayout = null;
                } else {
                    visaLayout = dlRoot.findViewById(R.id.visaLayout);
                }

                View visaRoot = FormatUtils.getCafFragmentView(visaLayout, "visaLayout", visaLayout, cafFragment);
                RadioGroup countryGroup = null;
                if (visaRoot != null) {
                    countryGroup = visaRoot.findViewById(R.id.rgCountryCategory);
                }
                // The checked id of the country-category group names the button whose text picks
                // the layout.
                int checkedRadioButtonId = ((RadioGroup) countryGroup).getCheckedRadioButtonId();

                View buttonRoot = cafFragment.getView();
                if (buttonRoot != null) {
                    // The button is looked up from the fragment's root view, not from the group
                    // itself.
                    radioButton = (RadioButton) buttonRoot.findViewById(checkedRadioButtonId);
                } else {
                    radioButton = null;
                }

                // With no checked country button, getCheckedRadioButtonId gives -1,
                // findViewById(-1) returns null, and the method stops with nothing changed.
                if (radioButton == null) {
                    return;
                }

                String buttonText = radioButton.getText().toString();
                // Text equal to R.string.srilankan picks the Sri Lankan layout; any other checked
                // country text picks the foreign one.
                if (Intrinsics.areEqual(buttonText, cafFragment.getString(R.string.srilankan))) {
                    cafFragment.displaySrilankanChanges();
                } else {
                    cafFragment.displayForeignChanges();
                }
                // Returning here keeps displayDlNicChanges from running for passports.
                return;
            } else if (FormatUtils.isFragmentTextEqual(cafFragment, R.string.driving_license, selectedText)) {
                View root = cafFragment.getView();
                if (root == null) {
                    tilNic = null;
                } else {
                    tilNic = root.findViewById(R.id.tilNic);
                }

                View nicRoot = FormatUtils.getCafViewPlain(tilNic, "tilNic", tilNic, cafFragment);
                if (nicRoot == null) {
                    btnScan = null;
                } else {
                    btnScan = nicRoot.findViewById(R.id.btnNICBarcodeScan);
                }

                View scanRoot = FormatUtils.getCafViewPlain(btnScan, "btnNICBarcodeScan", btnScan, cafFragment);
                if (scanRoot == null) {
                    tilPassport = null;
                } else {
                    tilPassport = scanRoot.findViewById(R.id.tilPassport);
                }

                View passportRoot = FormatUtils.getCafViewPlain(tilPassport, "tilPassport", tilPassport, cafFragment);
                if (passportRoot == null) {
                    tilDl = null;
                } else {
                    tilDl = passportRoot.findViewById(R.id.tilDl);
                }

                Intrinsics.checkNotNullExpressionValue(tilDl, "tilDl");
                // A driving-licence selection shows the driving-licence field.
                AppUtils.visible(tilDl);
            } else {
                // Unmatched text leaves every view as it is.
                return;
            }
        }
        // Reached only from the NIC and driving-licence branches, after tilDl's visibility is set.
        cafFragment.displayDlNicChanges();
    }

}
