/*
 * Carries one vehicle lookup result: a status block (InfoBean), VIN details (AdditionalBean) and a
 * single ResultBean of model data that nests gearbox, maintenance-cycle and fluid records. Fields
 * are public and read directly, with no accessors apart from the ProductCategoryNameType pair in
 * FluidBean. FluidBean is the only type with behaviour: its compareTo orders fluids by the number
 * that CommonHelper.mapFluidType gives each one.
 */
package com.syvilio.tabscanap.bean.net;

import androidx.annotation.NonNull;

import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

public class VehicleAllBean {
    //公共
    public InfoBean Info;
    public AdditionalBean Additional;

    /**
     * A single ResultBean here, whereas VinGetBean holds a List of its own ResultBean; the nested
     * classes of the two files share names and fields but are separate types, so neither can be
     * assigned to the other.
     */
    public ResultBean Result;

    public static class AdditionalBean {
        public String Vin;
        public String Check;
        public String VinYear; //年款
    }

    public static class InfoBean {
        /**
         * Primitive fields default to false and 0 when never set, so an absent Success reads the
         * same as an explicit false.
         */
        public boolean Success;
        public int Total;
        public int Records;
        public String Desc;
        public String Error;
        public String Details;
        public String Power;
    }

    //车型信息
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
        public GearboxBean gearbox;
        /**
         * Both lists stay null until assigned, so code that loops over them has to allow for that.
         */
        public List<CycleBean> cycle;
        public List<FluidBean> fluid;

        public static class FluidBean implements Comparable<FluidBean>{
            public String LevelId;               //级别
            public String InitialFill;            //首次加注
            public String Refilled;                //补加
            public String FillingVolume;          //加注容量
            public String CyclicFilling;           //循环替换
            public String Grade;                   //等级
            public String ProductCategoryName;    //名称
            public int ProductCategoryNameType;    //名称类型
            public String Specification;           //规格
            public String Ranges;           //等级范围

            public int getProductCategoryNameType() {
                return ProductCategoryNameType;
            }

            public void setProductCategoryNameType(int productCategoryNameType) {
                ProductCategoryNameType = productCategoryNameType;
            }

            @Override
            public int compareTo(@NonNull FluidBean o) {
                return CommonHelper.mapFluidType(this) - CommonHelper.mapFluidType(o);
            }
        }

        public static class CycleBean {
            public String byxmdm; // 保养项目代码
            public String bylx;   // 保养类型
            public String bydz;   // 保养点值
            public String byjg;   // 保养间隔
            public String remake; // 保养说明
        }

        public static class GearboxBean {
            public String atf_ref_std;
            public String atf_replace_cycle;
            public String auto_facade_img;
            public String fangyou_weizhi;
            public String jiekou_weizhi;
            public String jiayou_weizhi;
            public String lvxin_img;
            public String machine_chu_oil_cap; //首次加注量
            public String machine_oil_cap;    //机油容量
            public String machine_xunhuan_jiekou;
            public String xunhj_zd_file;
            public String vidio_url;
            public String atf_replace_url; //ATF更换视频连接
            public String youwei_jiancha;
            public String tj_replace_cycle;  //推荐更换周期
            public String car_uuid;          //车型ID
            public String recode;            //返回
            public String msg;
        }
    }
}
