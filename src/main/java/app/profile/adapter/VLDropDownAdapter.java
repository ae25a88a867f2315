/*
 * Shows VLData entries in a spinner, each row displaying the VL number and VL name. One row layout
 * serves both the closed spinner and its drop-down list: getView and getDropDownView both delegate
 * to createView. createView reuses a recycled row when one is given and inflates a new one
 * otherwise.
 */
package app.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VLDropDownAdapter extends ArrayAdapter<VLData> {
    public VLDropDownAdapter(Context context, List<VLData> list) {
        // Resource id 0 is passed because both view methods are overridden, so ArrayAdapter never
        // inflates its own layout.
        super(context, 0, list);
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(list, "moods");
    }

    public final View createView(int position, View view, ViewGroup viewGroup) {
        VLData item = getItem(position);
        // Inflating with attachToRoot false lets the parent supply layout params while the spinner
        // adds the row itself.
        View inflate = view == null ? LayoutInflater.from(getContext()).inflate(R.layout.item_vl_spinner, viewGroup, false) : view;
        RetailerTypefaceView vlNumberView = (RetailerTypefaceView) inflate.findViewById(R.id.tvVlNumber);
        String vlNumber;
        // A missing item or a null number shows an empty string, so a recycled row never keeps the
        // previous entry's text.
        if (item == null || (vlNumber = item.getRetailerVLNumber()) == null) {
            vlNumber = "";
        }
        vlNumberView.setText(vlNumber);
        RetailerTypefaceView retailerTypefaceView = (RetailerTypefaceView) inflate.findViewById(R.id.tvVlName);
        String vlName;
        if (item == null) {
            vlName = null;
        } else {
            vlName = item.getRetailerVlName();
        }
        // Same empty-string fallback for the name: a null item gives null here, which then becomes
        // "".
        if (vlName == null) {
            vlName = "";
        }
        retailerTypefaceView.setText(vlName);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return inflate;
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return createView(position, view, viewGroup);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return createView(position, view, viewGroup);
    }
}
