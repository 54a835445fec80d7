/*
 * Adapts the tech edition's ProBrand selection to the shared coding flow. A base bean is built
 * from the goods alone, and the brand's identifiers are then copied over it. ensureVehicleLib
 * hands the finished bean to CodingDiagHelper's file check, so it should be called with a bean
 * from createCodingBean.
 */
package app.vehicle.coding;

import com.syvilio.tabscanap.bean.net.ProBrand;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;

/**
 * Coding entry of the tech edition, whose chosen car is a ProBrand: builds the coding bean from it
 * and the goods, and makes sure the car's coding library is there (CodingDiagHelper).
 */
public final class CodingDiagUtils {

    public static CodingDiagBean createCodingBean(ProBrand brand, ProGoods goods) {
        // null is passed where a car would go, so every car field of the bean comes from brand
        // below.
        CodingDiagBean bean = CodingDiagHelper.buildCodingBean(null, goods);
        // With a null brand, the bean keeps only what buildCodingBean set from the goods.
        if (brand != null) {
            bean.setBrandId(brand.getBrandId());
            bean.setBrandName(brand.getBrandName());
            bean.setModelId(brand.getModelId());
            // The model name comes from getModel, and the VIN below comes from getVinCode.
            bean.setModelName(brand.getModel());
            bean.setYearId(brand.getYearId());
            bean.setYear(brand.getYear());
            bean.setVin(brand.getVinCode());
            bean.setVersionId(brand.getVersionId());
            bean.setSoftwareId(brand.getSoftwareId());
            bean.setBrandIdent(brand.getBrandIdent());
        }
        return bean;
    }

    /** Downloads the car's coding library when it is missing or old, else starts coding if asked. */
    public static void ensureVehicleLib(CodingDiagBean bean) {
        CodingDiagHelper.checkCodingFile(bean);
    }
}
