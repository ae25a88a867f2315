/*
 * A closed set of UI field-error values, each holding one int: Nic keeps an error code and
 * MobileNumber a string resource id.
 */
package app.ui.customerservice;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CusServiceUIField {
  /**
   * The marker argument is ignored, and both subclasses pass null.
   */
  public CusServiceUIField(DefaultConstructorMarker defaultConstructorMarker) {
  }

  public static final class Nic extends CusServiceUIField {
    public final int errorCode;

    public Nic(int i) {
      super(null);
      this.errorCode = i;
    }
  }

  public static final class MobileNumber extends CusServiceUIField {
    public final int strRes;

    public MobileNumber(int i) {
      super(null);
      this.strRes = i;
    }
  }

}
