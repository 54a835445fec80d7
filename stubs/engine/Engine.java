// Stand-in: part of the plain stand-in for the maker's native diagnosis engine and the VCI adapter
// (a device), not the real engine. It drives the app's CDisp* pages from a vehicle description.
package engine;

import app.diagnose.DiagnoseState;

import com.syvilio.tabscanap.bean.diag.CDispDataStreamNewBeanEvent;
import com.syvilio.tabscanap.jni.diagnostic.CDispDataStream;
import com.syvilio.tabscanap.jni.diagnostic.CDispFrame;
import com.syvilio.tabscanap.jni.diagnostic.CDispList;
import com.syvilio.tabscanap.jni.diagnostic.CDispMenu;
import com.syvilio.tabscanap.jni.diagnostic.CDispTrouble;
import com.syvilio.tabscanap.jni.diagnostic.CDispVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.constant.MeterArrays;

import java.util.ArrayList;
import java.util.List;

/**
 * The diagnosis as the engine runs it on its thread: a menu of the vehicle's systems; for the
 * system chosen, the function list (version information, read codes, read and clear codes, live
 * data); a scan of all systems whose result the app turns into a report. Each page blocks in Show
 * until the screen answers with a back flag. Diagnosis type 113 runs the meters' stream instead,
 * type 107 (the freeze frame) a list.
 */
public final class Engine {
    static final int MENU = 1;
    static final int FRAME = 2;
    static final int TROUBLE = 3;
    static final int STREAM = 4;
    static final int METER = 5;
    static final int METER_TYPE = 113;
    static final int LIST = 6;
    static final int FREEZE_TYPE = 107;
    static final int VERSION = 7;

    static final int BACK = 0x030000FF;
    static final int ITEM = 0x02000000;
    static final int FUN = 0x01000000;
    static final int FUN_VERSION = FUN;
    static final int FUN_READ = FUN + 1;
    static final int FUN_READ_CLEAR = FUN + 2;
    static final int FUN_LIVE = FUN + 3;
    static final int SCAN = 0x03000001;
    static final int CLEAR_CODES = 0x03000003;
    static final int FRAME_CLEAR = 0x03000005;

    private Engine() {
    }

    public static void run() {
        Vehicle vehicle = Vehicle.current();
        if (vehicle == null || JNIConstant.VciStatus != 1) {
            return;
        }
        JNIConstant.StrVehicleInfo = vehicle.name;
        if (JNIConstant.DiagnoseType == FREEZE_TYPE) {
            freezeFrame(vehicle);
            return;
        }
        if (JNIConstant.DiagnoseType == METER_TYPE) {
            meter(vehicle);
            return;
        }
        CDispMenu.setData(MENU);
        while (!JNIConstant.IsThreadEnd()) {
            CDispMenu.InitData(MENU, vehicle.name, 0, false);
            for (int i = 0; i < vehicle.systems.size(); i++) {
                CDispMenu.AddItem(MENU, vehicle.systems.get(i).name, ITEM + i);
            }
            int chosen = CDispMenu.Show(MENU) - ITEM;
            if (chosen < 0 || chosen >= vehicle.systems.size()) {
                break;
            }
            frame(vehicle, chosen);
        }
        CDispMenu.resetData(MENU);
    }

    private static void frame(Vehicle vehicle, int current) {
        CDispFrame.setData(FRAME);
        CDispFrame.InitData(FRAME, vehicle.name, 0);
        int group = CDispFrame.AddSystem(FRAME, vehicle.name);
        for (int i = 0; i < vehicle.systems.size(); i++) {
            CDispFrame.AddSubItem(FRAME, group, vehicle.systems.get(i).name, ITEM + i);
        }
        boolean functions = true;
        while (!JNIConstant.IsThreadEnd()) {
            Vehicle.SystemUnit unit = vehicle.systems.get(current);
            CDispFrame.SetFunction(FRAME, !unit.versions.isEmpty(), false, true, !unit.live.isEmpty(), false, false);
            CDispFrame.SetRightVisible(FRAME, functions);
            int flag = CDispFrame.Show(FRAME);
            if (flag == FUN_VERSION) {
                version(unit);
                functions = true;
            } else if (flag == FUN_READ || flag == FUN_READ_CLEAR) {
                trouble(unit, flag == FUN_READ_CLEAR);
                functions = true;
            } else if (flag == FUN_LIVE) {
                live(unit);
                functions = true;
            } else if (flag == SCAN || flag == FRAME_CLEAR) {
                if (flag == FRAME_CLEAR) {
                    for (Vehicle.SystemUnit each : vehicle.systems) {
                        each.codes.clear();
                    }
                }
                scan(vehicle, group);
                functions = false;
            } else if (flag >= ITEM && flag < ITEM + vehicle.systems.size()) {
                current = flag - ITEM;
                functions = true;
            } else if (flag == BACK || JNIConstant.IsThreadEnd()) {
                break;
            }
        }
        CDispFrame.resetData(FRAME);
    }

    private static void scan(Vehicle vehicle, int group) {
        int count = vehicle.systems.size();
        CDispFrame.SetProgress(FRAME, 0, 0);
        CDispFrame.Refresh(FRAME);
        for (int i = 0; i < count && !JNIConstant.IsThreadEnd(); i++) {
            Vehicle.SystemUnit unit = vehicle.systems.get(i);
            int n = unit.codes.size();
            String[] codes = new String[n];
            String[] states = new String[n];
            String[] texts = new String[n];
            for (int c = 0; c < n; c++) {
                codes[c] = unit.codes.get(c).code;
                states[c] = unit.codes.get(c).state;
                texts[c] = unit.codes.get(c).text;
            }
            CDispFrame.SetSubItemResult(FRAME, group, i, n > 0 ? 3 : 1, String.join(", ", codes), codes, states, texts);
            CDispFrame.SetProgress(FRAME, 100f * (i + 1) / count, i + 1 < count ? 0 : 1);
            CDispFrame.Refresh(FRAME);
            pause(100);
        }
    }

