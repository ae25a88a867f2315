/*
 * When a dialog button is tapped, fires a VIEW intent for a URL kept in a shared mutable
 * reference, started from the given activity.
 */
package app.data.typeadapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.fragment.app.FragmentActivity;

public final class DownloadClickListener implements DialogInterface.OnClickListener {

    public final ObjectRef<String> url;
    public final FragmentActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        ObjectRef<String> url = this.url;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(url, "$APP_DOWNLOAD_URL");
        Intent intent = new Intent("android.intent.action.VIEW");
        // The reference is read at click time, so a URL stored into it after construction is the
        // one that opens.
        intent.setData(Uri.parse((String) url.element));
        // With a null activity the click does nothing.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public DownloadClickListener(ObjectRef<String> url, FragmentActivity activity) {
        this.url = url;
        this.activity = activity;
    }
}
