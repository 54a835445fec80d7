/*
 * Keeps two static tables, imperial and metric, that map a short sensor id to a MeterUnitBean with
 * a unit label, two numbers, a printf-style format and, for most ids, a pair of mipmap icons.
 * getMeterUnits checks the current unit setting, makes sure both tables are filled through
 * loadMeterUnits, and returns one of them. getUnitLabel separately turns an id into a localized
 * name string. The maps and the initialized flag are shared static state: loadMeterUnits fills
 * them once, and reset empties them so the next getMeterUnits rebuilds them.
 */
package app.diag;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.MeterUnitBean;
import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.UnitUtils;

import java.util.HashMap;

public final class MeterUnitTable {

    /**
     * Keys are boxed Shorts, so lookups must pass a short. get(0x0D) with an int literal autoboxes
     * to Integer and returns null, and the 0xFFFF entry is stored under (short) -1.
     */
    public static final HashMap<Short, MeterUnitBean> meterUnitsImperial = new HashMap<>();
    /**
     * Holds the same 21 ids as the imperial table; per id, only the label, the two numbers and,
     * for 0x33 and 0x6F, the format differ.
     */
    public static final HashMap<Short, MeterUnitBean> meterUnitsMetric = new HashMap<>();

    /**
     * Public, and set only by loadMeterUnits and reset. While it is true, loadMeterUnits does
     * nothing, even if the maps were emptied some other way.
     */
    public static boolean initialized = false;

    /**
     * Returns the live static map, not a copy, so any change a caller makes to it is seen by every
     * later caller until reset.
     */
    public static HashMap<Short, MeterUnitBean> getMeterUnits() {
        // Calling equals on the constant means a null unit setting does not throw. It falls
        // through to the metric table, as does any value other than TYPE_EN.
        if(UnitType.TYPE_EN.equals(UnitUtils.getUnit())){
            // Loading fills both tables together, so switching units later needs no reload.
            MeterUnitTable.loadMeterUnits();
            return meterUnitsImperial;
        } else {
            MeterUnitTable.loadMeterUnits();
            return meterUnitsMetric;
        }
    }

    /**
     * Case values are the decimal forms of the tables' hex keys: 47 is 0x2F and 157 is 0x9D. Some
     * table ids have no case, so getUnitLabel((short) 0x33), that is 51, returns an empty string,
     * as does (short) 0xFFFF, that is -1.
     */
    public static String getUnitLabel(short sid){
        // This is a switch expression on a short, so each case constant must fit in a short, and
        // every id not listed lands on default.
        int ressId = switch (sid) {
            case 4 -> R.string.engine_load;
            case 10 -> R.string.fuel_pressure;
            case 11 -> R.string.intake;
            case 12 -> R.string.engine_speed;
            case 13 -> R.string.speed;
            case 14 -> R.string.timing_advance;
            case 15 -> R.string.intake_temp;

            case 17 -> R.string.throttle;
            case 47 -> R.string.fuel_level;
            case 68 -> R.string.air_fuel;
            case 70 -> R.string.ambient_temp;
            case 92 -> R.string.oil_temp;
            case 94 -> R.string.fuel_rate;
            case 103 -> R.string.coolant_temp;
            case 104 -> R.string.intake_temp;
            case 111 -> R.string.turbo;
            case 157 -> R.string.fuel_rate;

            // Ids 15 and 104 share one label, as do 94 and 157, and 5 and 103.
            case 5 -> R.string.coolant_temp;
            // Zero marks "no label". Android never assigns 0 as a resource id, so it cannot clash
            // with a real string.
            default -> 0;
        };
        // The label is fetched on every call rather than stored in the tables.
        return ressId==0?"":CommonHelper.getString2(ressId);
    }