    /**
     * The unit's version rows, one group under its name, shown until the screen answers.
     */
    private static void version(Vehicle.SystemUnit unit) {
        CDispVersion.setData(VERSION);
        CDispVersion.InitData(VERSION, "Version information", 0);
        int group = CDispVersion.AddGroup(VERSION, unit.name, "Version information");
        for (Vehicle.Version row : unit.versions) {
            CDispVersion.AddItem(VERSION, group, row.name, row.value);
        }
        CDispVersion.Show(VERSION);
        CDispVersion.resetData(VERSION);
    }

    /**
     * Reads the unit's codes; clearing empties them on the vehicle, so a later read finds none.
     */
    private static void trouble(Vehicle.SystemUnit unit, boolean canClear) {
        CDispTrouble.setData(TROUBLE);
        while (!JNIConstant.IsThreadEnd()) {
            CDispTrouble.InitData(TROUBLE, unit.name, 0, canClear && !unit.codes.isEmpty());
            for (Vehicle.Code code : unit.codes) {
                CDispTrouble.AddItem(TROUBLE, code.code, code.text, code.state, code.help);
            }
            int flag = CDispTrouble.Show(TROUBLE);
            if (flag == CLEAR_CODES && canClear) {
                unit.codes.clear();
            } else if (flag < ITEM || flag >= ITEM + unit.codes.size()) {
                break;
            }
        }
    }

    /**
     * Refreshes the rows the screen asks for until it asks for none.
     */
    private static void live(Vehicle.SystemUnit unit) {
        CDispDataStream.setData(STREAM);
        CDispDataStream.InitData(STREAM, unit.name, 0);
        for (Vehicle.Live row : unit.live) {
            CDispDataStream.AddItems(STREAM, row.name, row.value(), row.unit, row.min, row.max, row.help);
        }
        while (!JNIConstant.IsThreadEnd()) {
            CDispDataStream.Show(STREAM);
            int[] rows = CDispDataStream.GetUpdateItems(STREAM);
            if (rows.length == 0) {
                break;
            }
            pause(500);
            for (int row : rows) {
                if (row < unit.live.size()) {
                    CDispDataStream.SetItemValue(STREAM, row, unit.live.get(row).next());
                }
            }
        }
    }

    /**
     * The meters' stream: the PIDs of all live rows go to JNIConstant.MeterPids, the meter shown
     * (JNIConstant.meterType) picks its PIDs from them, and the picked rows, each with its PID in
     * its id, are refreshed until the screen answers with a back flag (on the stream, or on the
     * page when all pages are cleared).
     */
    private static void meter(Vehicle vehicle) {
        List<Vehicle.Live> all = new ArrayList<>();
        for (Vehicle.SystemUnit unit : vehicle.systems) {
            for (Vehicle.Live row : unit.live) {
                if (row.pid >= 0) {
                    all.add(row);
                }
            }
        }
        short[] pids = new short[all.size()];
        for (int i = 0; i < pids.length; i++) {
            pids[i] = (short) all.get(i).pid;
        }
        JNIConstant.MeterPids = pids;
        short[] picked;
        switch (JNIConstant.meterType) {
            case DARK: picked = MeterArrays.INSTANCE.getDarkMeter(pids); break;
            case LIGHT: picked = MeterArrays.INSTANCE.getLightMeter(pids); break;
            case NUMBER: picked = MeterArrays.INSTANCE.getNumberMeter(pids); break;
            case FUEL: picked = MeterArrays.INSTANCE.getFuelMeter(pids); break;
            default: picked = pids;
        }
        List<Vehicle.Live> rows = new ArrayList<>();
        CDispDataStreamNewBeanEvent stream = new CDispDataStreamNewBeanEvent();
        for (Vehicle.Live row : all) {
            for (short pid : picked) {
                if (pid == row.pid) {
                    rows.add(row);
                    stream.AddItems(row.name, row.unit, row.value(), row.min, row.max);
                    stream.getRowItems().get(rows.size() - 1).setRowItemId(String.format("0000%02X", pid));
                }
            }
        }
        // The screen keeps showing the meter: the page is set up without a jump to a screen.
        CDispDataStream.setData(METER);
        DiagnoseState.INSTANCE.getCache().put(METER, stream);
        while (!rows.isEmpty() && !JNIConstant.IsThreadEnd() && stream.getBackFlag() != BACK) {
            if (CDispDataStream.Show(METER) == BACK) {
                break;
            }
            pause(500);
            for (int i = 0; i < rows.size(); i++) {
                stream.getRowItems().get(i).setRowValue(rows.get(i).next());
            }
        }
        DiagnoseState.INSTANCE.getCache().remove(METER);
        CDispDataStream.resetData(METER);
    }

    /**
     * The freeze frame (a name/value list) of the first system with a code: its live rows as they
     * read when it is asked for, shown until the screen answers.
     */
    private static void freezeFrame(Vehicle vehicle) {
        CDispList.setData(LIST);
        CDispList.InitData(LIST, "Freeze frame", 0, 2);
        CDispList.SetTitle(LIST, new String[]{"Name", "Value"}, new int[]{50, 50});
        for (Vehicle.SystemUnit unit : vehicle.systems) {
            if (!unit.codes.isEmpty()) {
                for (Vehicle.Live row : unit.live) {
                    CDispList.AddItems(LIST, unit.name, new String[]{row.name, row.value(), row.unit});
                }
                break;
            }
        }
        CDispList.Show(LIST);
        CDispList.resetData(LIST);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
