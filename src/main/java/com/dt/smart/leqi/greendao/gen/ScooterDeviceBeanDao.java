/*
 * Maps ScooterDeviceBean objects to rows of the SQLite table SCOOTER_DEVICE_BEAN and back, using
 * greenDAO's AbstractDao with a String primary key. The table has 34 columns, numbered 0 to 33,
 * and that one order is shared by createTable, both bindValues overloads, both readEntity
 * overloads, readKey and the Properties ordinals. Writing binds each field at its column number
 * plus one, because statement parameters count from 1. Reading takes cursor columns at offset plus
 * the column number. The BleUUID object and the ModelInfo list are stored as TEXT through two
 * converter instances held by the DAO, and the int and boolean fields go into NOT NULL INTEGER
 * columns.
 */
package com.dt.smart.leqi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dt.smart.leqi.base.common.greendao.CarDeviceBeanConverter;
import com.dt.smart.leqi.base.common.greendao.ModelInfoConverter;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String and is taken from the entity's id field, not from the SQLite rowid, so
 * the entity must carry its own id before it is stored.
 */
public class ScooterDeviceBeanDao extends AbstractDao<ScooterDeviceBean, String>
{

  /**
   * Table name used by greenDAO; createTable and dropTable spell the same name out inside their
   * SQL strings, so a rename has to touch all three.
   */
  public static final String TABLENAME = "SCOOTER_DEVICE_BEAN";
  /**
   * Turns the entity's BleUUID into the TEXT stored in BLE_UUID and back again; both bindValues
   * overloads and both readEntity overloads use this one instance.
   */
  private final CarDeviceBeanConverter bleUUIDConverter = new CarDeviceBeanConverter();
  /**
   * Turns the list of ModelInfo into the TEXT stored in MODEL_INFO_LIST and back again, shared by
   * every write and read path in the same way as the BleUUID converter.
   */
  private final ModelInfoConverter modelInfoListConverter = new ModelInfoConverter();

  /**
   * Builds the DAO from the table configuration alone, with no session attached.
   */
  public ScooterDeviceBeanDao(DaoConfig config)
  {
    super(config);
  }

