package com.evrator.baidaitravel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
  * DAO for table "NEW_PROVINCES_BEAN".
*/
public class NewProvincesBeanDao extends AbstractDao<NewProvincesBean, Long> {

    public static final String TABLENAME = "NEW_PROVINCES_BEAN";

    /**
     * Properties of entity NewProvincesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Provinceid = new Property(1, int.class, "provinceid", false, "PROVINCEID");
        public final static Property Provincename = new Property(2, String.class, "provincename", false, "PROVINCENAME");
    }


    public NewProvincesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NewProvincesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_PROVINCES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROVINCEID\" INTEGER NOT NULL UNIQUE ," + // 1: provinceid
                "\"PROVINCENAME\" TEXT NOT NULL );"); // 2: provincename
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_PROVINCES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewProvincesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProvinceid());
        stmt.bindString(3, entity.getProvincename());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewProvincesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProvinceid());
        stmt.bindString(3, entity.getProvincename());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewProvincesBean readEntity(Cursor cursor, int offset) {
        NewProvincesBean entity = new NewProvincesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // provinceid
            cursor.getString(offset + 2) // provincename
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewProvincesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProvinceid(cursor.getInt(offset + 1));
        entity.setProvincename(cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewProvincesBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewProvincesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(NewProvincesBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
