/*
 * Persists PreReport objects in the PRE_REPORT SQLite table through greenDAO's AbstractDao, keyed
 * by the Long _id column. createTable and dropTable issue the DDL. The two bindValues overloads
 * copy the eighteen fields into statement parameters 1 to 18 in column order, and the readEntity
 * overloads and readKey read them back by position from a cursor offset. When an entity without an
 * id is inserted, SQLite assigns the row id and updateKeyAfterInsert writes it back. For this to
 * work, the column order in CREATE TABLE, the bind indexes, the cursor offsets and the Properties
 * ordinals must all agree.
 */
package com.syvilio.tabscanap.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class PreReportDao extends AbstractDao<PreReport,Long>{
    /**
     * Table name for greenDAO; the DDL strings below repeat it literally.
     */
    public static final String TABLENAME="PRE_REPORT";

    public PreReportDao(DaoConfig config){
        super(config);
    }

    public PreReportDao(DaoConfig config,DaoSession daoSession){
        super(config,daoSession);
    }

    /**
     * ifNotExists true adds IF NOT EXISTS, so calling this on an existing table does nothing;
     * false makes SQLite fail if the table already exists.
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
        // This column order defines the positions used everywhere else: _id 0, items 1, time 2, up
        // to vincode 9, then fault 10, state 11, and sncode 12 through advice 17. Declaring _id as
        // INTEGER PRIMARY KEY makes it the SQLite row id, so a NULL there gets a new id assigned
        // on insert.
        builder.append("\"PRE_REPORT\" (\"_id\" INTEGER PRIMARY KEY ,\"items\" TEXT,\"time\" TEXT,\"image\" TEXT,\"carowner\" TEXT,\"licenseplate\" TEXT,\"carname\" TEXT,\"mileage\" TEXT,\"technician\" TEXT,\"vincode\" TEXT,\"fault\" INTEGER NOT NULL ,\"state\" INTEGER NOT NULL ,\"sncode\" TEXT,\"recordlist\" TEXT,\"paths\" TEXT,\"positions\" TEXT,\"positionnames\" TEXT,\"advice\" TEXT);");
        db.execSQL(builder.toString());
    }

    /**
     * ifExists true makes dropping a missing table a no-op; false makes SQLite raise an error in
     * that case.
     */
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
        builder.append("\"PRE_REPORT\"");
        db.execSQL(builder.toString());
    }

    @Override
    public Long getKey(PreReport entity){
        if(entity!=null){
            return entity.getId();
        }
        return null;
    }

    @Override
    public final boolean isEntityUpdateable(){
        return true;
    }

    @Override
    public boolean hasKey(PreReport entity){
        boolean bool;
        if(entity.getId()!=null){
            bool=true;
        }else{
            bool=false;
        }
        return bool;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt,PreReport entity){
        // Clearing stale bindings first means each null field below stays unbound and is written
        // as NULL, rather than keeping the previous row's value.
        stmt.clearBindings();
        Long id=entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns a fresh row id on insert.
        if(id!=null){
            stmt.bindLong(1,id.longValue());
        }
        String str=entity.getItems();
        if(str!=null){
            stmt.bindString(2,str);
        }
        str=entity.getCreateTime();
        if(str!=null){
            stmt.bindString(3,str);
        }
        str=entity.getImage();
        if(str!=null){
            stmt.bindString(4,str);
        }
        str=entity.getCarowner();
        if(str!=null){
            stmt.bindString(5,str);
        }
        str=entity.getLicenseplate();
        if(str!=null){
            stmt.bindString(6,str);
        }
        str=entity.getCarname();
        if(str!=null){
            stmt.bindString(7,str);
        }
        str=entity.getMileage();
        if(str!=null){
            stmt.bindString(8,str);
        }
        str=entity.getTechnician();
        if(str!=null){
            stmt.bindString(9,str);
        }
        str=entity.getVincode();
        if(str!=null){
            stmt.bindString(10,str);
        }
        // fault and state are primitives in NOT NULL columns, so they are bound without a null
        // check.
        stmt.bindLong(11,entity.getFault());
        stmt.bindLong(12,entity.getState());
        str=entity.getSncode();
        if(str!=null){
            stmt.bindString(13,str);
        }
        str=entity.getRecordlist();
        if(str!=null){
            stmt.bindString(14,str);
        }
        str=entity.getPaths();
        if(str!=null){
            stmt.bindString(15,str);
        }
        str=entity.getPositions();
        if(str!=null){
            stmt.bindString(16,str);
        }
        str=entity.getPositionnames();
        if(str!=null){
            stmt.bindString(17,str);
        }
        str=entity.getAdvice();
        if(str!=null){
            stmt.bindString(18,str);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt,PreReport entity){
        stmt.clearBindings();
        Long id=entity.getId();
        if(id!=null){
            stmt.bindLong(1,id.longValue());
        }
        String str=entity.getItems();
        if(str!=null){
            stmt.bindString(2,str);
        }
        str=entity.getCreateTime();
        if(str!=null){
            stmt.bindString(3,str);
        }
        str=entity.getImage();
        if(str!=null){
            stmt.bindString(4,str);
        }
        str=entity.getCarowner();
        if(str!=null){
            stmt.bindString(5,str);
        }
        str=entity.getLicenseplate();
        if(str!=null){
            stmt.bindString(6,str);
        }
        str=entity.getCarname();
        if(str!=null){
            stmt.bindString(7,str);
        }
        str=entity.getMileage();
        if(str!=null){
            stmt.bindString(8,str);
        }
        str=entity.getTechnician();
        if(str!=null){
            stmt.bindString(9,str);
        }
        str=entity.getVincode();
        if(str!=null){
            stmt.bindString(10,str);
        }
        stmt.bindLong(11,(long)entity.getFault());
        stmt.bindLong(12,(long)entity.getState());
        str=entity.getSncode();
        if(str!=null){
            stmt.bindString(13,str);
        }
        str=entity.getRecordlist();
        if(str!=null){
            stmt.bindString(14,str);
        }
        str=entity.getPaths();
        if(str!=null){
            stmt.bindString(15,str);
        }
        str=entity.getPositions();
        if(str!=null){
            stmt.bindString(16,str);
        }
        str=entity.getPositionnames();
        if(str!=null){
            stmt.bindString(17,str);
        }
        str=entity.getAdvice();
        if(str!=null){
            stmt.bindString(18,str);
        }
    }

    @Override
    public PreReport readEntity(Cursor cursor,int offset){

        Long id;
        String items;
        String createTime;
        String image;
        String carowner;
        String licenseplate;
        String carname;
        String mileage;
        String technician;
        String vincode;
        String sncode;
        String recordlist;
        String paths;
        String positions;
        String positionnames;
        String advice;
        // i equals the starting offset; after this first read, offset itself is advanced in place
        // for the remaining columns.
        int i=offset+0;
        if(cursor.isNull(i)){
            id=null;
        }else{
            id=Long.valueOf(cursor.getLong(i));
        }
        offset+=1;
        if(cursor.isNull(offset)){
            items=null;
        }else{
            items=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            createTime=null;
        }else{
            createTime=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            image=null;
        }else{
            image=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            carowner=null;
        }else{
            carowner=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            licenseplate=null;
        }else{
            licenseplate=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            carname=null;
        }else{
            carname=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            mileage=null;
        }else{
            mileage=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            technician=null;
        }else{
            technician=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            vincode=null;
        }else{
            vincode=cursor.getString(offset);
        }
        // At this point offset points at vincode (start+9), so fault and state come from start+10
        // and start+11. For example, with a starting offset of 0, vincode is column 9, fault is 10
        // and state is 11. Both are read without isNull checks because their columns are NOT NULL.
        int fault=cursor.getInt(offset+1);
        int state=cursor.getInt(offset+2);
        // Skips past vincode, fault and state so the next read lands on sncode at start+12.
        offset+=3;
        if(cursor.isNull(offset)){
            sncode=null;
        }else{
            sncode=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            recordlist=null;
        }else{
            recordlist=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            paths=null;
        }else{
            paths=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            positions=null;
        }else{
            positions=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            positionnames=null;
        }else{
            positionnames=cursor.getString(offset);
        }
        offset+=1;
        if(cursor.isNull(offset)){
            advice=null;
        }else{
            advice=cursor.getString(offset);
        }
        // Arguments are passed in column order, matching the parameter order of the PreReport
        // constructor.
        return new PreReport(id,items,createTime,image,carowner,licenseplate,carname,mileage,technician,vincode,fault,state,sncode,recordlist,paths,positions,positionnames,advice);
    }

    @Override
    public void readEntity(Cursor cursor,PreReport entity,int offset){
        String str;
        int i=offset+0;
        Long id;
        if(cursor.isNull(i)){
            id=null;
        }else{
            id=Long.valueOf(cursor.getLong(i));
        }
        entity.setId(id);
        i=offset+1;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setItems(str);
        i=offset+2;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setCreateTime(str);
        i=offset+3;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setImage(str);
        i=offset+4;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setCarowner(str);
        i=offset+5;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setLicenseplate(str);
        i=offset+6;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setCarname(str);
        i=offset+7;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setMileage(str);
        i=offset+8;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setTechnician(str);
        i=offset+9;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setVincode(str);
        // Read without null checks because both columns are NOT NULL.
        entity.setFault(cursor.getInt(offset+10));
        entity.setState(cursor.getInt(offset+11));
        i=offset+12;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setSncode(str);
        i=offset+13;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setRecordlist(str);
        i=offset+14;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setPaths(str);
        i=offset+15;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setPositions(str);
        i=offset+16;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setPositionnames(str);
        i=offset+17;
        if(cursor.isNull(i)){
            str=null;
        }else{
            str=cursor.getString(i);
        }
        entity.setAdvice(str);
    }

    @Override
    public Long readKey(Cursor cursor,int offset){
        Long id;
        offset+=0;
        if(cursor.isNull(offset)){
            id=null;
        }else{
            id=Long.valueOf(cursor.getLong(offset));
        }
        return id;
    }

    @Override
    public final Long updateKeyAfterInsert(PreReport entity,long rowId){
        entity.setId(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Each ordinal matches the column position in createTable. The first boolean argument marks Id
     * as the primary key, and CreateTime maps to the column "time" rather than one matching its
     * field name.
     */
    public static class Properties{
        public static final Property Advice=new Property(17,String.class,"advice",false,"advice");
        public static final Property CreateTime=new Property(2,String.class,"createTime",false,"time");
        public static final Property Carname=new Property(6,String.class,"carname",false,"carname");
        public static final Property Carowner=new Property(4,String.class,"carowner",false,"carowner");
        public static final Property Fault=new Property(10,Integer.TYPE,"fault",false,"fault");
        public static final Property Id=new Property(0,Long.class,"id",true,"_id");
        public static final Property Image=new Property(3,String.class,"image",false,"image");
        public static final Property Items=new Property(1,String.class,"items",false,"items");
        public static final Property Licenseplate=new Property(5,String.class,"licenseplate",false,"licenseplate");
        public static final Property Mileage=new Property(7,String.class,"mileage",false,"mileage");
        public static final Property Paths=new Property(14,String.class,"paths",false,"paths");
        public static final Property Positionnames=new Property(16,String.class,"positionnames",false,"positionnames");
        public static final Property Positions=new Property(15,String.class,"positions",false,"positions");
        public static final Property Recordlist=new Property(13,String.class,"recordlist",false,"recordlist");
        public static final Property Sncode=new Property(12,String.class,"sncode",false,"sncode");
        public static final Property State=new Property(11,Integer.TYPE,"state",false,"state");
        public static final Property Technician=new Property(8,String.class,"technician",false,"technician");
        public static final Property Vincode=new Property(9,String.class,"vincode",false,"vincode");

    }
}
