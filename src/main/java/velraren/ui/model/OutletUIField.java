/*
 * Carries a field error for the UI: a mobile number error as a string resource id, or a NIC error
 * as an int code.
 */
package velraren.ui.model;

public abstract class OutletUIField {
    public OutletUIField() {}

    public static final class MobileNumber extends OutletUIField {
        public final int strRes;

        public MobileNumber(int strRes) {
            this.strRes = strRes;
        }
    }

    public static final class Nic extends OutletUIField {
        public final int errorCode;

        public Nic(int errorCode) {
            this.errorCode = errorCode;
        }
    }
}
