package app.sms;

import android.content.Context;

import io.reactivex.subjects.PublishSubject;

/**
 * The device's SMS side as the CAF and CYN interactors see it: they subscribe to notifySmsState
 * and react to the SentState it reports.
 */
public final class SmsHelper {
    public final Context context;

    /**
     * A PublishSubject, so a subscriber only sees the states reported after it subscribed.
     */
    public final PublishSubject<SmsState> notifySmsState = PublishSubject.create();

    public SmsHelper(Context context) {
        this.context = context;
    }
}
