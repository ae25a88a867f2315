package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ROffersResponse;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u000b\u0003\u0004\u0005\u0006\u0007\b\t\n\u000b\f\rB\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u000b\u000e\u000f\u0010\u0011\u0012\u0013\u0014\u0015\u0016\u0017\u0018\u00a8\u0006\u0019"},
   d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "", "()V", "BestOffers", "Error", "PacksResp", "ROffers", "RechargeSuccess", "RechargeTxnId", "ShowBlockedPricePointDialog", "ShowDilaog", "ShowProgress", "ShowSnackBar", "ShowSnackBarRes", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowDilaog;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$PacksResp;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$BestOffers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ROffers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowBlockedPricePointDialog;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$RechargeSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$RechargeTxnId;", "app_prodRelease"},
   mv = {1, 5, 1},
   xi = 48
)
public abstract class RechargeUIModel {
   public RechargeUIModel() {
   }

   public RechargeUIModel(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   @Metadata(
      d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "flag", "", "strRes", "", "(ZI)V", "getFlag", "()Z", "getStrRes", "()I", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class ShowProgress extends RechargeUIModel {
      public final boolean flag;
      public final int strRes;

      // Default-argument constructor: bit 2 of the mask means strRes was omitted and becomes 0
      public ShowProgress(boolean flag, int strRes, int mask) {
         this(flag, (mask & 2) != 0 ? 0 : strRes);
      }

      public ShowProgress(boolean flag, int strRes) {
         super((DefaultConstructorMarker)null);
         this.flag = flag;
         this.strRes = strRes;
      }
   }

   /**
    * The loader shown (flag, with the message strRes) or hidden, as the recharge listeners post it.
    * Same fields as ShowProgress, which nothing posts.
    */
   public static final class Loading extends RechargeUIModel {
      public final boolean flag;
      public final int strRes;

      // Default-argument constructor: bit 2 of the mask means strRes was omitted and becomes 0
      public Loading(boolean flag, int strRes, int mask) {
         this(flag, (mask & 2) != 0 ? 0 : strRes);
      }

      public Loading(boolean flag, int strRes) {
         super((DefaultConstructorMarker)null);
         this.flag = flag;
         this.strRes = strRes;
      }
   }

   /**
    * An error message for the user, as the recharge listeners post it. Same field as ShowSnackBar,
    * which nothing posts.
    */
   public static final class ErrorMessage extends RechargeUIModel {
      public final String status;

      public ErrorMessage(String status) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(status, "status");
         this.status = status;
      }
   }

   @Metadata(
      d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowDilaog;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "()V", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class ShowDialog extends RechargeUIModel {
      public ShowDialog() {
         super((DefaultConstructorMarker)null);
      }
   }

   @Metadata(
      d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$PacksResp;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "packs", "", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/PackUIModel;", "(Ljava/util/List;)V", "getPacks", "()Ljava/util/List;", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class PacksResp extends RechargeUIModel {
      public final List<PackItem> packs;

      public PacksResp(List<PackItem> packs) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(packs, "packs");
         this.packs = packs;
      }
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$BestOffers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "packs", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/bestOffers/BestOfferResponse;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/bestOffers/BestOfferResponse;)V", "getPacks", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/bestOffers/BestOfferResponse;", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class BestOffers extends RechargeUIModel {
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ROffers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "packs", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/bestOffers/ROffersResponse;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/bestOffers/ROffersResponse;)V", "getPacks", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/bestOffers/ROffersResponse;", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class ROffers extends RechargeUIModel {
      public final ROffersResponse offersResponse;

      public ROffers(ROffersResponse offersResponse) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(offersResponse, "packs");
         this.offersResponse = offersResponse;
      }
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "type", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField;)V", "getType", "()Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIField;", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class Error extends RechargeUIModel {
      public final RechargeUIField type;

      public Error(RechargeUIField type) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(type, "type");
         this.type = type;
      }
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class ShowSnackBarRes extends RechargeUIModel {
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "status", "", "(Ljava/lang/String;)V", "getStatus", "()Ljava/lang/String;", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class ShowSnackBar extends RechargeUIModel {
      public final String status;

      public ShowSnackBar(String status) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(status, "status");
         this.status = status;
      }
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$ShowBlockedPricePointDialog;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "status", "", "(Ljava/lang/String;)V", "getStatus", "()Ljava/lang/String;", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class ShowBlockedPricePointDialog extends RechargeUIModel {
      public final String status;

      public ShowBlockedPricePointDialog(String status) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(status, "status");
         this.status = status;
      }
   }

   @Metadata(
      d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$RechargeSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "()V", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class RechargeSuccess extends RechargeUIModel {
      public static final RechargeSuccess INSTANCE = new RechargeSuccess();

      public RechargeSuccess() {
         super((DefaultConstructorMarker)null);
      }
   }

   @Metadata(
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\n\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u0012\u0006\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0007R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0005\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\tR\u0011\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\tR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\t\u00a8\u0006\r"},
      d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel$RechargeTxnId;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeUIModel;", "txnId", "", "lapuBalance", "msisdn", "rechargedAmount", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getLapuBalance", "()Ljava/lang/String;", "getMsisdn", "getRechargedAmount", "getTxnId", "app_prodRelease"},
      mv = {1, 5, 1},
      xi = 48
   )
   public static final class RechargeTxnId extends RechargeUIModel {
      public final String txnId;
      public final String lapuBalance;
      public final String msisdn;
      public final String rechargedAmount;

      public RechargeTxnId(String txnId, String lapuBalance, String msisdn, String rechargedAmount) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(txnId, "txnId");
         Intrinsics.checkNotNullParameter(lapuBalance, "lapuBalance");
         Intrinsics.checkNotNullParameter(msisdn, "msisdn");
         Intrinsics.checkNotNullParameter(rechargedAmount, "rechargedAmount");
         this.txnId = txnId;
         this.lapuBalance = lapuBalance;
         this.msisdn = msisdn;
         this.rechargedAmount = rechargedAmount;
      }
   }
}
