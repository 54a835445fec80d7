/*
 * Static helpers for the car list: a case-insensitive name filter that also tries pinyin, and a
 * confirm step that starts diagnosis for the brand's locally stored car.
 */
package textutil;

import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import app.vehicle.coding.CarLauncher;

/**
 * Car name search and starting a confirmed brand.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True when the car name contains the query, ignoring case, either as written or in pinyin,
     * so "baoma" finds "宝马".
     */
    public static boolean matches(String car, String query) {
        if (car == null || query == null) {
            return false;
        }
        // An empty query is contained in every string, so it matches any non-null car.
        String q = query.toLowerCase();
        if (car.toLowerCase().contains(q)) {
            return true;
        }
        // Reached only when the plain text does not match. For example, car "宝马" with query
        // "BaoMa" gives q "baoma", which the pinyin contains.
        String pinyin = common.StringUtils.toPinyin(car);
        return pinyin != null && pinyin.toLowerCase().contains(q);
    }

    /** Opens the diagnosis of the brand's installed software, if it is installed. */
    public static void onConfirmed(CarBrand brand) {
        if (brand == null) {
            return;
        }
        // The brand's software code finds the local car; when none is found, the call ends without
        // doing anything.
        LocalCar car = VehicleDataUtils.findLocalCarByCode(brand.getSwsncode());
        if (car != null) {
            CarLauncher.selectDiagnoseType(car);
        }
    }
}
