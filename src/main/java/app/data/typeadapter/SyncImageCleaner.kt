/*
 * Deletes the stored image files and the database rows of sync records that match a transaction id
 * and a server status, run as a Runnable. It reads the sync rows through the generated DAO's
 * internals, parses each row's images JSON into ImagesData, and deletes every file listed there.
 * It then runs a prepared delete with the same two bindings. The read must come first, because the
 * file paths exist only in the rows that the delete removes.
 */
package app.data.typeadapter

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData
import app.database.dao.SyncDaoImpl
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class SyncImageCleaner(
    private val dbHelper: DbHelper,
    private val deviceId: String,
    private val serverStatus: Boolean
) : Runnable {
  override fun run() {
    // The flag is bound as 1 or 0 in both the select and the delete, so both act on the same rows;
    // true becomes 1.
    val status = if (serverStatus) 1L else 0L

    // Loads the sync rows of this transaction with the given server status
    val syncDao = dbHelper.userDao() as SyncDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT * FROM sync WHERE transaction_id = ? and serverStatus = ?", 2)
    query.bindString(1, deviceId)
    query.bindLong(2, status)
    syncDao.__db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(syncDao.__db, query, false)
    val dbImageSavedData = try {
      val list = ArrayList<SyncDataEntity>(cursor.count)
      while (cursor.moveToNext()) {
        list.add(syncDao.__entityCursorConverter_SyncDataEntity(cursor))
      }
      list
    } finally {
      cursor.close()
      query.release()
    }

    dbImageSavedData.forEach { savedData ->
      val dataImage = Gson().fromJson<Any>(savedData.images, object : TypeToken<ImagesData>() {}.type) as ImagesData
      val size = dataImage.imagesList.size
      if (size > 0) {
        for (index in 0 until size) {
          // The boolean that delete returns is ignored, so a missing file does not stop the loop.
          File(dataImage.imagesList[index].imagePath).delete()
        }
      }
    }

    // Deletes the same rows inside a transaction
    val deleteDao = dbHelper.userDao() as SyncDaoImpl
    deleteDao.__db.assertNotSuspendingTransaction()
    val statement = deleteDao.__preparedStmtOfDeleteDataByServiceStatus.acquire()
    statement.bindString(1, deviceId)
    statement.bindLong(2, status)
    // Without setTransactionSuccessful, endTransaction rolls the delete back.
    deleteDao.__db.beginTransaction()
    try {
      statement.executeUpdateDelete()
      deleteDao.__db.setTransactionSuccessful()
    } finally {
      deleteDao.__db.endTransaction()
      deleteDao.__preparedStmtOfDeleteDataByServiceStatus.release(statement)
    }
  }
}
