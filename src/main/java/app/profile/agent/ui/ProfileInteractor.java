package app.profile.agent.ui;

import app.dialog.click.BaseInteractor;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AddVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.CheckVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.RegisterUIModel;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLNumbersResponse;

import java.util.List;

@Metadata(d1 = {"\0~\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&J\u001e\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\t2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&J\u001e\u0010\u000b\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\t2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&J\u001e\u0010\f\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\t2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&JQ\u0010\u000e\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\t2\u0006\u0010\u0012\u001a\u00020\u00132!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00030\u00152\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0005H&J\u001e\u0010\u001b\u001a\u00020\u00032\u0006\u0010\u001c\u001a\u00020\t2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&JA\u0010\u001d\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\t2!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00030\u00152\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u001e0\u0005H&J\u001e\u0010\u001f\u001a\u00020\u00032\u0006\u0010\u001c\u001a\u00020\t2\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&JA\u0010 \u001a\u00020\u00032\u0006\u0010!\u001a\u00020\"2!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110#\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00030\u00152\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&JA\u0010$\u001a\u00020\u00032\u0006\u0010!\u001a\u00020\"2!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110%\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00030\u00152\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&JA\u0010&\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u00102!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00030\u00152\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u001e0\u0005H&JA\u0010'\u001a\u00020\u00032\u0006\u0010!\u001a\u00020\"2!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110#\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00030\u00152\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&JA\u0010(\u001a\u00020\u00032\u0006\u0010!\u001a\u00020\"2!\u0010\u0014\u001a\u001d\u0012\u0013\u0012\u00110%\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0019\u0012\u0004\u0012\u00020\u00030\u00152\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H&J\u0016\u0010)\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020*0\u0005H&J\u000e\u0010+\u001a\b\u0012\u0004\u0012\u00020-0,H&J\u0016\u0010.\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020/0\u0005H&\u00a8\u00060"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileInterator;", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor;", "checkIsFirstVLAdded", "", "responseListener", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/CheckVlResponse;", "deleteAgent", "agentNumber", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "deleteFse", "deleteVlNumber", "vlNumber", "executeAddVlValidate", "vlUIModel", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlUIModel;", "otpToken", "isFirstVl", "", "errorListener", "Lkotlin/Function1;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField;", "Lkotlin/ParameterName;", "name", "type", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AddVlResponse;", "executeAgentNumValidation", "mobileNumber", "executeAgentOtp", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/SendOtpResponse;", "executeFseNumValidation", "executeRegisterAgent", "registerUIModel", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/RegisterUIModel;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentDomainField;", "executeRegisterFse", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/FseDomainField;", "executeSendOtp", "executeUpdateAgent", "executeUpdateFse", "getAgentList", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AgentResponse;", "getRightsData", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RightResponse;", "getVLList", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/VLNumbersResponse;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public interface ProfileInteractor extends BaseInteractor {
    void checkIsFirstVLAdded(BaseInteractor.IResponseListener<CheckVlResponse> responseListener);

    void deleteAgent(String agentNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void deleteFse(String agentNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void deleteVlNumber(String vlNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeAddVlValidate(AddVlUIModel vlUIModel, String otpToken, boolean isFirstVl, Function1<? super AddVlDomainField, Unit> errorListener, BaseInteractor.IResponseListener<AddVlResponse> responseListener);

    void executeAgentNumValidation(String mobileNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeAgentOtp(String agentNumber, Function1<? super AddVlDomainField, Unit> errorListener, BaseInteractor.IResponseListener<SendOtpResponse> responseListener);

    void executeFseNumValidation(String mobileNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeRegisterAgent(RegisterUIModel registerUIModel, Function1<? super AgentDomainField, Unit> errorListener, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeRegisterFse(RegisterUIModel registerUIModel, Function1<? super FseDomainField, Unit> errorListener, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeSendOtp(AddVlUIModel vlUIModel, Function1<? super AddVlDomainField, Unit> errorListener, BaseInteractor.IResponseListener<SendOtpResponse> responseListener);

    void executeUpdateAgent(RegisterUIModel registerUIModel, Function1<? super AgentDomainField, Unit> errorListener, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeUpdateFse(RegisterUIModel registerUIModel, Function1<? super FseDomainField, Unit> errorListener, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void getAgentList(BaseInteractor.IResponseListener<AgentResponse> responseListener);

    List<RightResponse> getRightsData();

    void getVLList(BaseInteractor.IResponseListener<VLNumbersResponse> responseListener);
}
