/*
 * Holds a VIN lookup reply: a status block, the VIN details and a list of model results. Its
 * nested classes match those of VehicleAllBean by name and fields but are distinct types.
 */
package com.syvilio.tabscanap.bean.net;

import java.util.List;

public class VinGetBean {
    public InfoBean Info;
    public AdditionalBean Additional;
    /**
     * A List, so several ResultBean entries can come back together; each has the same 17 string
     * fields as VehicleAllBean.ResultBean, without its gearbox, cycle and fluid data.
     */
    public List<ResultBean> Result;

    public static class InfoBean {
        public boolean Success;
        public int Total;
        public int Records;
        public String Desc;
        public String Error;
        public String Details;
        public String Power;
    }

    public static class AdditionalBean {
        public String Vin;
        public String Check;
        public String VinYear; //年款
    }

    public static class ResultBean {
        public String LevelId;
        public String ChassisCode;
        public String VehicleAttributes;
        public String Brand;
        public String Manufacturers;
        public String Year;
        public String Series;
        public String EmissionStandard;
        public String DriveMode;
        public String TransmissionType;
        public String EngineModel;
        public String Displacement;
        public String Induction;
        public String FuelType;
        public String CombinedFuelConsumption;
        public String VehicleType;
        public String Models;
    }
}
