/*
 * Maps ContactUserBean objects to rows of the CONTACT_USER_BEAN table through greenDAO. Binding
 * uses slot ordinal plus one, and reading uses cursor column offset plus ordinal. Most columns are
 * nullable text, so writing skips null strings and reading turns SQL NULL back into null. Only the
 * two int fields and contactLUID are required, and contactLUID is unique across rows. The _id key
 * is null for a new entity and is filled from the row id after insert.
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
  * DAO for table "CONTACT_USER_BEAN".
*/
public class ContactUserBeanDao extends AbstractDao<ContactUserBean, Long> {

    public static final String TABLENAME = "CONTACT_USER_BEAN";

    /**
     * Properties of entity ContactUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The eleven ordinals give each column's position; ContactLUID, ordinal 10, is read from
         * offset + 10 and bound to slot 11.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContactName = new Property(1, String.class, "contactName", false, "CONTACT_NAME");
        public final static Property ContactPhone = new Property(2, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property ContactFirstLetter = new Property(3, String.class, "contactFirstLetter", false, "CONTACT_FIRST_LETTER");
        public final static Property ContactPinyin = new Property(4, String.class, "contactPinyin", false, "CONTACT_PINYIN");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property ContactType = new Property(6, int.class, "contactType", false, "CONTACT_TYPE");
        public final static Property ContactCrcValue = new Property(7, String.class, "contactCrcValue", false, "CONTACT_CRC_VALUE");
        public final static Property ExtraOne = new Property(8, String.class, "extraOne", false, "EXTRA_ONE");
        public final static Property ExtraTwo = new Property(9, String.class, "extraTwo", false, "EXTRA_TWO");
        public final static Property ContactLUID = new Property(10, String.class, "contactLUID", false, "CONTACT_LUID");
    }


    public ContactUserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ContactUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so repeated setup can skip a table
        // that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only STATE, CONTACT_TYPE and CONTACT_LUID carry NOT NULL; inserting a second row with a
        // CONTACT_LUID value already stored breaks the UNIQUE constraint and the insert fails.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTACT_NAME\" TEXT," + // 1: contactName
                "\"CONTACT_PHONE\" TEXT," + // 2: contactPhone
                "\"CONTACT_FIRST_LETTER\" TEXT," + // 3: contactFirstLetter
                "\"CONTACT_PINYIN\" TEXT," + // 4: contactPinyin
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"CONTACT_TYPE\" INTEGER NOT NULL ," + // 6: contactType
                "\"CONTACT_CRC_VALUE\" TEXT," + // 7: contactCrcValue
                "\"EXTRA_ONE\" TEXT," + // 8: extraOne
                "\"EXTRA_TWO\" TEXT," + // 9: extraTwo
                "\"CONTACT_LUID\" TEXT NOT NULL UNIQUE );"); // 10: contactLUID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactUserBean entity) {
        // Slots keep old values until cleared, so this call makes every null field skipped below
        // land as NULL instead of a previous contact's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null name leaves slot 2 unbound, which stores NULL; the same pattern covers each
        // nullable text field below.
        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(2, contactName);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(3, contactPhone);
        }
 
        String contactFirstLetter = entity.getContactFirstLetter();
        if (contactFirstLetter != null) {
            stmt.bindString(4, contactFirstLetter);
        }
 
        String contactPinyin = entity.getContactPinyin();
        if (contactPinyin != null) {
            stmt.bindString(5, contactPinyin);
        }
        // state and contactType come back as int, so they have no null case and are bound as longs
        // on every call.
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getContactType());
 
        String contactCrcValue = entity.getContactCrcValue();
        if (contactCrcValue != null) {
            stmt.bindString(8, contactCrcValue);
        }
 
        String extraOne = entity.getExtraOne();
        if (extraOne != null) {
            stmt.bindString(9, extraOne);
        }
 
        String extraTwo = entity.getExtraTwo();
        if (extraTwo != null) {
            stmt.bindString(10, extraTwo);
        }
        // contactLUID is bound without a null check, matching its NOT NULL column; it must be set
        // before an insert or update.
        stmt.bindString(11, entity.getContactLUID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactUserBean entity) {
        // Same slot order as the DatabaseStatement version; a change to one must be made to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(2, contactName);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(3, contactPhone);
        }
 
        String contactFirstLetter = entity.getContactFirstLetter();
        if (contactFirstLetter != null) {
            stmt.bindString(4, contactFirstLetter);
        }
 
        String contactPinyin = entity.getContactPinyin();
        if (contactPinyin != null) {
            stmt.bindString(5, contactPinyin);
        }
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getContactType());
 
        String contactCrcValue = entity.getContactCrcValue();
        if (contactCrcValue != null) {
            stmt.bindString(8, contactCrcValue);
        }
 
        String extraOne = entity.getExtraOne();
        if (extraOne != null) {
            stmt.bindString(9, extraOne);
        }
 
        String extraTwo = entity.getExtraTwo();
        if (extraTwo != null) {
            stmt.bindString(10, extraTwo);
        }
        stmt.bindString(11, entity.getContactLUID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; a SQL NULL there gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactUserBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first so that SQL NULL becomes null; the int
        // columns are read with getInt directly, since their columns are NOT NULL.
        ContactUserBean entity = new ContactUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contactName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contactPhone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contactFirstLetter
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contactPinyin
            cursor.getInt(offset + 5), // state
            cursor.getInt(offset + 6), // contactType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contactCrcValue
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extraOne
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // extraTwo
            cursor.getString(offset + 10) // contactLUID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactUserBean entity, int offset) {
        // Overwrites every field of an existing instance in the same column order, so no field
        // keeps a stale value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContactName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContactPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContactFirstLetter(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContactPinyin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setContactType(cursor.getInt(offset + 6));
        entity.setContactCrcValue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtraOne(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExtraTwo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContactLUID(cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContactUserBean entity, long rowId) {
        // The new row id becomes the entity's id; after this, hasKey returns true and getKey
        // returns that id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContactUserBean entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ContactUserBean entity) {
        // False for an entity whose id has neither been set nor assigned by an insert; the entity
        // itself must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
