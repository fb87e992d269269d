/*
 * Maps LocalModelConfBean to the LOCAL_MODEL_CONF_BEAN table: an autoincrement id and one TEXT
 * column holding the list of ModelConfBean, converted by ModelConfBeanConverter on write and read.
 * The bind methods write an entity into an insert or update statement, the read methods build or
 * refill an entity from a cursor row, and updateKeyAfterInsert copies the new row id back. Column
 * positions are fixed: 0 is id, 1 is the list, the same in SQL, binding, cursor reads and
 * Properties.
 */
package com.dt.smart.leqi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dt.smart.leqi.base.common.greendao.ModelConfBeanConverter;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;
import com.dt.smart.leqi.ui.scooter.set.LocalModelConfBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LocalModelConfBeanDao extends AbstractDao<LocalModelConfBean, Long>
{

  public static final String TABLENAME = "LOCAL_MODEL_CONF_BEAN";

  /**
   * One converter per DAO, used in both directions, so the stored text must be what
   * convertToEntityProperty can parse back.
   */
  private final ModelConfBeanConverter modelConfListConverter = new ModelConfBeanConverter();

  public LocalModelConfBeanDao(DaoConfig config)
  {
    super(config);
  }

  public LocalModelConfBeanDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists)
  {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // AUTOINCREMENT makes SQLite assign increasing ids that are not reused after deletes when _id
    // is left unbound.
    db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_MODEL_CONF_BEAN\" (" +
        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
        "\"MODEL_CONF_LIST\" TEXT);"); // 1: modelConfList
  }

  public static void dropTable(Database db, boolean ifExists)
  {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_MODEL_CONF_BEAN\"";
    db.execSQL(sql);
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, LocalModelConfBean entity)
  {
    // The statement can be reused and null fields skip binding, so clearing first keeps a previous
    // entity's values out of this row.
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null)
    {
      // Bind indexes are 1-based, one above the property ordinal: ordinal 0 (id) goes to index 1.
      stmt.bindLong(1, id);
    }
 
    List<ModelConfBean> modelConfList = entity.getModelConfList();
    // A null list leaves index 2 unbound, so the column is stored as NULL rather than as converted
    // text.
    if (modelConfList != null)
    {
      stmt.bindString(2, modelConfListConverter.convertToDatabaseValue(modelConfList));
    }
  }

  /**
   * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type.
   */
  @Override
  protected final void bindValues(SQLiteStatement stmt, LocalModelConfBean entity)
  {
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null)
    {
      stmt.bindLong(1, id);
    }
 
    List<ModelConfBean> modelConfList = entity.getModelConfList();
    if (modelConfList != null)
    {
      stmt.bindString(2, modelConfListConverter.convertToDatabaseValue(modelConfList));
    }
  }

  @Override
  public Long readKey(Cursor cursor, int offset)
  {
    // offset is where this entity's columns start in the cursor row, which lets the same code read
    // rows with joined or prefixed columns.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }

  @Override
  public LocalModelConfBean readEntity(Cursor cursor, int offset)
  {
    // Values are read in constructor order; a NULL list column yields a null list, not an empty
    // one.
    LocalModelConfBean entity = new LocalModelConfBean(
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : modelConfListConverter.convertToEntityProperty(cursor.getString(offset + 1)) // modelConfList
    );
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, LocalModelConfBean entity, int offset)
  {
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    // Refills an existing instance in place, field by field, using the same null rules as the
    // constructor path.
    entity.setModelConfList(cursor.isNull(offset + 1) ? null : modelConfListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
  }

  @Override
  protected final Long updateKeyAfterInsert(LocalModelConfBean entity, long rowId)
  {
    // After insert, the row id SQLite assigned becomes the entity's id, so later updates and
    // deletes can find the row.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(LocalModelConfBean entity)
  {
    // A null entity gives a null key instead of a lookup.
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
  public boolean hasKey(LocalModelConfBean entity)
  {
    // A null id means the entity has not been inserted yet, as far as the DAO can tell.
    return entity.getId() != null;
  }

  @Override
  protected final boolean isEntityUpdateable()
  {
    // True lets update statements be used for this entity.
    return true;
  }

  public static class Properties
  {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Declared as String because the column holds converted text, not the list type the entity
     * exposes.
     */
    public final static Property ModelConfList = new Property(1, String.class, "modelConfList", false, "MODEL_CONF_LIST");
  }

}
