/*
 * Maps NoTrackBean to the NO_TRACK_BEAN table: id, date, bike id, user id, an upload-success flag,
 * and a history list stored as text through HistoryDataConverter. Bind methods write an entity
 * into a statement in column order, read methods build or refill an entity from a cursor row
 * starting at an offset, and updateKeyAfterInsert copies the new row id back. One index scheme
 * runs through SQL, bindings, cursor reads and Properties, so a column added in one place must be
 * added in all of them.
 */
package com.dt.smart.leqi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dt.smart.leqi.base.common.greendao.HistoryDataConverter;
import com.dt.smart.leqi.base.common.greendao.NoTrackBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NoTrackBeanDao extends AbstractDao<NoTrackBean, Long>
{

  public static final String TABLENAME = "NO_TRACK_BEAN";

  /**
   * Converts the history list to and from one TEXT value; what it writes must be readable by its
   * own convertToEntityProperty.
   */
  private final HistoryDataConverter historyDataListConverter = new HistoryDataConverter();

  public NoTrackBeanDao(DaoConfig config)
  {
    super(config);
  }

  public NoTrackBeanDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists)
  {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // DATE and IS_UPLOAD_SUCCESS are NOT NULL because they come from primitives; the three text
    // columns allow NULL.
    db.execSQL("CREATE TABLE " + constraint + "\"NO_TRACK_BEAN\" (" +
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"DATE\" INTEGER NOT NULL ," + // 1: date
        "\"BIKE_ID\" TEXT," + // 2: bikeId
        "\"USER_ID\" TEXT," + // 3: userId
        "\"IS_UPLOAD_SUCCESS\" INTEGER NOT NULL ," + // 4: isUploadSuccess
        "\"HISTORY_DATA_LIST\" TEXT);"); // 5: historyDataList
  }

  public static void dropTable(Database db, boolean ifExists)
  {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NO_TRACK_BEAN\"";
    db.execSQL(sql);
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, NoTrackBean entity)
  {
    // Cleared first because the nullable fields below skip binding when null and would otherwise
    // keep an earlier entity's values.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null)
    {
      stmt.bindLong(1, id);
    }
    // The date is always bound: a primitive long cannot be null, which matches the NOT NULL
    // column.
    stmt.bindLong(2, entity.getDate());
 
    String bikeId = entity.getBikeId();
    if (bikeId != null)
    {
      stmt.bindString(3, bikeId);
    }
 
    String userId = entity.getUserId();
    if (userId != null)
    {
      stmt.bindString(4, userId);
    }
    // Booleans are stored as integers: true as 1, false as 0.
    stmt.bindLong(5, entity.getIsUploadSuccess() ? 1L : 0L);
 
    List<NoTrackBean.HistoryData> historyDataList = entity.getHistoryDataList();
    // A null list leaves index 6 unbound, storing NULL; an empty list is still converted and
    // stored as text.
    if (historyDataList != null)
    {
      stmt.bindString(6, historyDataListConverter.convertToDatabaseValue(historyDataList));
    }
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, NoTrackBean entity)
  {
    // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null)
    {
      stmt.bindLong(1, id);
    }
    stmt.bindLong(2, entity.getDate());
 
    String bikeId = entity.getBikeId();
    if (bikeId != null)
    {
      stmt.bindString(3, bikeId);
    }
 
    String userId = entity.getUserId();
    if (userId != null)
    {
      stmt.bindString(4, userId);
    }
    stmt.bindLong(5, entity.getIsUploadSuccess() ? 1L : 0L);
 
    List<NoTrackBean.HistoryData> historyDataList = entity.getHistoryDataList();
    if (historyDataList != null)
    {
      stmt.bindString(6, historyDataListConverter.convertToDatabaseValue(historyDataList));
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset)
  {
    // The key is the first column of this entity's block, which starts at offset.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public NoTrackBean readEntity(Cursor cursor, int offset)
  {
    // Column i of the block is read at offset + i, so with offset 3 the upload flag (ordinal 4) is
    // read from cursor column 7.
    NoTrackBean entity = new NoTrackBean(
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.getLong(offset + 1), // date
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bikeId
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
        cursor.getShort(offset + 4) != 0, // isUploadSuccess
        cursor.isNull(offset + 5) ? null : historyDataListConverter.convertToEntityProperty(cursor.getString(offset + 5)) // historyDataList
    );
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, NoTrackBean entity, int offset)
  {
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setDate(cursor.getLong(offset + 1));
    entity.setBikeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    // Any nonzero stored value reads as true, so 1 and 2 both become true.
    entity.setIsUploadSuccess(cursor.getShort(offset + 4) != 0);
    entity.setHistoryDataList(cursor.isNull(offset + 5) ? null : historyDataListConverter.convertToEntityProperty(cursor.getString(offset + 5)));
  }

  @Override
  protected final Long updateKeyAfterInsert(NoTrackBean entity, long rowId)
  {
    // Stores the id SQLite assigned, so the entity can later be updated or deleted by key.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(NoTrackBean entity)
  {
    // A null entity yields a null key rather than a lookup.
    if (entity != null)
    {
      return entity.getId();
    }
    else
    {
      return null;
    }
  }

  @Override
  public boolean hasKey(NoTrackBean entity)
  {
    // Treats a non-null id as meaning the row exists in the table.
    return entity.getId() != null;
  }

  @Override
  protected final boolean isEntityUpdateable()
  {
    return true;
  }

  /**
   * Ordinals here match the column comments in createTable and are one less than the bind indexes,
   * e.g. BikeId is ordinal 2, bind index 3.
   */
  public static class Properties
  {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Date = new Property(1, long.class, "date", false, "DATE");
    public final static Property BikeId = new Property(2, String.class, "bikeId", false, "BIKE_ID");
    public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
    public final static Property IsUploadSuccess = new Property(4, boolean.class, "isUploadSuccess", false, "IS_UPLOAD_SUCCESS");
    /**
     * Typed as String because the column holds the converted text form of the history list.
     */
    public final static Property HistoryDataList = new Property(5, String.class, "historyDataList", false, "HISTORY_DATA_LIST");
  }

}
