/*
 * Maps OilMore objects to the single-column "oilmore" SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable build DDL strings and run them on the given Database. bindValues
 * writes the entity's viName into statement parameter 1, and the readEntity overloads read it back
 * from the cursor column at the given offset. The table has no primary key, so the key type is
 * Void: getKey, readKey and updateKeyAfterInsert return null, and hasKey returns false.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class OilMoreDao extends AbstractDao<OilMore,Void>{
    /**
     * Table name for greenDAO; the DDL strings below repeat the quoted name literally, so both
     * must change together.
     */
    public static final String TABLENAME="oilmore";
    public OilMoreDao(DaoConfig config){
        super(config);
    }

    public OilMoreDao(DaoConfig config,DaoSession daoSession){
        super(config,daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "oilmore" ..., which
     * does nothing when the table already exists; with false, SQLite raises an error in that case.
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
        // UNIQUE makes a second insert of the same non-null vinname fail with a constraint error;
        // SQLite still allows several NULL values.
        builder.append("\"oilmore\" (\"vinname\" TEXT UNIQUE );");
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
        builder.append("\"oilmore\"");
        db.execSQL(builder.toString());
    }

    @Override
    public final Void updateKeyAfterInsert(OilMore entity,long rowId){
        return null;
    }

    @Override
    public Void getKey(OilMore entity){
        return null;
    }

    @Override
    public final boolean isEntityUpdateable(){
        return true;
    }

    @Override
    public boolean hasKey(OilMore entity){
        return false;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt,OilMore entity){
        // Clearing first means a null viName leaves parameter 1 unbound, so it is written as NULL
        // instead of reusing a value bound for an earlier row.
        stmt.clearBindings();
        String str=entity.getViName();
        if(str!=null){
            stmt.bindString(1,str);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt,OilMore entity){
        stmt.clearBindings();
        String str=entity.getViName();
        if(str!=null){
            stmt.bindString(1,str);
        }
    }

    @Override
    public OilMore readEntity(Cursor cursor,int offset){

        String str;
        int i=offset+0;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        return new OilMore(str);
    }

    @Override
    public void readEntity(Cursor cursor,OilMore entity,int offset){
        String str;
        int i=offset+0;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setViName(str);
    }

    @Override
    public Void readKey(Cursor cursor,int offset){
        return null;
    }

    public static class Properties{
        /**
         * Ordinal 0 matches cursor offset+0 and bind index 1, and the field viName is mapped to
         * the column "vinname".
         */
        public static final Property ViName=new Property(0,String.class,"viName",false,"vinname");
    }
}