    /**
     * 初始化并映射对应的单位
     */
    public static void loadMeterUnits(){
        // This guard turns repeat calls into cheap no-ops, which getMeterUnits relies on because
        // it calls loadMeterUnits on every request.
        if(initialized){
            return;
        }
        // The flag is raised before any put, so it marks that filling has begun, not that it has
        // finished.
        initialized = true;
//        meterUnitsImperial
//            0004,"Engine Load" 类型需要强转成short
        meterUnitsImperial.put((short) 0x04, new MeterUnitBean("%", 0, 100, "%.0f", R.mipmap.ic_meter_dark_engine_load, R.mipmap.ic_meter_dark_engine_load));
//            0005,"Coolant Temp"
        meterUnitsImperial.put((short) 0x05, new MeterUnitBean("℉", 100, 250, "%.0f", R.mipmap.ic_meter_dark_coolant_temp,R.mipmap.ic_meter_light_coolant_temp));
//            000A,"Fuel Pressure"
        meterUnitsImperial.put((short) 0x0A, new MeterUnitBean("bar", 0, 10, "%.1f", R.mipmap.ic_meter_dark_fuel_pressure,R.mipmap.ic_meter_light_fuel_pressure));
//            000B,"Intake Pressure"
        meterUnitsImperial.put((short) 0x0B, new MeterUnitBean("bar", 0, 3, "%.1f", R.mipmap.ic_meter_dark_intake,R.mipmap.ic_meter_light_intake));
//            000D,"Speed"
        meterUnitsImperial.put((short) 0x0D, new MeterUnitBean("mph", 0, 120, "%.0f"));
//            000C,"Engine Speed"
        meterUnitsImperial.put((short) 0x0C, new MeterUnitBean("rpm", 0, 10000, "%.0f"));
//            000E,"Timing Advance"
        meterUnitsImperial.put((short) 0x0E, new MeterUnitBean("°", -64, 64, "%.0f", R.mipmap.ic_meter_dark_timing_advance,R.mipmap.ic_meter_light_timing_advance));
//            000F,"Intake Temp"
        meterUnitsImperial.put((short) 0x0F, new MeterUnitBean("℉", 0, 300, "%.0f", R.mipmap.ic_meter_dark_intake_temp,R.mipmap.ic_meter_light_intake_temp));
//            0011,"Throttle"
        meterUnitsImperial.put((short) 0x11, new MeterUnitBean("%", 0, 100, "%.0f", R.mipmap.ic_meter_dark_throttle,R.mipmap.ic_meter_light_throttle));
//            002F,"Fuel Level"
        meterUnitsImperial.put((short) 0x2F, new MeterUnitBean("%", 0, 100, "%.0f", R.mipmap.ic_meter_dark_fuel_level,R.mipmap.ic_meter_light_fuel_level));
//            0033,"Barometric"
        meterUnitsImperial.put((short) 0x33, new MeterUnitBean("bar", 0, 14, "%.1f", R.mipmap.ic_meter_dark_barometric,R.mipmap.ic_meter_light_barometric));
//            0042,"Voltage"
        meterUnitsImperial.put((short) 0x42, new MeterUnitBean("V", 8, 18, "%.1f", R.mipmap.ic_meter_dark_voltage,R.mipmap.ic_meter_light_voltage));
//            0044,"Air/fuel"
        meterUnitsImperial.put((short) 0x44, new MeterUnitBean("", 8, 18, "%.0f", R.mipmap.ic_meter_dark_air_fuel,R.mipmap.ic_meter_light_air_fiel));
//            0046,"Amb.Temp"
        meterUnitsImperial.put((short) 0x46, new MeterUnitBean("℉", 0, 120, "%.0f", R.mipmap.ic_meter_dark_ambient_temp,R.mipmap.ic_meter_light_ambient_temp));
//            005C,"Oil Temp"
        meterUnitsImperial.put((short) 0x5C, new MeterUnitBean("℉", 100, 250, "%.0f", R.mipmap.ic_meter_dark_oil_temp,R.mipmap.ic_meter_light_oil_temp));
//            005E,"Engine Fuel Rate"
        meterUnitsImperial.put((short) 0x5E, new MeterUnitBean("gal/h", 0, 80, "%.1f", R.mipmap.ic_meter_dark_fuel_rate,R.mipmap.ic_meter_light_fuel_rate));
//            0067,"Coolant Temp"
        meterUnitsImperial.put((short) 0x67, new MeterUnitBean("℉", 100, 250, "%.0f", R.mipmap.ic_meter_dark_coolant_temp,R.mipmap.ic_meter_light_coolant_temp));
//            0068,"Intake Temp"
        meterUnitsImperial.put((short) 0x68, new MeterUnitBean("℉", 0, 300, "%.0f", R.mipmap.ic_meter_dark_intake_temp,R.mipmap.ic_meter_light_intake_temp));
//            006F,"Turbo"
        meterUnitsImperial.put((short) 0x6F, new MeterUnitBean("bar", -1, 2, "%.1f", R.mipmap.ic_meter_dark_turbo,R.mipmap.ic_meter_light_turbo));
//            009D,"Engine Fuel Rate"
        meterUnitsImperial.put((short) 0x9D, new MeterUnitBean("gal/h", 0, 80, "%.1f", R.mipmap.ic_meter_dark_fuel_rate,R.mipmap.ic_meter_light_fuel_rate));
//            FFFF,""
        meterUnitsImperial.put((short) 0xFFFF, new MeterUnitBean("", 0, 1, "%.0f"));

//        meterUnitsMetric
//            0004,"Engine Load" 类型需要强转成short
        meterUnitsMetric.put((short) 0x04, new MeterUnitBean("%", 0, 100, "%.0f", R.mipmap.ic_meter_dark_engine_load, R.mipmap.ic_meter_dark_engine_load));
//            0005,"Coolant Temp"
        meterUnitsMetric.put((short) 0x05, new MeterUnitBean("℃", 60, 140, "%.0f", R.mipmap.ic_meter_dark_coolant_temp,R.mipmap.ic_meter_light_coolant_temp));
//            000A,"Fuel Pressure"
        meterUnitsMetric.put((short) 0x0A, new MeterUnitBean("kPa", 0, 1000, "%.1f", R.mipmap.ic_meter_dark_fuel_pressure,R.mipmap.ic_meter_light_fuel_pressure));
//            000B,"Intake Pressure"
        meterUnitsMetric.put((short) 0x0B, new MeterUnitBean("kPa", 0, 300, "%.1f", R.mipmap.ic_meter_dark_intake,R.mipmap.ic_meter_light_intake));
//            000D,"Speed"
        meterUnitsMetric.put((short) 0x0D, new MeterUnitBean("km/h", 0, 240, "%.0f"));
//            000C,"Engine Speed"
        meterUnitsMetric.put((short) 0x0C, new MeterUnitBean("rpm", 0, 10000, "%.0f"));
//            000E,"Timing Advance"
        meterUnitsMetric.put((short) 0x0E, new MeterUnitBean("°", -64, 64, "%.0f", R.mipmap.ic_meter_dark_timing_advance,R.mipmap.ic_meter_light_timing_advance));
//            000F,"Intake Temp"
        meterUnitsMetric.put((short) 0x0F, new MeterUnitBean("℃", -30, 150, "%.0f", R.mipmap.ic_meter_dark_intake_temp,R.mipmap.ic_meter_light_intake_temp));
//            0011,"Throttle"
        meterUnitsMetric.put((short) 0x11, new MeterUnitBean("%", 0, 100, "%.0f", R.mipmap.ic_meter_dark_throttle,R.mipmap.ic_meter_light_throttle));
//            002F,"Fuel Level"
        meterUnitsMetric.put((short) 0x2F, new MeterUnitBean("%", 0, 100, "%.0f", R.mipmap.ic_meter_dark_fuel_level,R.mipmap.ic_meter_light_fuel_level));
//            0033,"Barometric"
        meterUnitsMetric.put((short) 0x33, new MeterUnitBean("psi", 8, 18, "%.0f", R.mipmap.ic_meter_dark_barometric,R.mipmap.ic_meter_light_barometric));
//            0042,"Voltage"
        meterUnitsMetric.put((short) 0x42, new MeterUnitBean("V", 8, 18, "%.1f", R.mipmap.ic_meter_dark_voltage,R.mipmap.ic_meter_light_voltage));
//            0044,"Air/fuel"
        meterUnitsMetric.put((short) 0x44, new MeterUnitBean("", 8, 18, "%.0f", R.mipmap.ic_meter_dark_air_fuel,R.mipmap.ic_meter_light_air_fiel));
//            0046,"Amb.Temp"
        meterUnitsMetric.put((short) 0x46, new MeterUnitBean("℃", -30, 50, "%.0f", R.mipmap.ic_meter_dark_ambient_temp,R.mipmap.ic_meter_light_ambient_temp));
//            005C,"Oil Temp"
        meterUnitsMetric.put((short) 0x5C, new MeterUnitBean("℃", 50, 170, "%.0f", R.mipmap.ic_meter_dark_oil_temp,R.mipmap.ic_meter_light_oil_temp));
//            005E,"Engine Fuel Rate"
        meterUnitsMetric.put((short) 0x5E, new MeterUnitBean("L/h", 0, 40, "%.1f", R.mipmap.ic_meter_dark_fuel_rate,R.mipmap.ic_meter_light_fuel_rate));
//            0067,"Coolant Temp"
        meterUnitsMetric.put((short) 0x67, new MeterUnitBean("℃", 60, 140, "%.0f", R.mipmap.ic_meter_dark_coolant_temp,R.mipmap.ic_meter_light_coolant_temp));
//            0068,"Intake Temp"
        meterUnitsMetric.put((short) 0x68, new MeterUnitBean("℃", -30, 150, "%.0f", R.mipmap.ic_meter_dark_intake_temp,R.mipmap.ic_meter_light_intake_temp));
//            006F,"Turbo"
        meterUnitsMetric.put((short) 0x6F, new MeterUnitBean("psi", -15, 30, "%.0f", R.mipmap.ic_meter_dark_turbo,R.mipmap.ic_meter_light_turbo));
//            009D,"Engine Fuel Rate"
        meterUnitsMetric.put((short) 0x9D, new MeterUnitBean("L/h", 0, 40, "%.1f", R.mipmap.ic_meter_dark_fuel_rate,R.mipmap.ic_meter_light_fuel_rate));
//            FFFF,""
        meterUnitsMetric.put((short) 0xFFFF, new MeterUnitBean("", 0, 1, "%.0f"));

    }

    /**
     * 清空缓存的数据单位，下次使用时重新加载
     */
    public static void reset() {
        // Clears entries rather than replacing the maps, because the fields are final and callers
        // may hold the returned references. Those references see empty maps until the next load
        // refills the same objects.
        meterUnitsImperial.clear();
        meterUnitsMetric.clear();
        // Without clearing the flag, the guard in loadMeterUnits would leave the maps empty for
        // good; with it, the next getMeterUnits refills both.
        initialized = false;
    }
}
