// Stand-in: part of the plain stand-in for the maker's native diagnosis engine and the VCI adapter
// (a device), not the real engine. It reads a small vehicle description instead of a car.
package engine;

import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The described vehicle, read from vehicle.json in the vehicle's folder (JNIConstant.VehiclePath)
 * or from the file named by the system property "engine.vehicle":
 * <pre>
 * { "name": "Demo 1.6", "vin": "WDEMO000000000001", "voltage": 12.6,
 *   "systems": [ { "name": "Engine",
 *                  "codes": [ { "code": "P0301", "text": "Cylinder 1 misfire", "state": "Current" } ],
 *                  "live":  [ { "name": "Engine speed", "unit": "rpm", "min": "0", "max": "8000",
 *                               "values": [ "780", "805" ],
 *                               "pid": 12 } ],
 *                  "versions": [ { "name": "Software version", "value": "SW 1.02" } ] } ],
 *   "readiness": [ { "name": "Misfire", "value": "Complete" } ],
 *   "mode6": [ { "id": "$21", "name": "Catalyst B1", "component": "TID $91",
 *                "min": "0.10", "max": "", "value": "0.12", "unit": "ratio" } ],
 *   "protocol": "ISO 15765-4 CAN (11 bit, 500 kbps)", "milDistance": "0",
 *   "steps": [ { "title": "Odometer", "prompt": "Mileage (km)", "mask": "######" },
 *              { "title": "Fuel type", "prompt": "Fuel", "values": [ "Petrol", "Diesel" ] } ],
 *   "coding": "the coding data that a backup holds",
 *   "expert": { "title": "Injector coding",
 *               "items": [ { "prompt": "Injector class", "value": "A", "values": [ "A", "B" ] },
 *                          { "prompt": "Injector 1 code", "value": "00000000" } ] } }
 * </pre>
 * Live values are given in turns: each refresh shows the next one. Cleared codes stay cleared for
 * as long as the process lives, as on a car.
 */
public final class Vehicle {

    public static final class Code {
        public final String code;
        public final String text;
        public final String state;
        public final String help;

        Code(JSONObject o) {
            code = o.optString("code");
            text = o.optString("text");
            state = o.optString("state");
            help = o.optString("help");
        }
    }

    public static final class Live {
        public final String name;
        public final String unit;
        public final String min;
        public final String max;
        public final String help;
        /** The OBD PID (mode 01) the row answers, or -1; the meters show the rows that have one. */
        public final int pid;
        private final List<String> values = new ArrayList<>();
        private int turn;

