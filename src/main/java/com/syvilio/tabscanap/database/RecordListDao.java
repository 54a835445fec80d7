/*
 * Maps RecordList objects to the two-column RECORD_LIST table through greenDAO's AbstractDao.
 * bindValues puts vin in parameter 1 and recordListString in parameter 2, and the readEntity
 * overloads read the same two columns back from offset and offset+1. The table has no primary key,
 * so the key type is Void: getKey, readKey and updateKeyAfterInsert return null, and hasKey
 * returns false.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class RecordListDao extends AbstractDao<RecordList,Void>{
    public static final String TABLENAME="RECORD_LIST";

    public RecordListDao(DaoConfig config){
        super(config);
    }

    public RecordListDao(DaoConfig config,DaoSession daoSession){
        super(config,daoSession);
    }

    /**
     * ifNotExists true adds IF NOT EXISTS, so an existing table is left alone; false makes SQLite
     * raise an error if the table exists.
     */
    public static void createTable(Database db,boolean ifNotExists){
        String str;
        StringBuilder builder=new StringBuilder();
        builder.append("CREATE TABLE ");
        if(ifNotExists){
            str="IF NOT EXISTS ";
        }else{
            str="";
        }
        builder.append(str);
        // VIN is UNIQUE, so inserting a second row with the same non-null VIN fails with a
        // constraint error; RECORD_LIST_STRING has no constraint.
        builder.append("\"RECORD_LIST\" (\"VIN\" TEXT UNIQUE ,\"RECORD_LIST_STRING\" TEXT);");
        db.execSQL(builder.toString());
    }

    public static void dropTable(Database db,boolean ifExists){
        String str;
        StringBuilder builder=new StringBuilder();
        builder.append("DROP TABLE ");
        if(ifExists){
            str="IF EXISTS ";
        }else{
            str="";
        }
        builder.append(str);
        builder.append("\"RECORD_LIST\"");
        db.execSQL(builder.toString());
    }

    @Override
    public final Void updateKeyAfterInsert(RecordList entity,long rowId){
        return null;
    }

    @Override
    public Void getKey(RecordList entity){
        return null;
    }

    @Override
    public final boolean isEntityUpdateable(){
        return true;
    }

    @Override
    public boolean hasKey(RecordList entity){
        return false;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt,RecordList entity){
        // Clearing first means a null vin or recordListString stays unbound and is stored as NULL,
        // rather than as a value left over from an earlier row.
        stmt.clearBindings();
        String str=entity.getVin();
        if(str!=null){
            stmt.bindString(1,str);
        }
        str=entity.getRecordListString();
        if(str!=null){
            stmt.bindString(2,str);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt,RecordList entity){
        stmt.clearBindings();
        String str=entity.getVin();
        if(str!=null){
            stmt.bindString(1,str);
        }
        str=entity.getRecordListString();
        if(str!=null){
            stmt.bindString(2,str);
        }
    }

    /**
     * Column 0 holds the vin and column 1 the record list string, each read relative to offset and
     * turned into null when the cell is NULL.
     */
    @Override
    public RecordList readEntity(Cursor cursor,int offset){
        String recordListString;

        String vin;
        int i=offset+0;
        if(cursor.isNull(i)){
            vin=null;
        }else{
            vin=cursor.getString(i);
        }
        i=offset+1;
        if(cursor.isNull(i)){
            recordListString=null;
        }else{
            recordListString=cursor.getString(i);
        }
        // vin comes first here, matching both the column order and the constructor's parameter
        // order.
        return new RecordList(vin,recordListString);
    }

    @Override
    public void readEntity(Cursor cursor,RecordList entity,int offset){
        String str;
        int i=offset+0;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setVin(str);
        i=offset+1;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setRecordListString(str);
    }

    @Override
    public Void readKey(Cursor cursor,int offset){
        return null;
    }

    public static class Properties{
        /**
         * Ordinals 1 and 0 equal the cursor offsets and are one less than the bind indexes used
         * above.
         */
        public static final Property RecordListString=new Property(1,String.class,"recordListString",false,"RECORD_LIST_STRING");
        public static final Property Vin=new Property(0,String.class,"vin",false,"VIN");

    }
}
