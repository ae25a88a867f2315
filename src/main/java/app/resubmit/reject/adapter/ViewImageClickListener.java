/*
 * Forwards a click on a reject row's view-image button to the shared ItemOnClick callback. It
 * passes the row's RejectData together with that button, so one callback can tell which of the
 * row's buttons was pressed.
 */
package app.resubmit.reject.adapter;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData;

public final class ViewImageClickListener implements View.OnClickListener {
  public final RejectViewAdapter.ItemOnClick itemClickListener;
  public final RejectData item;
  public final View itemView;

  public ViewImageClickListener(RejectViewAdapter.ItemOnClick itemClickListener, RejectData item, View view) {
    this.itemClickListener = itemClickListener;
    this.item = item;
    this.itemView = view;
  }
  
  @Override
  public final void onClick(View v) {
    RejectViewAdapter.ItemOnClick itemClickListener = this.itemClickListener;
    RejectData item = this.item;
    View itemView = this.itemView;
    Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(itemView, "$this_with");
    // The button is looked up in the captured row view when the click happens, not taken from the
    // v argument. The lookup fails the null check if the row layout has no viewImage view.
    Button button = (Button) itemView.findViewById(R.id.viewImage);
    Intrinsics.checkNotNullExpressionValue(button, "viewImage");
    itemClickListener.itemOnClick(item, button);
  }
}
