/*
 * Stateless step that returns each GeoCode unchanged after rejecting null, so its only effect on
 * the stream is a non-null guard. One shared instance serves all uses.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode;

public final class GeoCodeIdentityMapper implements io.reactivex.functions.Function {
    public static final GeoCodeIdentityMapper INSTANCE = new GeoCodeIdentityMapper();


    @Override
    public final Object apply(Object obj) {
        GeoCode geoCode = (GeoCode) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geoCode, "resp");
        return geoCode;
    }
}
