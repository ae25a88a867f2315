package app.sms;

/**
 * What the SMS side of the device reported. A SentState carries whether the last message went out.
 */
public abstract class SmsState {

    private SmsState() {
    }

    public static final class SentState extends SmsState {
        public final boolean flag;

        public SentState(boolean flag) {
            this.flag = flag;
        }
    }
}
