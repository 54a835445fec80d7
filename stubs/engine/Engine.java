// Stand-in: part of the plain stand-in for the maker's native diagnosis engine and the VCI adapter
// (a device), not the real engine. It drives the app's CDisp* pages from a vehicle description.
package engine;

import com.syvilio.tabscanap.jni.diagnostic.CDispDataStream;
import com.syvilio.tabscanap.jni.diagnostic.CDispFrame;
import com.syvilio.tabscanap.jni.diagnostic.CDispMenu;
import com.syvilio.tabscanap.jni.diagnostic.CDispTrouble;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

/**
 * The diagnosis as the engine runs it on its thread: a menu of the vehicle's systems; for the
 * system chosen, the function list (read codes, read and clear codes, live data); a scan of all
 * systems whose result the app turns into a report. Each page blocks in Show until the screen
 * answers with a back flag.
 */
public final class Engine {
    static final int MENU = 1;
    static final int FRAME = 2;
    static final int TROUBLE = 3;
    static final int STREAM = 4;

    static final int BACK = 0x030000FF;
    static final int ITEM = 0x02000000;
    static final int FUN = 0x01000000;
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
            CDispFrame.SetFunction(FRAME, false, false, true, !unit.live.isEmpty(), false, false);
            CDispFrame.SetRightVisible(FRAME, functions);
            int flag = CDispFrame.Show(FRAME);
            if (flag == FUN_READ || flag == FUN_READ_CLEAR) {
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

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
