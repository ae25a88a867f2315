/*
 * Loads the filter rows for one service type. getFilters binds the type's value string into a
 * pooled query, walks the cursor, and passes each row to the converter. The converter matches the
 * stored type text back to a ServiceType and builds the entity, and the caller gets a freshly
 * built list.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zalmevex.xlabs.retailer.sl.repo.database.ServiceType;
import com.zalmevex.xlabs.retailer.sl.repo.database.SmsFeatureConverter;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SmsFilterEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads SmsFilter rows into SmsFilterEntity and turns the stored type name into a ServiceType.
 */
public final class SmsFilterDaoImpl implements SmsFilterDao {
    public final SmsFeatureConverter __smsFeatureConverter = new SmsFeatureConverter();
    public final RoomDatabase __db;

    public SmsFilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
    }

    /**
     * Missing columns give null fields, and a missing type column gives a null serviceType rather
     * than DEDUPE. A type column that is present but holds NULL fails checkNotNullParameter with
     * an exception, so that row and the whole getFilters call fail.
     */
    public final SmsFilterEntity __entityCursorConverter_SmsFilterEntity(Cursor cursor) {
        int typeIndex = cursor.getColumnIndex("type");
        int keyIndex = cursor.getColumnIndex("key");
        int valueIndex = cursor.getColumnIndex("value");
        String noValue = null;
        ServiceType serviceType;
        if (typeIndex == -1) {
            serviceType = null;
        } else {
            String typeName = cursor.getString(typeIndex);
            Objects.requireNonNull(__smsFeatureConverter);
            serviceType = ServiceType.DEDUPE;
            Intrinsics.checkNotNullParameter(typeName, "type");
            // switch on the stored name; unknown names fall back to DEDUPE
            int hashCode = typeName.hashCode();
            // Each hash test only guards an exact equals check. Matching is case-sensitive, so
            // "ipac" in lower case ends up as DEDUPE.
            if (hashCode != 67224) {
                if (hashCode != 2253705) {
                    if (hashCode == 2012615239) {
                        typeName.equals("DEDUPE");
                    }
                } else if (typeName.equals("IPAC")) {
                    serviceType = ServiceType.IPAC;
                }
            } else if (typeName.equals("CYN")) {
                serviceType = ServiceType.CYN;
            }
        }
        String key = keyIndex == -1 ? null : cursor.getString(keyIndex);
        String value = valueIndex != -1 ? cursor.getString(valueIndex) : noValue;
        return new SmsFilterEntity(serviceType, key, value);
    }

    @Override
    public List<SmsFilterEntity> getFilters(ServiceType type) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SmsFilter WHERE type = ?", 1);
        Objects.requireNonNull(__smsFeatureConverter);
        Intrinsics.checkNotNullParameter(type, "type");
        // A null value binds SQL NULL, and since = never matches NULL, the result is then an empty
        // list.
        String typeName = type.value;
        if (typeName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeName);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false);
        ArrayList<SmsFilterEntity> list;
        try {
            // Presizing with getCount fits every row; when nothing matches, the method returns an
            // empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(__entityCursorConverter_SmsFilterEntity(cursor));
            }
        } finally {
            // Close and statement.release() share one finally, so both run in this order on every path,
            // including a throwing conversion.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
