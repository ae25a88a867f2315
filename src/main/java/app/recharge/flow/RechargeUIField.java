package app.recharge.flow;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007"},
   d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField;", "", "()V", "Amount", "CustomerNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField$CustomerNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField$Amount;", "app_prodRelease"},
   mv = {1, 5, 1},
   xi = 48
)
public abstract class RechargeUIField {
   public RechargeUIField(DefaultConstructorMarker $constructor_marker) {
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField$CustomerNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class CustomerNumber extends RechargeUIField {
      public final int strRes;

      public CustomerNumber(int strRes) {
         super((DefaultConstructorMarker)null);
         this.strRes = strRes;
      }
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField$Amount;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class Amount extends RechargeUIField {
      public final int strRes;

      public Amount(int strRes) {
         super((DefaultConstructorMarker)null);
         this.strRes = strRes;
      }
   }
}
