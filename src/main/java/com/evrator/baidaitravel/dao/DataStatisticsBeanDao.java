package com.evrator.baidaitravel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
  * DAO for table "DATA_STATISTICS_BEAN".
*/
public class DataStatisticsBeanDao extends AbstractDao<DataStatisticsBean, Long> {

    public static final String TABLENAME = "DATA_STATISTICS_BEAN";

    /**
     * Properties of entity DataStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property ActionResult = new Property(2, String.class, "actionResult", false, "ACTION_RESULT");
        public final static Property CurrentContent = new Property(3, String.class, "currentContent", false, "CURRENT_CONTENT");
        public final static Property PageCode = new Property(4, String.class, "pageCode", false, "PAGE_CODE");
        public final static Property PageLevel = new Property(5, String.class, "pageLevel", false, "PAGE_LEVEL");
        public final static Property ActionTime = new Property(6, String.class, "actionTime", false, "ACTION_TIME");
        public final static Property StartTime = new Property(7, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, String.class, "endTime", false, "END_TIME");
        public final static Property AppVersion = new Property(9, String.class, "appVersion", false, "APP_VERSION");
        public final static Property Channel = new Property(10, String.class, "channel", false, "CHANNEL");
        public final static Property DeviceId = new Property(11, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Latitude = new Property(12, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(13, String.class, "longitude", false, "LONGITUDE");
        public final static Property MobileVersion = new Property(14, String.class, "mobileVersion", false, "MOBILE_VERSION");
        public final static Property NetworkType = new Property(15, String.class, "networkType", false, "NETWORK_TYPE");
        public final static Property Ip = new Property(16, String.class, "ip", false, "IP");
        public final static Property SessionId = new Property(17, String.class, "sessionId", false, "SESSION_ID");
        public final static Property SysType = new Property(18, String.class, "sysType", false, "SYS_TYPE");
        public final static Property SysVersion = new Property(19, String.class, "sysVersion", false, "SYS_VERSION");
        public final static Property UserId = new Property(20, String.class, "userId", false, "USER_ID");
        public final static Property Other = new Property(21, String.class, "other", false, "OTHER");
    }


    public DataStatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DataStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_STATISTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACTION\" TEXT," + // 1: action
                "\"ACTION_RESULT\" TEXT," + // 2: actionResult
                "\"CURRENT_CONTENT\" TEXT," + // 3: currentContent
                "\"PAGE_CODE\" TEXT," + // 4: pageCode
                "\"PAGE_LEVEL\" TEXT," + // 5: pageLevel
                "\"ACTION_TIME\" TEXT," + // 6: actionTime
                "\"START_TIME\" TEXT," + // 7: startTime
                "\"END_TIME\" TEXT," + // 8: endTime
                "\"APP_VERSION\" TEXT," + // 9: appVersion
                "\"CHANNEL\" TEXT," + // 10: channel
                "\"DEVICE_ID\" TEXT," + // 11: deviceId
                "\"LATITUDE\" TEXT," + // 12: latitude
                "\"LONGITUDE\" TEXT," + // 13: longitude
                "\"MOBILE_VERSION\" TEXT," + // 14: mobileVersion
                "\"NETWORK_TYPE\" TEXT," + // 15: networkType
                "\"IP\" TEXT," + // 16: ip
                "\"SESSION_ID\" TEXT," + // 17: sessionId
                "\"SYS_TYPE\" TEXT," + // 18: sysType
                "\"SYS_VERSION\" TEXT," + // 19: sysVersion
                "\"USER_ID\" TEXT," + // 20: userId
                "\"OTHER\" TEXT);"); // 21: other
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataStatisticsBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }
 
        String actionResult = entity.getActionResult();
        if (actionResult != null) {
            stmt.bindString(3, actionResult);
        }
 
        String currentContent = entity.getCurrentContent();
        if (currentContent != null) {
            stmt.bindString(4, currentContent);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(5, pageCode);
        }
 
        String pageLevel = entity.getPageLevel();
        if (pageLevel != null) {
            stmt.bindString(6, pageLevel);
        }
 
        String actionTime = entity.getActionTime();
        if (actionTime != null) {
            stmt.bindString(7, actionTime);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(8, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(10, appVersion);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(11, channel);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(12, deviceId);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(13, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(14, longitude);
        }
 
        String mobileVersion = entity.getMobileVersion();
        if (mobileVersion != null) {
            stmt.bindString(15, mobileVersion);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(16, networkType);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(17, ip);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(18, sessionId);
        }
 
        String sysType = entity.getSysType();
        if (sysType != null) {
            stmt.bindString(19, sysType);
        }
 
        String sysVersion = entity.getSysVersion();
        if (sysVersion != null) {
            stmt.bindString(20, sysVersion);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(21, userId);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(22, other);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataStatisticsBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }
 
        String actionResult = entity.getActionResult();
        if (actionResult != null) {
            stmt.bindString(3, actionResult);
        }
 
        String currentContent = entity.getCurrentContent();
        if (currentContent != null) {
            stmt.bindString(4, currentContent);
        }
 
        String pageCode = entity.getPageCode();
        if (pageCode != null) {
            stmt.bindString(5, pageCode);
        }
 
        String pageLevel = entity.getPageLevel();
        if (pageLevel != null) {
            stmt.bindString(6, pageLevel);
        }
 
        String actionTime = entity.getActionTime();
        if (actionTime != null) {
            stmt.bindString(7, actionTime);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(8, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(10, appVersion);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(11, channel);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(12, deviceId);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(13, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(14, longitude);
        }
 
        String mobileVersion = entity.getMobileVersion();
        if (mobileVersion != null) {
            stmt.bindString(15, mobileVersion);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(16, networkType);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(17, ip);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(18, sessionId);
        }
 
        String sysType = entity.getSysType();
        if (sysType != null) {
            stmt.bindString(19, sysType);
        }
 
        String sysVersion = entity.getSysVersion();
        if (sysVersion != null) {
            stmt.bindString(20, sysVersion);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(21, userId);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(22, other);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataStatisticsBean readEntity(Cursor cursor, int offset) {
        DataStatisticsBean entity = new DataStatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // action
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actionResult
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currentContent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pageCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pageLevel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // actionTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // startTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // appVersion
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // channel
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deviceId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // latitude
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // longitude
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // mobileVersion
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // networkType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ip
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sessionId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sysType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sysVersion
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // userId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // other
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataStatisticsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAction(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActionResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPageLevel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActionTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChannel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeviceId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLatitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLongitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMobileVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNetworkType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIp(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSessionId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSysType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSysVersion(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOther(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataStatisticsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataStatisticsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DataStatisticsBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
