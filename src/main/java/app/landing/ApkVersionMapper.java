/*
 * Validates a version response inside an RxJava chain. On status 200 it rewrites the stored
 * version and passes the response on; any other status throws a SyncException carrying the
 * response's status and message.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ApkVersionResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.VersionResult;

import app.endless.error.SyncException;
import io.reactivex.functions.Function;

public final class ApkVersionMapper implements Function<ApkVersionResponse, ApkVersionResponse> {
    public final LandingViewModelImpl viewModelImpl;
    public final String version;


    public ApkVersionMapper(LandingViewModelImpl viewModelImpl, String version) {
        this.viewModelImpl = viewModelImpl;
        this.version = version;
    }

    @Override
    public final ApkVersionResponse apply(ApkVersionResponse t) throws SyncException {
        if (200 == t.getStatus()) {
            // Clearing first means the stored version ends up as the server's apkVersion, the
            // constructor's fallback, or nothing when a result arrives without an apkVersion.
            viewModelImpl.preferencesHelper.clearVersion();
            VersionResult result = t.getResult();
            if (result != null) {
                String apkVersion = result.getApkVersion();
                if (apkVersion != null) {
                    viewModelImpl.preferencesHelper.saveVersion(apkVersion);
                }
            }
            // Only a missing result falls back to the version given at construction.
            if (t.getResult() == null) {
                viewModelImpl.preferencesHelper.saveVersion(version);
            }
            timber.log.Timber.d(viewModelImpl.className + " >> executeRecharge >> Resp: " + t);
            return t;
        } else {
            throw new SyncException(t.getStatus(), t.getMessage());
        }
    }
}
