/*
 * Maps an English trouble record to a PcbuCode for the search list as an RxJava Function, and also
 * offers two static string joins.
 */
package androidx.appcompat.widget;

import com.syvilio.tabscanap.bean.normal.PcbuCode;
import com.syvilio.tabscanap.database.TroubleEn;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns an English trouble code record into the code shown in the search list; also builds the
 * keys and log texts of the push store.
 */
public final class z_2 implements Function<Object, Object> {

    @Override
    public Object apply(Object obj) {
        TroubleEn trouble = (TroubleEn) obj;
        // Only the code, car type, detail and help are copied; other PcbuCode fields keep their
        // defaults.
        PcbuCode code = new PcbuCode();
        code.setCode(trouble.getCode());
        code.setCar_type(trouble.getCar_type());
        code.setTrouble_detail(trouble.getTrouble_detail());
        code.setTrouble_help(trouble.getTrouble_help());
        return code;
    }

    /** The preference key of the stored value with the given index. */
    public static String n(int index) {
        // Index 3 gives the key "extra_value_3".
        return "extra_value_" + index;
    }

    public static String f(String before, int value, String after) {
        // f("v", 2, "x") gives "v2x", and a null text part appears as "null".
        return before + value + after;
    }
}
