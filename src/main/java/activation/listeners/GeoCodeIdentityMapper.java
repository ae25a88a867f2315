package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode;

/**
 * Returns the GeoCode unchanged. One shared instance serves all callers.
 */
public final class GeoCodeIdentityMapper implements l.a.n.c {
    public static final GeoCodeIdentityMapper INSTANCE = new GeoCodeIdentityMapper();


    @Override
    public final Object a(Object obj) {
        GeoCode geoCode = (GeoCode) obj;
        b.x.c.j_2.e(geoCode, "resp");
        return geoCode;
    }
}
