/*
 * Holds two lookup tables, imperial and metric, that map a one-character code to an AccUnitBean
 * made of a unit label, two float values and a printf-style format. loadAccUnits fills both maps
 * at once on its first call, and later calls return at once. Nothing here clears the maps, so
 * callers must call loadAccUnits before reading either one.
 */
package app.diag;

import com.syvilio.tabscanap.bean.diag.AccUnitBean;

import java.util.HashMap;

public final class AccUnitTable {

    /**
     * Both maps get the same ten keys. For 0x05 and 0x06 the two tables differ only in label; for
     * 0x01, 0x03 and 0x04 they also differ in the second float.
     */
    public static final HashMap<Character, AccUnitBean> accUnitsImperial = new HashMap<>();
    public static final HashMap<Character, AccUnitBean> accUnitsMetric = new HashMap<>();

    public static boolean initialized = false;

    /**
     * 初始化并映射对应的单位
     */
    public static void loadAccUnits(){
        if (initialized) {
            return;
        }
        // The flag is raised before any put, so it marks that filling has begun, not that it has
        // finished.
        initialized = true;
        accUnitsImperial.put((char)0x00, new AccUnitBean("G", 0.0f, 1.5f, "%.1f"));
        accUnitsImperial.put((char)0x01, new AccUnitBean("ft", 0.0f, 600.0f, "%.0f"));
        accUnitsImperial.put((char)0x02, new AccUnitBean("s", 0.0f, 20.0f, "%.2f"));
        accUnitsImperial.put((char)0x03, new AccUnitBean("mi", 0.0f, 200.0f, "%.0f"));
        accUnitsImperial.put((char)0x04, new AccUnitBean("mph", 0.0f, 80.0f, "%.0f"));
        accUnitsImperial.put((char)0x05, new AccUnitBean("ft", 0.0f, 60.0f, "%.0f"));
        accUnitsImperial.put((char)0x06, new AccUnitBean("ft", 0.0f, 100.0f, "%.0f"));
        accUnitsImperial.put((char)0x07, new AccUnitBean("°", 0.0f, 360.0f, "%.0f"));
        accUnitsImperial.put((char)0x08, new AccUnitBean("°", -180f, 180.0f, "%.0f"));
        // (char)0xFF is char 255, but a signed byte -1 cast straight to char becomes 0xFFFF and
        // misses this key, so such a byte must be masked with 0xFF first.
        accUnitsImperial.put((char)0xFF, new AccUnitBean("", 0.0f, 1.0f, "%.0f"));
        accUnitsMetric.put((char)0x00, new AccUnitBean("G", 0.0f, 1.5f, "%.1f"));
        accUnitsMetric.put((char)0x01, new AccUnitBean("m", 0.0f, 200.0f, "%.0f"));
        accUnitsMetric.put((char)0x02, new AccUnitBean("s", 0.0f, 20.0f, "%.2f"));
        accUnitsMetric.put((char)0x03, new AccUnitBean("km", 0.0f, 800.0f, "%.0f"));
        accUnitsMetric.put((char)0x04, new AccUnitBean("km/h", 0.0f, 240.0f, "%.0f"));
        accUnitsMetric.put((char)0x05, new AccUnitBean("m", 0.0f, 60.0f, "%.0f"));
        accUnitsMetric.put((char)0x06, new AccUnitBean("m", 0.0f, 100.0f, "%.0f"));
        accUnitsMetric.put((char)0x07, new AccUnitBean("°", 0.0f, 360.0f, "%.0f"));
        accUnitsMetric.put((char)0x08, new AccUnitBean("°", -180.0f, 180.0f, "%.0f"));
        accUnitsMetric.put((char)0xFF, new AccUnitBean("", 0.0f, 1.0f, "%.0f"));
    }
}
