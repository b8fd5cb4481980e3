package com.evrator.baidaitravel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
  * DAO for table "CITYS_BEAN".
*/
public class CitysBeanDao extends AbstractDao<CitysBean, Long> {

    public static final String TABLENAME = "CITYS_BEAN";

    /**
     * Properties of entity CitysBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Provinceid = new Property(1, int.class, "provinceid", false, "PROVINCEID");
        public final static Property Provincename = new Property(2, String.class, "provincename", false, "PROVINCENAME");
        public final static Property Cityid = new Property(3, int.class, "cityid", false, "CITYID");
        public final static Property Cityname = new Property(4, String.class, "cityname", false, "CITYNAME");
    }


    public CitysBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CitysBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITYS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROVINCEID\" INTEGER NOT NULL ," + // 1: provinceid
                "\"PROVINCENAME\" TEXT NOT NULL ," + // 2: provincename
                "\"CITYID\" INTEGER NOT NULL UNIQUE ," + // 3: cityid
                "\"CITYNAME\" TEXT NOT NULL );"); // 4: cityname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITYS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CitysBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProvinceid());
        stmt.bindString(3, entity.getProvincename());
        stmt.bindLong(4, entity.getCityid());
        stmt.bindString(5, entity.getCityname());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CitysBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProvinceid());
        stmt.bindString(3, entity.getProvincename());
        stmt.bindLong(4, entity.getCityid());
        stmt.bindString(5, entity.getCityname());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CitysBean readEntity(Cursor cursor, int offset) {
        CitysBean entity = new CitysBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // provinceid
            cursor.getString(offset + 2), // provincename
            cursor.getInt(offset + 3), // cityid
            cursor.getString(offset + 4) // cityname
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CitysBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProvinceid(cursor.getInt(offset + 1));
        entity.setProvincename(cursor.getString(offset + 2));
        entity.setCityid(cursor.getInt(offset + 3));
        entity.setCityname(cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CitysBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CitysBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(CitysBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