  /**
   * Builds the DAO from the table configuration and links it to the DaoSession that owns it.
   */
  public ScooterDeviceBeanDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }


  /**
   * Issues the CREATE statement for all 34 columns; the trailing comment on each column gives the
   * index that every bind and read position in this class depends on.
   */
  public static void createTable(Database db, boolean ifNotExists)
  {
    // With ifNotExists true the statement starts with CREATE TABLE IF NOT EXISTS
    // "SCOOTER_DEVICE_BEAN", so it does nothing when the table is already there; with false it
    // fails in that case.
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // ID is the only primary key and is NOT NULL, so an entity with a null id cannot be inserted.
    // LOCK, IS_UNLOCK and IS_SELECTOR are NOT NULL, which is why the bind code writes them without
    // a null check.
    db.execSQL("CREATE TABLE " + constraint + "\"SCOOTER_DEVICE_BEAN\" (" +
        "\"CAR_NAME\" TEXT," + // 0: carName
        "\"CUSTOMER_ID\" TEXT," + // 1: customerId
        "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 2: id
        "\"IMGS\" TEXT," + // 3: imgs
        "\"TOP_IMG\" TEXT," + // 4: topImg
        "\"AGREEMENT_VER\" TEXT," + // 5: agreementVer
        "\"BIND_TIME\" TEXT," + // 6: bindTime
        "\"BLUETOOTH\" TEXT," + // 7: bluetooth
        "\"HARD_SN\" TEXT," + // 8: hardSn
        "\"HARD_VERSION\" TEXT," + // 9: hardVersion
        "\"LEVEL\" TEXT," + // 10: level
        "\"BATTERY\" TEXT," + // 11: battery
        "\"MODEL_ID\" TEXT," + // 12: modelId
        "\"MOTOR\" TEXT," + // 13: motor
        "\"QRCODE\" TEXT," + // 14: qrcode
        "\"SOFT_VERSION\" TEXT," + // 15: softVersion
        "\"STATUS\" TEXT," + // 16: status
        "\"USER_ID\" TEXT," + // 17: userId
        "\"UUID_TYPE\" TEXT," + // 18: uuidType
        "\"VARIABLE_SPEED\" TEXT," + // 19: variableSpeed
        "\"VOLTAGE\" TEXT," + // 20: voltage
        "\"WIDTH\" TEXT," + // 21: width
        "\"WHEEL_SIZE\" TEXT," + // 22: wheelSize
        "\"BRAND_NAME\" TEXT," + // 23: brandName
        "\"MODEL_NAME\" TEXT," + // 24: modelName
        "\"MIN_SPEED\" TEXT," + // 25: minSpeed
        "\"MAX_SPEED\" TEXT," + // 26: maxSpeed
        "\"LOCK\" INTEGER NOT NULL ," + // 27: lock
        "\"IS_UNLOCK\" INTEGER NOT NULL ," + // 28: isUnlock
        "\"BLE_UUID\" TEXT," + // 29: bleUUID
        "\"MODEL_INFO_LIST\" TEXT," + // 30: modelInfoList
        "\"IS_SELECTOR\" INTEGER NOT NULL ," + // 31: isSelector
        "\"MODEL_CODE\" TEXT," + // 32: modelCode
        "\"IMG\" TEXT);"); // 33: img
  }

  /**
   * Drops the table, and with it every stored row.
   */
  public static void dropTable(Database db, boolean ifExists)
  {
    // With ifExists true the SQL is DROP TABLE IF EXISTS "SCOOTER_DEVICE_BEAN", which does nothing
    // when the table is missing; with false a missing table makes the statement fail.
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCOOTER_DEVICE_BEAN\"";
    db.execSQL(sql);
  }

  /**
   * Fills a greenDAO DatabaseStatement with one entity's values for insert or update. It must stay
   * identical to the SQLiteStatement overload below, because greenDAO may use either one depending
   * on the statement type it holds.
   */
  @Override
  protected final void bindValues(DatabaseStatement stmt, ScooterDeviceBean entity)
  {
    // Statements are reused from row to row. Clearing first makes every field skipped for being
    // null end up as SQL NULL; without it, that parameter would keep the value bound for the
    // previous entity.
    stmt.clearBindings();
 
    // Parameter index is column index plus one: carName is column 0 and binds at 1, and the same
    // shift runs down to img, column 33, at 34.
    String carName = entity.getCarName();
    if (carName != null)
    {
      stmt.bindString(1, carName);
    }
 
    String customerId = entity.getCustomerId();
    if (customerId != null)
    {
      stmt.bindString(2, customerId);
    }
 
    // The id binds at parameter 3 for column 2. If it is null the parameter stays cleared, and the
    // NOT NULL primary key makes the insert fail.
    String id = entity.getId();
    if (id != null)
    {
      stmt.bindString(3, id);
    }
 
    String imgs = entity.getImgs();
    if (imgs != null)
    {
      stmt.bindString(4, imgs);
    }
 
    String topImg = entity.getTopImg();
    if (topImg != null)
    {
      stmt.bindString(5, topImg);
    }
 
    String agreementVer = entity.getAgreementVer();
    if (agreementVer != null)
    {
      stmt.bindString(6, agreementVer);
    }
 
    String bindTime = entity.getBindTime();
    if (bindTime != null)
    {
      stmt.bindString(7, bindTime);
    }
 
    String bluetooth = entity.getBluetooth();
    if (bluetooth != null)
    {
      stmt.bindString(8, bluetooth);
    }
 
    String hardSn = entity.getHardSn();
    if (hardSn != null)
    {
      stmt.bindString(9, hardSn);
    }
 
    String hardVersion = entity.getHardVersion();
    if (hardVersion != null)
    {
      stmt.bindString(10, hardVersion);
    }
 
    String level = entity.getLevel();
    if (level != null)
    {
      stmt.bindString(11, level);
    }
 
    String battery = entity.getBattery();
    if (battery != null)
    {
      stmt.bindString(12, battery);
    }
 
    String modelId = entity.getModelId();
    if (modelId != null)
    {
      stmt.bindString(13, modelId);
    }
 
    String motor = entity.getMotor();
    if (motor != null)
    {
      stmt.bindString(14, motor);
    }
 
    String qrcode = entity.getQrcode();
    if (qrcode != null)
    {
      stmt.bindString(15, qrcode);
    }
 
    String softVersion = entity.getSoftVersion();
    if (softVersion != null)
    {
      stmt.bindString(16, softVersion);
    }
 
    String status = entity.getStatus();
    if (status != null)
    {
      stmt.bindString(17, status);
    }
 
    String userId = entity.getUserId();
    if (userId != null)
    {
      stmt.bindString(18, userId);
    }
 
    String uuidType = entity.getUuidType();
    if (uuidType != null)
    {
      stmt.bindString(19, uuidType);
    }
 
    String variableSpeed = entity.getVariableSpeed();
    if (variableSpeed != null)
    {
      stmt.bindString(20, variableSpeed);
    }
 
    String voltage = entity.getVoltage();
    if (voltage != null)
    {
      stmt.bindString(21, voltage);
    }
 
    String width = entity.getWidth();
    if (width != null)
    {
      stmt.bindString(22, width);
    }
 
    String wheelSize = entity.getWheelSize();
    if (wheelSize != null)
    {
      stmt.bindString(23, wheelSize);
    }
 
    String brandName = entity.getBrandName();
    if (brandName != null)
    {
      stmt.bindString(24, brandName);
    }
 
    String modelName = entity.getModelName();
    if (modelName != null)
    {
      stmt.bindString(25, modelName);
    }
 
    String minSpeed = entity.getMinSpeed();
    if (minSpeed != null)
    {
      stmt.bindString(26, minSpeed);
    }
 
    String maxSpeed = entity.getMaxSpeed();
    if (maxSpeed != null)
    {
      stmt.bindString(27, maxSpeed);
    }
    // The lock and isUnlock values are ints and are always bound, which satisfies their NOT NULL
    // columns. Columns 27 and 28 bind at 28 and 29.
    stmt.bindLong(28, entity.getLock());
    stmt.bindLong(29, entity.getIsUnlock());
 
    // A null BleUUID leaves BLE_UUID as NULL; otherwise the converter's string is stored at
    // parameter 30.
    ScooterDeviceBean.BleUUID bleUUID = entity.getBleUUID();
    if (bleUUID != null)
    {
      stmt.bindString(30, bleUUIDConverter.convertToDatabaseValue(bleUUID));
    }
 
    // A null list leaves MODEL_INFO_LIST as NULL. A non-null list, even an empty one, is passed to
    // the converter and stored as whatever string it returns.
    List<ScooterDeviceBean.ModelInfo> modelInfoList = entity.getModelInfoList();
    if (modelInfoList != null)
    {
      stmt.bindString(31, modelInfoListConverter.convertToDatabaseValue(modelInfoList));
    }
    // The boolean is stored as 1 or 0, which readEntity turns back into true when the value is
    // non-zero.
    stmt.bindLong(32, entity.getIsSelector() ? 1L : 0L);
 
    String modelCode = entity.getModelCode();
    if (modelCode != null)
    {
      stmt.bindString(33, modelCode);
    }
 
    // The img field is the last column, 33, so it binds at 34, the highest parameter index the
    // table uses.
    String img = entity.getImg();
    if (img != null)
    {
      stmt.bindString(34, img);
    }
  }

  /**
   * Binds the same values in the same order as the DatabaseStatement overload, but on Android's
   * own SQLiteStatement. Any column change has to be made in both overloads.
   */
  @Override
  protected final void bindValues(SQLiteStatement stmt, ScooterDeviceBean entity)
  {
    // Cleared for the same reason as in the other overload: fields skipped for being null must not
    // keep the last row's values.
    stmt.clearBindings();
 
    String carName = entity.getCarName();
    if (carName != null)
    {
      stmt.bindString(1, carName);
    }
 
    String customerId = entity.getCustomerId();
    if (customerId != null)
    {
      stmt.bindString(2, customerId);
    }
 
    String id = entity.getId();
    if (id != null)
    {
      stmt.bindString(3, id);
    }
 
    String imgs = entity.getImgs();
    if (imgs != null)
    {
      stmt.bindString(4, imgs);
    }
 
    String topImg = entity.getTopImg();
    if (topImg != null)
    {
      stmt.bindString(5, topImg);
    }
 
    String agreementVer = entity.getAgreementVer();
    if (agreementVer != null)
    {
      stmt.bindString(6, agreementVer);
    }
 
    String bindTime = entity.getBindTime();
    if (bindTime != null)
    {
      stmt.bindString(7, bindTime);
    }
 
    String bluetooth = entity.getBluetooth();
    if (bluetooth != null)
    {
      stmt.bindString(8, bluetooth);
    }
 
    String hardSn = entity.getHardSn();
    if (hardSn != null)
    {
      stmt.bindString(9, hardSn);
    }
 
    String hardVersion = entity.getHardVersion();
    if (hardVersion != null)
    {
      stmt.bindString(10, hardVersion);
    }
 
    String level = entity.getLevel();
    if (level != null)
    {
      stmt.bindString(11, level);
    }
 
    String battery = entity.getBattery();
    if (battery != null)
    {
      stmt.bindString(12, battery);
    }
 
    String modelId = entity.getModelId();
    if (modelId != null)
    {
      stmt.bindString(13, modelId);
    }
 
    String motor = entity.getMotor();
    if (motor != null)
    {
      stmt.bindString(14, motor);
    }
 
    String qrcode = entity.getQrcode();
    if (qrcode != null)
    {
      stmt.bindString(15, qrcode);
    }
 
    String softVersion = entity.getSoftVersion();
    if (softVersion != null)
    {
      stmt.bindString(16, softVersion);
    }
 
    String status = entity.getStatus();
    if (status != null)
    {
      stmt.bindString(17, status);
    }
 
    String userId = entity.getUserId();
    if (userId != null)
    {
      stmt.bindString(18, userId);
    }
 
    String uuidType = entity.getUuidType();
    if (uuidType != null)
    {
      stmt.bindString(19, uuidType);
    }
 
    String variableSpeed = entity.getVariableSpeed();
    if (variableSpeed != null)
    {
      stmt.bindString(20, variableSpeed);
    }
 
    String voltage = entity.getVoltage();
    if (voltage != null)
    {
      stmt.bindString(21, voltage);
    }
 
    String width = entity.getWidth();
    if (width != null)
    {
      stmt.bindString(22, width);
    }
 
    String wheelSize = entity.getWheelSize();
    if (wheelSize != null)
    {
      stmt.bindString(23, wheelSize);
    }
 
    String brandName = entity.getBrandName();
    if (brandName != null)
    {
      stmt.bindString(24, brandName);
    }
 
    String modelName = entity.getModelName();
    if (modelName != null)
    {
      stmt.bindString(25, modelName);
    }
 
    String minSpeed = entity.getMinSpeed();
    if (minSpeed != null)
    {
      stmt.bindString(26, minSpeed);
    }
 
    String maxSpeed = entity.getMaxSpeed();
    if (maxSpeed != null)
    {
      stmt.bindString(27, maxSpeed);
    }
    // As in the other overload, the NOT NULL int columns are bound on every call.
    stmt.bindLong(28, entity.getLock());
    stmt.bindLong(29, entity.getIsUnlock());
 
    ScooterDeviceBean.BleUUID bleUUID = entity.getBleUUID();
    if (bleUUID != null)
    {
      stmt.bindString(30, bleUUIDConverter.convertToDatabaseValue(bleUUID));
    }
 
    List<ScooterDeviceBean.ModelInfo> modelInfoList = entity.getModelInfoList();
    if (modelInfoList != null)
    {
      stmt.bindString(31, modelInfoListConverter.convertToDatabaseValue(modelInfoList));
    }
    // true becomes 1 and false becomes 0, matching what readEntity's non-zero test expects.
    stmt.bindLong(32, entity.getIsSelector() ? 1L : 0L);
 
    String modelCode = entity.getModelCode();
    if (modelCode != null)
    {
      stmt.bindString(33, modelCode);
    }
 
    String img = entity.getImg();
    if (img != null)
    {
      stmt.bindString(34, img);
    }
  }

  /**
   * Reads only the primary key from a row. The id is column 2, so with offset 0 it comes from
   * cursor column 2, and with offset 10 it comes from column 12.
   */
  @Override
  public String readKey(Cursor cursor, int offset)
  {
    // A NULL cell gives a null key rather than a string.
    return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
  }

  /**
   * Builds a new entity from the 34 cursor columns that begin at offset. Queries that put other
   * columns first pass a non-zero offset, so column i is read at offset plus i.
   */
  @Override
  public ScooterDeviceBean readEntity(Cursor cursor, int offset)
  {
    // The arguments are positional and follow column order 0 to 33, so the constructor's parameter
    // order must match. Nullable columns map SQL NULL to null, while the converted columns pass
    // through their converters only when the cell is not NULL.
    ScooterDeviceBean entity = new ScooterDeviceBean(
        cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // carName
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // customerId
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // id
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgs
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topImg
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // agreementVer
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bindTime
        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bluetooth
        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // hardSn
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hardVersion
        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // level
        cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // battery
        cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // modelId
        cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // motor
        cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // qrcode
        cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // softVersion
        cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // status
        cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // userId
        cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // uuidType
        cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // variableSpeed
        cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // voltage
        cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // width
        cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // wheelSize
        cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // brandName
        cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // modelName
        cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // minSpeed
        cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // maxSpeed
        cursor.getInt(offset + 27), // lock
        cursor.getInt(offset + 28), // isUnlock
        cursor.isNull(offset + 29) ? null : bleUUIDConverter.convertToEntityProperty(cursor.getString(offset + 29)), // bleUUID
        cursor.isNull(offset + 30) ? null : modelInfoListConverter.convertToEntityProperty(cursor.getString(offset + 30)), // modelInfoList
        cursor.getShort(offset + 31) != 0, // isSelector
        cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // modelCode
        cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33) // img
    );
    return entity;
  }

  /**
   * Overwrites every field of an existing entity from the row, using the same columns and null
   * rules as the constructor-based overload; greenDAO uses it to refresh an object it already
   * holds.
   */
  @Override
  public void readEntity(Cursor cursor, ScooterDeviceBean entity, int offset)
  {
    entity.setCarName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setImgs(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setTopImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setAgreementVer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setBindTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    entity.setBluetooth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    entity.setHardSn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    entity.setHardVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    entity.setLevel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    entity.setBattery(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    entity.setModelId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    entity.setMotor(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    entity.setQrcode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    entity.setSoftVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    entity.setStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    entity.setUserId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    entity.setUuidType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    entity.setVariableSpeed(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    entity.setVoltage(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    entity.setWidth(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    entity.setWheelSize(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    entity.setBrandName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
    entity.setModelName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    entity.setMinSpeed(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
    entity.setMaxSpeed(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    // The lock and isUnlock values are read with getInt and no null check, since their columns are
    // NOT NULL.
    entity.setLock(cursor.getInt(offset + 27));
    entity.setIsUnlock(cursor.getInt(offset + 28));
    // The BleUUID and ModelInfo list are decoded from their TEXT only when the cell is not NULL;
    // otherwise the field is set to null.
    entity.setBleUUID(cursor.isNull(offset + 29) ? null : bleUUIDConverter.convertToEntityProperty(cursor.getString(offset + 29)));
    entity.setModelInfoList(cursor.isNull(offset + 30) ? null : modelInfoListConverter.convertToEntityProperty(cursor.getString(offset + 30)));
    // Any non-zero stored value counts as true, so both 1 and any other non-zero integer read back
    // as true.
    entity.setIsSelector(cursor.getShort(offset + 31) != 0);
    entity.setModelCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
    entity.setImg(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
  }

  /**
   * The key is the entity's own string id, not the SQLite rowid, so rowId is not used here.
   * greenDAO keys its identity handling by the value returned here.
   */
  @Override
  protected final String updateKeyAfterInsert(ScooterDeviceBean entity, long rowId)
  {
    return entity.getId();
  }

  /**
   * Returns null for a null entity instead of calling through it.
   */
  @Override
  public String getKey(ScooterDeviceBean entity)
  {
    if (entity != null)
    {
      return entity.getId();
    }
    else
    {
      return null;
    }
  }

  /**
   * Unlike getKey, this calls getId on the entity directly, so the caller must pass a non-null
   * entity. It returns false when the id is null.
   */
  @Override
  public boolean hasKey(ScooterDeviceBean entity)
  {
    return entity.getId() != null;
  }

  /**
   * Always true; greenDAO checks this flag to decide whether it may change the state of entity
   * instances of this type.
   */
  @Override
  protected final boolean isEntityUpdateable()
  {
    return true;
  }

  /**
   * Each Property holds an ordinal, a Java type, the field name, a primary-key flag and the column
   * name. The ordinals equal the column indexes used in createTable and in the bind and read code,
   * and greenDAO query builders use these constants.
   */
  public static class Properties
  {
    public final static Property CarName = new Property(0, String.class, "carName", false, "CAR_NAME");
    public final static Property CustomerId = new Property(1, String.class, "customerId", false, "CUSTOMER_ID");
    /**
     * This is the only property flagged as primary key, matching the ID column's PRIMARY KEY
     * constraint and the getId-based key methods.
     */
    public final static Property Id = new Property(2, String.class, "id", true, "ID");
    public final static Property Imgs = new Property(3, String.class, "imgs", false, "IMGS");
    public final static Property TopImg = new Property(4, String.class, "topImg", false, "TOP_IMG");
    public final static Property AgreementVer = new Property(5, String.class, "agreementVer", false, "AGREEMENT_VER");
    public final static Property BindTime = new Property(6, String.class, "bindTime", false, "BIND_TIME");
    public final static Property Bluetooth = new Property(7, String.class, "bluetooth", false, "BLUETOOTH");
    public final static Property HardSn = new Property(8, String.class, "hardSn", false, "HARD_SN");
    public final static Property HardVersion = new Property(9, String.class, "hardVersion", false, "HARD_VERSION");
    public final static Property Level = new Property(10, String.class, "level", false, "LEVEL");
    public final static Property Battery = new Property(11, String.class, "battery", false, "BATTERY");
    public final static Property ModelId = new Property(12, String.class, "modelId", false, "MODEL_ID");
    public final static Property Motor = new Property(13, String.class, "motor", false, "MOTOR");
    public final static Property Qrcode = new Property(14, String.class, "qrcode", false, "QRCODE");
    public final static Property SoftVersion = new Property(15, String.class, "softVersion", false, "SOFT_VERSION");
    public final static Property Status = new Property(16, String.class, "status", false, "STATUS");
    public final static Property UserId = new Property(17, String.class, "userId", false, "USER_ID");
    public final static Property UuidType = new Property(18, String.class, "uuidType", false, "UUID_TYPE");
    public final static Property VariableSpeed = new Property(19, String.class, "variableSpeed", false, "VARIABLE_SPEED");
    public final static Property Voltage = new Property(20, String.class, "voltage", false, "VOLTAGE");
    public final static Property Width = new Property(21, String.class, "width", false, "WIDTH");
    public final static Property WheelSize = new Property(22, String.class, "wheelSize", false, "WHEEL_SIZE");
    public final static Property BrandName = new Property(23, String.class, "brandName", false, "BRAND_NAME");
    public final static Property ModelName = new Property(24, String.class, "modelName", false, "MODEL_NAME");
    public final static Property MinSpeed = new Property(25, String.class, "minSpeed", false, "MIN_SPEED");
    public final static Property MaxSpeed = new Property(26, String.class, "maxSpeed", false, "MAX_SPEED");
    /**
     * Declared as int, matching the NOT NULL INTEGER columns the bind and read code write with
     * bindLong and read with getInt.
     */
    public final static Property Lock = new Property(27, int.class, "lock", false, "LOCK");
    public final static Property IsUnlock = new Property(28, int.class, "isUnlock", false, "IS_UNLOCK");
    /**
     * Typed as String because the column holds the converter's text form, not the BleUUID object;
     * ModelInfoList below follows the same rule.
     */
    public final static Property BleUUID = new Property(29, String.class, "bleUUID", false, "BLE_UUID");
    public final static Property ModelInfoList = new Property(30, String.class, "modelInfoList", false, "MODEL_INFO_LIST");
    /**
     * Declared as boolean, although the column stores the 1 or 0 written by bindValues.
     */
    public final static Property IsSelector = new Property(31, boolean.class, "isSelector", false, "IS_SELECTOR");
    public final static Property ModelCode = new Property(32, String.class, "modelCode", false, "MODEL_CODE");
    /**
     * Ordinal 33 is the last of the 34 columns; a new column would take ordinal 34 and parameter
     * index 35.
     */
    public final static Property Img = new Property(33, String.class, "img", false, "IMG");
  }

}
