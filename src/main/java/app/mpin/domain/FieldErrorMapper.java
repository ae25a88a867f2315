package app.mpin.domain;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zalmevex.xlabs.retailer.sl.R;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>", "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinDomainField;"}, mv = {1, 5, 1}, xi = 48)
public final class FieldErrorMapper extends Lambda<kotlin.Unit> implements Function1<MPinDomainField, kotlin.Unit> {

  public final MPinViewModel viewModel;

  public FieldErrorMapper(MPinViewModel mPinViewModel) {
    super(1);
    viewModel = mPinViewModel;
  }

  @Override
  public kotlin.Unit invoke(MPinDomainField mPinDomainField) {
    Intrinsics.checkNotNullParameter(mPinDomainField, "fieldType");
    MPinViewModel mPinViewModel = viewModel;
    int msgRes = R.string.mpin_error_valid_msg;
    MPinUIModel.Error error;
    if (mPinDomainField instanceof MPinDomainField.CurrentMPin) {
      int ordinal = ((MPinDomainField.CurrentMPin) mPinDomainField).errorCode.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
      } else {
        msgRes = R.string.mpin_error_msg;
      }
      error = new MPinUIModel.Error(new MPinUIField.CurrentMPin(msgRes));
    } else if (mPinDomainField instanceof MPinDomainField.NewMPin) {
      int ordinal2 = ((MPinDomainField.NewMPin) mPinDomainField).errorCode.ordinal();
      if (ordinal2 != 0) {
        if (ordinal2 != 1) {
          throw new NoWhenBranchMatchedException();
        }
      } else {
        msgRes = R.string.mpin_error_msg;
      }
      error = new MPinUIModel.Error(new MPinUIField.NewMPin(msgRes));
    } else if (mPinDomainField instanceof MPinDomainField.ConfirmNewMPin) {
      int ordinal3 = ((MPinDomainField.ConfirmNewMPin) mPinDomainField).errorCode.ordinal();
      if (ordinal3 != 0) {
        if (ordinal3 != 1) {
          if (ordinal3 != 2) {
            throw new NoWhenBranchMatchedException();
          }
          msgRes = R.string.mpin_mismatch_msg;
        }
      } else {
        msgRes = R.string.mpin_error_msg;
      }
      error = new MPinUIModel.Error(new MPinUIField.ConfirmNewMPin(msgRes));
    } else {
      if (!(mPinDomainField instanceof MPinDomainField.LapuNumber)) {
        throw new NoWhenBranchMatchedException();
      }
      int ordinal4 = ((MPinDomainField.LapuNumber) mPinDomainField).errorCode.ordinal();
      int lapuMsgRes;
      if (ordinal4 != 0) {
        if (ordinal4 != 1) {
          throw new NoWhenBranchMatchedException();
        }
        lapuMsgRes = R.string.lapu_error_valid_msg;
      } else {
        lapuMsgRes = R.string.lapu_error_msg;
      }
      error = new MPinUIModel.Error(new MPinUIField.LapuNumber(lapuMsgRes));
    }

    mPinViewModel.commonViewStateMutableLiveData.setValue(error);
    return kotlin.Unit.INSTANCE;
  }
}
