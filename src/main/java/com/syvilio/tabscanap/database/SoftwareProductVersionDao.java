/*
 * Maps SoftwareProductVersion objects to rows of the SOFTWARE_PRODUCT_VERSION SQLite table through
 * greenDAO's AbstractDao, which calls the overrides here when it inserts, updates and loads. The
 * 29 columns are described four times: by the Property ordinals, by the column order in
 * createTable, by the 1-based bind positions in both bindValues overloads, and by the 0-based
 * cursor offsets in both readEntity overloads. A column that is added, removed or moved must
 * change in all four places at once. Writes go from the entity through bindValues into a
 * statement. Reads go from a cursor row through readKey or readEntity back into an entity, and
 * updateKeyAfterInsert copies the new row id into the entity after an insert.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class SoftwareProductVersionDao extends AbstractDao<SoftwareProductVersion, Long> {

    /**
     * The DAO uses this table name; createTable and dropTable repeat the same name as a quoted
     * literal, so a rename has to change all three.
     */
    public static final String TABLENAME = "SOFTWARE_PRODUCT_VERSION";

    /**
     * Properties of entity SoftwareProductVersion, mapping fields to column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals the cursor offset and is one
         * less than the bind position; e.g. Name has ordinal 1, is read at offset + 1 and is bound
         * at position 2. Id is the only property flagged as primary key (the true argument) and
         * maps to "_id", the INTEGER PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Summary = new Property(2, String.class, "summary", false, "SUMMARY");
        public final static Property Addition = new Property(3, String.class, "addition", false, "ADDITION");
        public final static Property ForCarPdfUrl = new Property(4, String.class, "forCarPdfUrl", false, "FOR_CAR_PDF_URL");
        public final static Property DescPdfUrl = new Property(5, String.class, "descPdfUrl", false, "DESC_PDF_URL");
        public final static Property ContentPdfUrl = new Property(6, String.class, "contentPdfUrl", false, "CONTENT_PDF_URL");
        public final static Property Image = new Property(7, String.class, "image", false, "IMAGE");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
        /**
         * Properties of primitive type (int size, process, state, verstate and the boolean flags)
         * map to NOT NULL columns, so they are always bound and read without a null check;
         * VersionCode is an Integer and stays nullable like the Strings.
         */
        public final static Property Size = new Property(9, int.class, "size", false, "SIZE");
        public final static Property VersionNo = new Property(10, String.class, "versionNo", false, "VERSION_NO");
        public final static Property VersionCode = new Property(11, Integer.class, "versionCode", false, "VERSION_CODE");
        public final static Property CreatedDate = new Property(12, String.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(13, String.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Process = new Property(14, int.class, "process", false, "PROCESS");
        /**
         * Boolean properties are stored in INTEGER columns as 1 for true and 0 for false.
         */
        public final static Property IsDownload = new Property(15, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property State = new Property(16, int.class, "state", false, "STATE");
        public final static Property Verstate = new Property(17, int.class, "verstate", false, "VERSTATE");
        public final static Property IsBind = new Property(18, boolean.class, "isBind", false, "IS_BIND");
        public final static Property IsVisible = new Property(19, boolean.class, "isVisible", false, "IS_VISIBLE");
        public final static Property NoBean = new Property(20, boolean.class, "noBean", false, "NO_BEAN");
        public final static Property Pinyin = new Property(21, String.class, "pinyin", false, "PINYIN");
        public final static Property SnCode = new Property(22, String.class, "snCode", false, "SN_CODE");
        public final static Property SwCode = new Property(23, String.class, "swCode", false, "SW_CODE");
        public final static Property Price = new Property(24, String.class, "price", false, "PRICE");
        public final static Property DollarPrice = new Property(25, String.class, "dollarPrice", false, "DOLLAR_PRICE");
        public final static Property ProductId = new Property(26, String.class, "ProductId", false, "PRODUCT_ID");
        public final static Property NameEN = new Property(27, String.class, "nameEN", false, "NAME_EN");
        public final static Property IsService = new Property(28, boolean.class, "isService", false, "IS_SERVICE");
    }


    /**
     * Builds the DAO from a table configuration alone, with no session attached.
     */
    public SoftwareProductVersionDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO attached to a DaoSession, which the base class keeps for session-level
     * operations.
     */
    public SoftwareProductVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so running against a database that already has the
        // table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must follow the Property ordinals, because the bind positions and
        // cursor offsets below count columns in this order; the NOT NULL columns are exactly those
        // backed by primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SOFTWARE_PRODUCT_VERSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SUMMARY\" TEXT," + // 2: summary
                "\"ADDITION\" TEXT," + // 3: addition
                "\"FOR_CAR_PDF_URL\" TEXT," + // 4: forCarPdfUrl
                "\"DESC_PDF_URL\" TEXT," + // 5: descPdfUrl
                "\"CONTENT_PDF_URL\" TEXT," + // 6: contentPdfUrl
                "\"IMAGE\" TEXT," + // 7: image
                "\"URL\" TEXT," + // 8: url
                "\"SIZE\" INTEGER NOT NULL ," + // 9: size
                "\"VERSION_NO\" TEXT," + // 10: versionNo
                "\"VERSION_CODE\" INTEGER," + // 11: versionCode
                "\"CREATED_DATE\" TEXT," + // 12: createdDate
                "\"UPDATED_DATE\" TEXT," + // 13: updatedDate
                "\"PROCESS\" INTEGER NOT NULL ," + // 14: process
                "\"IS_DOWNLOAD\" INTEGER NOT NULL ," + // 15: isDownload
                "\"STATE\" INTEGER NOT NULL ," + // 16: state
                "\"VERSTATE\" INTEGER NOT NULL ," + // 17: verstate
                "\"IS_BIND\" INTEGER NOT NULL ," + // 18: isBind
                "\"IS_VISIBLE\" INTEGER NOT NULL ," + // 19: isVisible
                "\"NO_BEAN\" INTEGER NOT NULL ," + // 20: noBean
                "\"PINYIN\" TEXT," + // 21: pinyin
                "\"SN_CODE\" TEXT," + // 22: snCode
                "\"SW_CODE\" TEXT," + // 23: swCode
                "\"PRICE\" TEXT," + // 24: price
                "\"DOLLAR_PRICE\" TEXT," + // 25: dollarPrice
                "\"PRODUCT_ID\" TEXT," + // 26: ProductId
                "\"NAME_EN\" TEXT," + // 27: nameEN
                "\"IS_SERVICE\" INTEGER NOT NULL );"); // 28: isService
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; true makes
        // the call safe to repeat.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOFTWARE_PRODUCT_VERSION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SoftwareProductVersion entity) {
        // Resetting all parameters to NULL first matters because statements are reused: a null
        // field is skipped below, and without the reset it would keep the value bound for the
        // previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which lets SQLite choose the row id for the
            // INTEGER PRIMARY KEY column on insert.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }

        String addition = entity.getAddition();
        if (addition != null) {
            stmt.bindString(4, addition);
        }

        String forCarPdfUrl = entity.getForCarPdfUrl();
        if (forCarPdfUrl != null) {
            stmt.bindString(5, forCarPdfUrl);
        }

        String descPdfUrl = entity.getDescPdfUrl();
        if (descPdfUrl != null) {
            stmt.bindString(6, descPdfUrl);
        }

        String contentPdfUrl = entity.getContentPdfUrl();
        if (contentPdfUrl != null) {
            stmt.bindString(7, contentPdfUrl);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
        // Size is a primitive int and is always bound; position 10 is its ordinal 9 plus one.
        stmt.bindLong(10, entity.getSize());

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(11, versionNo);
        }

        Integer versionCode = entity.getVersionCode();
        if (versionCode != null) {
            // The Integer is unboxed and widened to long only when present; a null versionCode
            // stays SQL NULL from clearBindings.
            stmt.bindLong(12, versionCode);
        }

        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(13, createdDate);
        }

        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(14, updatedDate);
        }
        stmt.bindLong(15, entity.getProcess());
        // Each boolean is written as 1L or 0L, e.g. isDownload true binds 1 at position 16;
        // readEntity turns any nonzero value back into true.
        stmt.bindLong(16, entity.getIsDownload() ? 1L : 0L);
        stmt.bindLong(17, entity.getState());
        stmt.bindLong(18, entity.getVerstate());
        stmt.bindLong(19, entity.getIsBind() ? 1L : 0L);
        stmt.bindLong(20, entity.getIsVisible() ? 1L : 0L);
        stmt.bindLong(21, entity.getNoBean() ? 1L : 0L);

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(22, pinyin);
        }

        String snCode = entity.getSnCode();
        if (snCode != null) {
            stmt.bindString(23, snCode);
        }

        String swCode = entity.getSwCode();
        if (swCode != null) {
            stmt.bindString(24, swCode);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(25, price);
        }

        String dollarPrice = entity.getDollarPrice();
        if (dollarPrice != null) {
            stmt.bindString(26, dollarPrice);
        }

        String ProductId = entity.getProductId();
        if (ProductId != null) {
            stmt.bindString(27, ProductId);
        }

        String nameEN = entity.getNameEN();
        if (nameEN != null) {
            stmt.bindString(28, nameEN);
        }
        // isService, ordinal 28, takes the last position, 29, and that position must match the
        // parameter count of the statement being filled.
        stmt.bindLong(29, entity.getIsService() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SoftwareProductVersion entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }

        String addition = entity.getAddition();
        if (addition != null) {
            stmt.bindString(4, addition);
        }

        String forCarPdfUrl = entity.getForCarPdfUrl();
        if (forCarPdfUrl != null) {
            stmt.bindString(5, forCarPdfUrl);
        }

        String descPdfUrl = entity.getDescPdfUrl();
        if (descPdfUrl != null) {
            stmt.bindString(6, descPdfUrl);
        }

        String contentPdfUrl = entity.getContentPdfUrl();
        if (contentPdfUrl != null) {
            stmt.bindString(7, contentPdfUrl);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(8, image);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
        stmt.bindLong(10, entity.getSize());

        String versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindString(11, versionNo);
        }

        Integer versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindLong(12, versionCode);
        }

        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(13, createdDate);
        }

        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(14, updatedDate);
        }
        stmt.bindLong(15, entity.getProcess());
        stmt.bindLong(16, entity.getIsDownload() ? 1L : 0L);
        stmt.bindLong(17, entity.getState());
        stmt.bindLong(18, entity.getVerstate());
        stmt.bindLong(19, entity.getIsBind() ? 1L : 0L);
        stmt.bindLong(20, entity.getIsVisible() ? 1L : 0L);
        stmt.bindLong(21, entity.getNoBean() ? 1L : 0L);

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(22, pinyin);
        }

        String snCode = entity.getSnCode();
        if (snCode != null) {
            stmt.bindString(23, snCode);
        }

        String swCode = entity.getSwCode();
        if (swCode != null) {
            stmt.bindString(24, swCode);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(25, price);
        }

        String dollarPrice = entity.getDollarPrice();
        if (dollarPrice != null) {
            stmt.bindString(26, dollarPrice);
        }

        String ProductId = entity.getProductId();
        if (ProductId != null) {
            stmt.bindString(27, ProductId);
        }

        String nameEN = entity.getNameEN();
        if (nameEN != null) {
            stmt.bindString(28, nameEN);
        }
        stmt.bindLong(29, entity.getIsService() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this table's columns start in the cursor row, so the key sits at
        // offset + 0; isNull is checked first because getLong cannot report a NULL and would turn
        // a missing key into a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SoftwareProductVersion readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity with the 29-argument constructor in ordinal order. Nullable
        // columns become null when the cursor holds NULL. NOT NULL columns are read directly, and
        // booleans come from getShort != 0, so a stored 1 (or any other nonzero value) gives true.
        SoftwareProductVersion entity = new SoftwareProductVersion(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // summary
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // addition
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // forCarPdfUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // descPdfUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contentPdfUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
                cursor.getInt(offset + 9), // size
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // versionNo
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // versionCode
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createdDate
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updatedDate
                cursor.getInt(offset + 14), // process
                cursor.getShort(offset + 15) != 0, // isDownload
                cursor.getInt(offset + 16), // state
                cursor.getInt(offset + 17), // verstate
                cursor.getShort(offset + 18) != 0, // isBind
                cursor.getShort(offset + 19) != 0, // isVisible
                cursor.getShort(offset + 20) != 0, // noBean
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // pinyin
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // snCode
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // swCode
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // price
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // dollarPrice
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // ProductId
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // nameEN
                cursor.getShort(offset + 28) != 0 // isService
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SoftwareProductVersion entity, int offset) {
        // The id is also overwritten, and set to null if the row's _id is NULL, so the instance
        // ends up keyed exactly as the row is.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSummary(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddition(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setForCarPdfUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescPdfUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContentPdfUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Size, process, state and verstate are read with getInt and no null check, relying on
        // their NOT NULL columns.
        entity.setSize(cursor.getInt(offset + 9));
        entity.setVersionNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVersionCode(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCreatedDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdatedDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProcess(cursor.getInt(offset + 14));
        // getShort(...) != 0 maps 0 to false and any nonzero value to true, matching the 1/0
        // written by bindValues.
        entity.setIsDownload(cursor.getShort(offset + 15) != 0);
        entity.setState(cursor.getInt(offset + 16));
        entity.setVerstate(cursor.getInt(offset + 17));
        entity.setIsBind(cursor.getShort(offset + 18) != 0);
        entity.setIsVisible(cursor.getShort(offset + 19) != 0);
        entity.setNoBean(cursor.getShort(offset + 20) != 0);
        entity.setPinyin(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSnCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSwCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPrice(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDollarPrice(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setProductId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setNameEN(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsService(cursor.getShort(offset + 28) != 0);
    }
    
    @Override
    public final Long updateKeyAfterInsert(SoftwareProductVersion entity, long rowId) {
        // Stores the row id returned by the SQLite insert as the entity's id and also returns it
        // as the key; e.g. an insert that yields rowId 42 sets id 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SoftwareProductVersion entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SoftwareProductVersion entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws
        // NullPointerException; an entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, telling the base class that entities of this type may be updated and
        // refreshed in place rather than treated as read-only.
        return true;
    }

}
