/*
 * Click listener that closes an ImagePreviewDialog. Because the dialog is assigned to a
 * PopupWindow variable, it must be a PopupWindow.
 */
package app.camera;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements View.OnClickListener {
    public final ImagePreviewDialog popup;

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        // Throws if the stored popup is null, before dismiss is attempted.
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.dismiss();
    }
    public PopupDismissListener(ImagePreviewDialog popup) {
        this.popup = popup;
    }
}
