/*
 * Invokes a Kotlin one-argument function with the VLData captured at construction whenever the
 * view is clicked. The clicked view itself is not passed on.
 */
package app.profile.adapter;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VLClickListener implements View.OnClickListener {

    public final Function1 listener;
    public final VLData item;

    public VLClickListener(Function1 listener, VLData vLData) {
        this.listener = listener;
        this.item = vLData;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener = this.listener;
        VLData vLData = this.item;
        // A null function or item throws here, at click time.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(vLData, "$item");
        listener.invoke(vLData);
    }
}
