package app.database.dao;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.SmsDao;

import kotlin.Metadata;

/**
 * The SmsFilter table's DAO under its implementation's name; everything is declared in SmsDao.
 */
@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0006H'J\u0016\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'\u00a8\u0006\n", d2 = {"Lcom/example/app/retailer/sl/repo/database/dao/SmsDao;",
        "", "getFilters", "", "Lcom/example/app/retailer/sl/repo/database/entity/SmsFilterEntity;", "type",
        "Lcom/example/app/retailer/sl/repo/database/SmsFeature;", "insert", "", "filter", "app_prodRelease"}, mv = {1,
        5, 1}, xi = 48)
public interface SmsFilterDao extends SmsDao {
}
