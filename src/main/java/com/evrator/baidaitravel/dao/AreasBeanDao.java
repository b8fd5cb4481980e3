/*
 * Maps AreasBean objects to rows of the AREAS_BEAN table through greenDAO. Properties fixes the
 * order of the seven columns, and the other methods depend on it: bindValues writes the entity
 * into statement slot ordinal plus one, and the readEntity methods read cursor column offset plus
 * ordinal. The primary key is the _id column; a new entity has a null id until
 * updateKeyAfterInsert copies in the row id SQLite assigned.
 */
package com.evrator.baidaitravel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
  * DAO for table "AREAS_BEAN".
*/
public class AreasBeanDao extends AbstractDao<AreasBean, Long> {

    public static final String TABLENAME = "AREAS_BEAN";

    /**
     * Properties of entity AreasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table; for example Cityid, ordinal 3, is
         * read from cursor column offset + 3 and bound to statement slot 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Provinceid = new Property(1, int.class, "provinceid", false, "PROVINCEID");
        public final static Property Provincename = new Property(2, String.class, "provincename", false, "PROVINCENAME");
        public final static Property Cityid = new Property(3, int.class, "cityid", false, "CITYID");
        public final static Property Cityname = new Property(4, String.class, "cityname", false, "CITYNAME");
        public final static Property Areaid = new Property(5, int.class, "areaid", false, "AREAID");
        public final static Property Areaname = new Property(6, String.class, "areaname", false, "AREANAME");
    }


    public AreasBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AreasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AREAID is UNIQUE, so inserting a second row with an areaid already stored fails on the
        // constraint; every column except _id is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AREAS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROVINCEID\" INTEGER NOT NULL ," + // 1: provinceid
                "\"PROVINCENAME\" TEXT NOT NULL ," + // 2: provincename
                "\"CITYID\" INTEGER NOT NULL ," + // 3: cityid
                "\"CITYNAME\" TEXT NOT NULL ," + // 4: cityname
                "\"AREAID\" INTEGER NOT NULL UNIQUE ," + // 5: areaid
                "\"AREANAME\" TEXT NOT NULL );"); // 6: areaname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREAS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreasBean entity) {
        // Clearing first matters because the statement is reused: when id is null, slot 1 stays
        // NULL instead of keeping the last bound id, and SQLite then picks a new row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProvinceid());
        // The name strings are bound without a null check, matching their NOT NULL columns, so
        // they must be set before an insert or update.
        stmt.bindString(3, entity.getProvincename());
        stmt.bindLong(4, entity.getCityid());
        stmt.bindString(5, entity.getCityname());
        stmt.bindLong(6, entity.getAreaid());
        stmt.bindString(7, entity.getAreaname());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AreasBean entity) {
        // Same binding as the DatabaseStatement version above; the two must keep the same slot
        // order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProvinceid());
        stmt.bindString(3, entity.getProvincename());
        stmt.bindLong(4, entity.getCityid());
        stmt.bindString(5, entity.getCityname());
        stmt.bindLong(6, entity.getAreaid());
        stmt.bindString(7, entity.getAreaname());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AreasBean readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column, which lets it be read from a wider
        // result set; with offset 2, areaname comes from column 8.
        AreasBean entity = new AreasBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // provinceid
            cursor.getString(offset + 2), // provincename
            cursor.getInt(offset + 3), // cityid
            cursor.getString(offset + 4), // cityname
            cursor.getInt(offset + 5), // areaid
            cursor.getString(offset + 6) // areaname
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AreasBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProvinceid(cursor.getInt(offset + 1));
        entity.setProvincename(cursor.getString(offset + 2));
        entity.setCityid(cursor.getInt(offset + 3));
        entity.setCityname(cursor.getString(offset + 4));
        entity.setAreaid(cursor.getInt(offset + 5));
        entity.setAreaname(cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AreasBean entity, long rowId) {
        // Writing the row id back makes hasKey true for this entity, so later updates and deletes
        // address the row just inserted.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AreasBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AreasBean entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