        Live(JSONObject o) {
            name = o.optString("name");
            unit = o.optString("unit");
            min = o.optString("min");
            max = o.optString("max");
            help = o.optString("help");
            pid = o.optInt("pid", -1);
            JSONArray array = o.optJSONArray("values");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    values.add(array.optString(i));
                }
            } else {
                values.add(o.optString("value"));
            }
        }

        public String value() {
            return values.get(turn % values.size());
        }

        public String next() {
            turn++;
            return value();
        }
    }

    public static final class Version {
        public final String name;
        public final String value;

        Version(JSONObject o) {
            this(o.optString("name"), o.optString("value"));
        }

        Version(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * A mode 6 test: its monitor id, name and component, its limits (empty for none) and the value
     * measured, in its unit.
     */
    public static final class Test {
        public final String id;
        public final String name;
        public final String component;
        public final String min;
        public final String max;
        public final String value;
        public final String unit;

        Test(JSONObject o) {
            id = o.optString("id");
            name = o.optString("name");
            component = o.optString("component");
            min = o.optString("min");
            max = o.optString("max");
            value = o.optString("value");
            unit = o.optString("unit");
        }
    }

    /**
     * A step the diagnosis asks the user for: a value typed in, or one of the values to choose;
     * an item of the expert list has its value too.
     */
    public static final class Step {
        public final String title;
        public final String prompt;
        public final String mask;
        /** The value on the car, which a coding program's Settings writes. */
        public String value;
        public final List<String> values = new ArrayList<>();

        Step(JSONObject o) {
            title = o.optString("title");
            prompt = o.optString("prompt");
            mask = o.optString("mask");
            value = o.optString("value");
            JSONArray array = o.optJSONArray("values");
            for (int i = 0; array != null && i < array.length(); i++) {
                values.add(array.optString(i));
            }
        }
    }

    public static final class SystemUnit {
        public final String name;
        public final List<Code> codes = new ArrayList<>();
        public final List<Live> live = new ArrayList<>();
        public final List<Version> versions = new ArrayList<>();

        SystemUnit(JSONObject o) {
            name = o.optString("name");
            JSONArray c = o.optJSONArray("codes");
            for (int i = 0; c != null && i < c.length(); i++) {
                codes.add(new Code(c.optJSONObject(i)));
            }
            JSONArray l = o.optJSONArray("live");
            for (int i = 0; l != null && i < l.length(); i++) {
                live.add(new Live(l.optJSONObject(i)));
            }
            JSONArray v = o.optJSONArray("versions");
            for (int i = 0; v != null && i < v.length(); i++) {
                versions.add(new Version(v.optJSONObject(i)));
            }
        }
    }

    public final String name;
    public final String vin;
    public final double voltage;
    public final List<SystemUnit> systems = new ArrayList<>();
    public final List<Version> readiness = new ArrayList<>();
    public final List<Test> mode6 = new ArrayList<>();
    /** The OBD protocol the car answers on, and the distance (km) driven with the lamp (MIL) on. */
    public final String protocol;
    public final String milDistance;
    public final List<Step> steps = new ArrayList<>();
    /** The coding data; a restore writes the backup's data back. */
    public String coding;
    /** The expert list of an expert coding run: its caption and items. */
    public final String expertTitle;
    public final List<Step> expert = new ArrayList<>();

    private static Vehicle loaded;
    private static File loadedFrom;
    private static long loadedModified;

    Vehicle(JSONObject o) {
        name = o.optString("name");
        vin = o.optString("vin");
        voltage = o.optDouble("voltage", 12.0);
        JSONArray s = o.optJSONArray("systems");
        for (int i = 0; s != null && i < s.length(); i++) {
            systems.add(new SystemUnit(s.optJSONObject(i)));
        }
        JSONArray r = o.optJSONArray("readiness");
        for (int i = 0; r != null && i < r.length(); i++) {
            readiness.add(new Version(r.optJSONObject(i)));
        }
        JSONArray m = o.optJSONArray("mode6");
        for (int i = 0; m != null && i < m.length(); i++) {
            mode6.add(new Test(m.optJSONObject(i)));
        }
        JSONArray t = o.optJSONArray("steps");
        for (int i = 0; t != null && i < t.length(); i++) {
            steps.add(new Step(t.optJSONObject(i)));
        }
        coding = o.optString("coding");
        JSONObject e = o.optJSONObject("expert");
        expertTitle = e == null ? "" : e.optString("title");
        JSONArray items = e == null ? null : e.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            expert.add(new Step(items.optJSONObject(i)));
        }
        protocol = o.optString("protocol");
        milDistance = o.optString("milDistance");
    }

    /**
     * The description for the vehicle set up now, or null when there is none; it is read again when
     * its file is another or has changed (another car plugged in).
     */
    public static synchronized Vehicle current() {
        File file = new File(JNIConstant.VehiclePath == null ? "" : JNIConstant.VehiclePath, "vehicle.json");
        if (!file.isFile() && System.getProperty("engine.vehicle") != null) {
            file = new File(System.getProperty("engine.vehicle"));
        }
        if (!file.isFile()) {
            return null;
        }
        if (!file.equals(loadedFrom) || file.lastModified() != loadedModified) {
            try {
                loaded = new Vehicle(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                loadedFrom = file;
                loadedModified = file.lastModified();
            } catch (java.io.IOException | JSONException e) {
                return null;
            }
        }
        return loaded;
    }
}
