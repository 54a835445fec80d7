// Stand-in: part of the plain stand-in for the maker's native diagnosis engine and the VCI adapter
// (a device), not the real engine. It drives the app's CDisp* pages from a vehicle description.
package engine;

import app.diagnose.DiagnoseState;

import com.syvilio.tabscanap.bean.diag.CDispDataStreamNewBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispDiagBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.net.FaultsBean;
import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;
import com.syvilio.tabscanap.bean.net.Livedata;
import com.syvilio.tabscanap.bean.net.Readiness;
import com.syvilio.tabscanap.bean.net.VehicleSystem;
import com.syvilio.tabscanap.jni.diagnostic.CDispBackup;
import com.syvilio.tabscanap.jni.diagnostic.CDispDataStream;
import com.syvilio.tabscanap.jni.diagnostic.CDispDiag;
import com.syvilio.tabscanap.jni.diagnostic.CDispFrame;
import com.syvilio.tabscanap.jni.diagnostic.CDispInput;
import com.syvilio.tabscanap.jni.diagnostic.CDispInputExpert;
import com.syvilio.tabscanap.jni.diagnostic.CDispList;
import com.syvilio.tabscanap.jni.diagnostic.CDispListExpert;
import com.syvilio.tabscanap.jni.diagnostic.CDispMenu;
import com.syvilio.tabscanap.jni.diagnostic.CDispMsgBox;
import com.syvilio.tabscanap.jni.diagnostic.CDispOBDReport;
import com.syvilio.tabscanap.jni.diagnostic.CDispSelect;
import com.syvilio.tabscanap.jni.diagnostic.CDispTrouble;
import com.syvilio.tabscanap.jni.diagnostic.CDispVersion;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.constant.MeterArrays;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The diagnosis as the engine runs it on its thread, by the diagnosis type the app set
 * (JNIConstant.DiagnoseType). The vehicle diagnosis (type 1 and the others the app starts with a
 * car): the description's input and select steps, then a menu of the vehicle's systems; for the
 * system chosen, the function list (version information, read codes, read and clear codes, live
 * data); a scan of all systems whose result the app turns into a report (the EOBD model's page asks the
 * engine, which shows its OBD report). The OBD home's types:
 * 103 and 102 (the insurance check's) the OBD scan (a progress box, then the OBD report), 104 the vehicle information, 105 the
 * I/M readiness, 106 the live data of all systems, 107 the freeze frame, 108 the mode 6 tests,
 * 110 the lamp (MIL) state, 111 clearing all codes, 112 the oxygen sensors' rows, 113 the meters'
 * stream. A coding diagnosis (started from the coding screens: its vehicle is under /VehCoding/):
 * the steps (a select step answered by the coding program's Settings or Query sets or reads the car's value and
 * shows again), then the system scan (CDispDiag) with its report and, for a system tapped, its codes;
 * type 303 (expert) the expert list instead of the scan; 301 backs the coding data up, 302 writes a
 * backup back. Each page that waits blocks in Show until the screen answers.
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
    static final int MSG = 8;
    static final int OBD = 9;
    static final int DIAG = 10;
    static final int INPUT = 11;
    static final int SELECT = 12;
    static final int BACKUP = 13;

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
    static final int DIAG_REPORT = 0x03000008;
    static final int DIAG_CLEAR = 0x03000005;
    static final int QUERY = 0x03000011;
    static final int SETTINGS = 0x03000012;

    private Engine() {
    }

    public static void run() {
        Vehicle vehicle = Vehicle.current();
        if (vehicle == null || JNIConstant.VciStatus != 1) {
            return;
        }
        JNIConstant.StrVehicleInfo = "VIN\t" + vehicle.vin + "|Model\t" + vehicle.name;
        Communication.log("Diagnosis " + JNIConstant.DiagnoseType + ": " + vehicle.name);
        switch (JNIConstant.DiagnoseType) {
            case FREEZE_TYPE: freezeFrame(vehicle); return;
            case METER_TYPE: meter(vehicle); return;
            case 102:
            case 103: obdScan(vehicle); return;
            case 104: vehicleInformation(vehicle); return;
            case 105: list("I/M readiness", 1, new String[]{"Name", "Value", "State"}, readiness(vehicle)); return;
            case 106: live(all(vehicle, "")); return;
            case 108: list("Mode 6", 3, new String[]{"Test", "Id", "Component", "Min", "Max", "Value", "Unit", "Result"}, mode6(vehicle)); return;
            case 110: list("MIL", 4, new String[]{"Group", "Name", "Value", "Unit"}, lamps(vehicle)); return;
            case 111: clearCodes(vehicle); return;
            case 112: live(all(vehicle, "O2")); return;
            case 301: backup(vehicle, 0); return;
            case 302: backup(vehicle, 1); return;
            default:
        }
        if (coding()) {
            if (steps(vehicle)) {
                if (JNIConstant.DiagnoseType == EXPERT_TYPE) {
                    expert(vehicle);
                } else {
                    systemScan(vehicle);
                }
            }
            return;
        }
        if (!steps(vehicle)) {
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
            Communication.log("Menu: " + vehicle.systems.get(chosen).name);
            frame(vehicle, chosen);
        }
        CDispMenu.resetData(MENU);
    }

    /**
     * The description's steps: each input asks for a value, each select for a choice; the answers
     * go to the record of inputs (JNIConstant.RecordList) and the log. False when the user backs
     * out of one.
     */
    private static boolean steps(Vehicle vehicle) {
        for (Vehicle.Step step : vehicle.steps) {
            String answer;
            if (step.values.isEmpty()) {
                CDispInput.setData(INPUT);
                CDispInput.InitData(INPUT, step.title, "", 0);
                CDispInput.AddItem(INPUT, step.prompt, "", step.mask, "", "");
                // A car's input page has OK and Cancel; the coding (Pro) input screen adds its own.
                if (!coding()) {
                    CDispInput.AddButton(INPUT, "OK", 0x03000000);
                    CDispInput.AddButton(INPUT, "Cancel", BACK);
                }
                int flag = CDispInput.Show(INPUT);
                answer = CDispInput.GetOneEditValue(INPUT, 0);
                CDispInput.resetData(INPUT);
                if (flag != 0x03000000) {
                    return false;
                }
            } else {
                CDispSelect.setData(SELECT);
                int shown = Math.max(0, step.values.indexOf(step.value));
                int flag;
                int[] chosen;
                // The coding program's Settings writes the choice to the car, its Query reads the car's value: the
                // step shows again with the car's value chosen, until it is answered otherwise.
                do {
                    CDispSelect.InitData(SELECT, step.title, 0, false);
                    CDispSelect.AddItem(SELECT, step.prompt, step.values, shown);
                    flag = CDispSelect.Show(SELECT);
                    chosen = CDispSelect.GetSelects(SELECT, 0);
                    if (flag == SETTINGS && chosen.length > 0) {
                        step.value = step.values.get(chosen[0]);
                        Communication.log(step.prompt + " set: " + step.value);
                    }
                    shown = step.values.indexOf(step.value);
                } while (coding() && (flag == SETTINGS || flag == QUERY) && !JNIConstant.IsThreadEnd());
                CDispSelect.resetData(SELECT);
                // A single choice answers with its bit (1 << index), a confirmed one with OK.
                int index = flag > 0 && flag < FUN ? Integer.numberOfTrailingZeros(flag)
                        : flag == 0x03000000 && chosen.length > 0 ? chosen[0] : -1;
                if (index < 0 || index >= step.values.size() || JNIConstant.IsThreadEnd()) {
                    return false;
                }
                answer = step.values.get(index);
            }
            JNIConstant.RecordList = JNIConstant.RecordList + step.prompt + "=" + answer + ";";
            Communication.log(step.prompt + ": " + answer);
        }
        return true;
    }

    /**
     * The OBD scan of the home page: a progress box over the systems, then the OBD report of
     * their codes and the readiness, shown until the screen answers.
     */
    private static void obdScan(Vehicle vehicle) {
        JNIConstant.VIN_CODE = vehicle.vin;
        CDispMsgBox.setData(MSG);
        int count = vehicle.systems.size();
        for (int i = 0; i < count && !JNIConstant.IsThreadEnd(); i++) {
            CDispMsgBox.InitData(MSG, "OBD", vehicle.systems.get(i).name, false);
            CDispMsgBox.SetOBDCircle(MSG, i + 1, count);
            CDispMsgBox.Show(MSG);
            pause(100);
        }
        CDispMsgBox.resetData(MSG);
        CDispOBDReport.setData(OBD);
        CDispOBDReport.InitData(OBD, "OBD report", 0, report(vehicle));
        Communication.log("OBD report: " + CDispOBDReport.get(OBD).getInspectionObdresultsBean().getFaults_total() + " codes");
        int flag = CDispOBDReport.Show(OBD);
        CDispOBDReport.resetData(OBD);
        if (flag == CLEAR_CODES) {
            erase(vehicle);
            Communication.log("Codes cleared");
        }
    }

    /**
     * The inspection results of the described systems: their codes, current and history, the
     * live rows, the readiness monitors, the lamp and the protocol.
     */
    static InspectionObdresultsBean report(Vehicle vehicle) {
        InspectionObdresultsBean results = new InspectionObdresultsBean();
        results.setStrCaption("OBD report");
        List<VehicleSystem> systems = new ArrayList<>();
        List<Livedata> livedata = new ArrayList<>();
        int total = 0;
        for (Vehicle.SystemUnit unit : vehicle.systems) {
            VehicleSystem system = new VehicleSystem();
            system.setSystem_description(unit.name);
            List<FaultsBean> all = new ArrayList<>();
            List<FaultsBean> current = new ArrayList<>();
            List<FaultsBean> history = new ArrayList<>();
            for (Vehicle.Code code : unit.codes) {
                FaultsBean fault = new FaultsBean();
                fault.setFault_code(code.code);
                fault.setFault_status(code.state);
                fault.setFault_description(code.text);
                all.add(fault);
                ("History".equalsIgnoreCase(code.state) ? history : current).add(fault);
            }
            system.setFaultsAll(all);
            system.setFaults_current(current);
            system.setFaults_historyBean(history);
            for (Vehicle.Live row : unit.live) {
                Livedata live = new Livedata();
                live.setLivedata_name(row.name);
                live.setLivedata_value(row.value());
                live.setLivedata_unit(row.unit);
                live.setLivedata_qualify(within(row.value(), row.min, row.max) == 0 ? 0 : 1);
                livedata.add(live);
            }
            systems.add(system);
            total += all.size();
        }
        List<Readiness> readiness = new ArrayList<>();
        boolean ready = true;
        for (Vehicle.Version monitor : vehicle.readiness) {
            Readiness r = new Readiness();
            r.setReadiness_name(monitor.name);
            r.setReadiness_status(monitor.value);
            // 1 complete, 0 failed, 2 for a monitor the car does not support (neither).
            r.setReadiness_qualify("Complete".equalsIgnoreCase(monitor.value) ? 1
                    : "Not supported".equalsIgnoreCase(monitor.value) ? 2 : 0);
            ready &= r.getReadiness_qualify() != 0;
            readiness.add(r);
        }
        results.setSystem(systems);
        results.setLivedata(livedata);
        results.setReadiness(readiness);
        results.setFaults_total(total);
        results.setProtocol(vehicle.protocol);
        boolean mil = milOn(vehicle);
        results.setMil_status(mil ? "On" : "Off");
        results.setMil_status_int(mil ? 1 : 0);
        // The lamp lights at key on (its bulb check) and stays on after the engine starts while a
        // current code is stored; the car passes with the lamp off and all monitors complete.
        results.setMil_status_key_on_int(1);
        results.setMil_status_engine_start_int(mil ? 1 : 0);
        results.setMil_on_mileage(vehicle.milDistance);
        results.setQualify(ready && !mil ? 1 : 0);
        return results;
    }

    /**
     * 1 when the value lies within its limits (an empty limit is none), 0 when it lies outside, 2
     * when it is not a number.
     */
    private static int within(String value, String min, String max) {
        try {
            double v = Double.parseDouble(value);
            return (min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v <= Double.parseDouble(max)) ? 1 : 0;
        } catch (NumberFormatException e) {
            return 2;
        }
    }

    private static int codeCount(Vehicle vehicle) {
        int count = 0;
        for (Vehicle.SystemUnit unit : vehicle.systems) {
            count += unit.codes.size();
        }
        return count;
    }

    private static boolean milOn(Vehicle vehicle) {
        for (Vehicle.SystemUnit unit : vehicle.systems) {
            for (Vehicle.Code code : unit.codes) {
                if (!"History".equalsIgnoreCase(code.state)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The system scan of a coding diagnosis: each system with its code count as it is reached;
     * when done the screen may ask for the report or to clear all codes, until it answers back.
     */
    private static void systemScan(Vehicle vehicle) {
        CDispDiag.setData(DIAG);
        while (!JNIConstant.IsThreadEnd()) {
            CDispDiag.InitData(DIAG, vehicle.name, 0);
            CDispDiag.get(DIAG).setNeedJump(true);
            int count = vehicle.systems.size();
            for (int i = 0; i < count && !JNIConstant.IsThreadEnd(); i++) {
                Vehicle.SystemUnit unit = vehicle.systems.get(i);
                CDispDiag.AddItem(DIAG, unit.name, unit.codes.size());
                CDispDiag.SetProgress(DIAG, unit.name, 100 * (i + 1) / count);
                DiagnosticViewModel.getInstance().postEvent(DIAG, CdispType.SYSTEM_DIAG);
                pause(100);
            }
            CDispDiag.get(DIAG).setShowState(2);
            int flag = CDispDiag.Show(DIAG);
            if (flag == DIAG_REPORT) {
                showReport(vehicle, "System scan");
            } else if (flag == DIAG_CLEAR) {
                erase(vehicle);
            } else if (tapped(flag) >= 0) {
                trouble(vehicle.systems.get(tapped(flag)), true);
            } else {
                break;
            }
        }
        CDispDiag.resetData(DIAG);
    }

    /**
     * The OBD report of the described car under the caption, shown until the screen answers.
     */
    private static void showReport(Vehicle vehicle, String caption) {
        CDispOBDReport.setData(OBD);
        CDispOBDReport.InitData(OBD, caption, 0, report(vehicle));
        CDispOBDReport.Show(OBD);
        CDispOBDReport.resetData(OBD);
    }

    /**
     * Backs the described coding data up into a file (type 0) that the screen uploads, or writes
     * back the backup file that the screen fetched (type 1), with progress, until it answers.
     */
    private static void backup(Vehicle vehicle, int type) {
        // The engine reads the car's VIN first: the backup is kept under it.
        JNIConstant.VIN_CODE = vehicle.vin;
        CDispBackup.setData(BACKUP);
        CDispBackup.InitData(BACKUP, vehicle.name, type);
        if (type == 1 && CDispBackup.Show(BACKUP, true) == BACK) {
            // The app fetches the backup file and hands its path back.
            CDispBackup.resetData(BACKUP);
            return;
        }
        for (int progress = 0; progress < 100 && !JNIConstant.IsThreadEnd(); progress += 25) {
            CDispBackup.SetProgress(BACKUP, progress, 100);
            CDispBackup.Show(BACKUP, false);
            pause(100);
        }
        int result = 0;
        File file = null;
        try {
            if (type == 0) {
                file = File.createTempFile("backup", ".bin");
                Files.write(file.toPath(), vehicle.coding.getBytes(StandardCharsets.UTF_8));
                result = 1;
            } else {
                String restored = new String(Files.readAllBytes(new File(CDispBackup.get(BACKUP).getRestoreFilePath()).toPath()),
                        StandardCharsets.UTF_8);
                vehicle.coding = restored;
                result = 1;
            }
        } catch (Exception e) {
            result = 0;
        }
        Communication.log((type == 0 ? "Backup: " : "Restore: ") + (result == 1 ? "done" : "failed"));
        CDispBackup.SetResult(BACKUP, result, file);
        CDispBackup.Show(BACKUP, true);
        CDispBackup.resetData(BACKUP);
    }

    /**
     * The vehicle's information (VIN, name, battery) as a version page.
     */
    private static void vehicleInformation(Vehicle vehicle) {
        CDispVersion.setData(VERSION);
        CDispVersion.InitData(VERSION, "Vehicle information", 0);
        int group = CDispVersion.AddGroup(VERSION, vehicle.name, "Vehicle information");
        CDispVersion.AddItem(VERSION, group, "VIN", vehicle.vin);
        CDispVersion.AddItem(VERSION, group, "Battery voltage", vehicle.voltage + "V");
        CDispVersion.Show(VERSION);
        CDispVersion.resetData(VERSION);
    }

    /**
     * A list page of the given UI type (the layout that the screen gives its rows) whose rows hold
     * a cell per title, with an OK button, shown until the screen answers.
     */
    private static void list(String caption, int uiType, String[] titles, List<String[]> rows) {
        CDispList.setData(LIST);
        CDispList.InitData(LIST, caption, 0, uiType);
        int[] widths = new int[titles.length];
        Arrays.fill(widths, 100 / titles.length);
        CDispList.SetTitle(LIST, titles, widths);
        for (String[] row : rows) {
            CDispList.AddItems(LIST, caption, row);
        }
        CDispList.AddButton(LIST, "OK", 0x03000000);
        CDispList.Show(LIST);
        CDispList.resetData(LIST);
    }

    /**
     * The I/M readiness (UI type 1): the lamp, the code count, then each monitor, as name, value
     * and its colour (1 red, 2 yellow, 3 green, 4 grey for a monitor the car does not support).
     */
    private static List<String[]> readiness(Vehicle vehicle) {
        List<String[]> rows = new ArrayList<>();
        boolean mil = milOn(vehicle);
        int codes = codeCount(vehicle);
        rows.add(new String[]{"MIL", mil ? "On" : "Off", mil ? "1" : "3"});
        rows.add(new String[]{"Trouble codes", String.valueOf(codes), codes > 0 ? "1" : "3"});
        for (Vehicle.Version monitor : vehicle.readiness) {
            String colour = "Complete".equalsIgnoreCase(monitor.value) ? "3"
                    : "Not supported".equalsIgnoreCase(monitor.value) ? "4" : "2";
            rows.add(new String[]{monitor.name, monitor.value, colour});
        }
        return rows;
    }

    /**
     * The mode 6 tests (UI type 3): name, id, component, limits, value, unit and the result (1
     * within the limits, 0 outside, 2 not a number).
     */
    private static List<String[]> mode6(Vehicle vehicle) {
        List<String[]> rows = new ArrayList<>();
        for (Vehicle.Test test : vehicle.mode6) {
            rows.add(new String[]{test.name, test.id, test.component, test.min, test.max, test.value, test.unit,
                    String.valueOf(within(test.value, test.min, test.max))});
        }
        return rows;
    }

    /**
     * The warning lamps (UI type 4), grouped by the first cell: the lamp and the code count (kind
     * 3) without a group, then the distance driven with the lamp on under "MIL on".
     */
    private static List<String[]> lamps(Vehicle vehicle) {
        List<String[]> rows = new ArrayList<>();
        boolean mil = milOn(vehicle);
        rows.add(new String[]{"", "MIL", mil ? "On" : "Off", mil ? "1" : "0"});
        rows.add(new String[]{"", "Trouble codes", String.valueOf(codeCount(vehicle)), "3"});
        if (!vehicle.milDistance.isEmpty()) {
            rows.add(new String[]{"MIL on", "Distance travelled", vehicle.milDistance, "km"});
        }
        return rows;
    }

    /** Erases the codes of all systems. */
    private static void erase(Vehicle vehicle) {
        for (Vehicle.SystemUnit unit : vehicle.systems) {
            unit.codes.clear();
        }
    }

    /**
     * Clears the codes of all systems and says so in a progress box.
     */
    private static void clearCodes(Vehicle vehicle) {
        erase(vehicle);
        CDispMsgBox.setData(MSG);
        CDispMsgBox.InitData(MSG, "OBD", "Trouble codes cleared", false);
        CDispMsgBox.Show(MSG);
        CDispMsgBox.resetData(MSG);
        Communication.log("Codes cleared");
    }

    /**
     * The live rows of all systems whose name holds the given text.
     */
    private static Vehicle.SystemUnit all(Vehicle vehicle, String text) {
        Vehicle.SystemUnit all = new Vehicle.SystemUnit(new org.json.JSONObject());
        for (Vehicle.SystemUnit unit : vehicle.systems) {
            for (Vehicle.Live row : unit.live) {
                if (row.name.contains(text)) {
                    all.live.add(row);
                }
            }
        }
        return all;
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
            } else if (flag == DIAG_REPORT) {
                // The EOBD model's Report: the engine shows the OBD report, then this page again.
                showReport(vehicle, "OBD report");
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
        CDispDataStream.InitData(STREAM, unit.name.isEmpty() ? "Live data" : unit.name, 0);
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

    /** The system whose row the scan's screen answered with (each row's flag), or -1. */
    private static int tapped(int flag) {
        List<CDispDiagBeanEvent.DiagItem> rows = CDispDiag.get(DIAG).getDiagItemList();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (rows.get(i).freeBtnId == flag) {
                return i;
            }
        }
        return -1;
    }

    static final int EXPERT_TYPE = 303;
    static final int EXPERT_LIST = 14;
    static final int EXPERT_INPUT = 15;
    static final int EXPERT_OK = 0x03000100;

    /**
     * The expert list of an expert coding run (type 303): an item with values is chosen on the
     * list, any other is typed on an input page; each answer is set on the item and logged, and
     * the list is shown again until the screen answers back.
     */
    private static void expert(Vehicle vehicle) {
        CDispListExpert.setData(EXPERT_LIST);
        CDispListExpert.InitData(EXPERT_LIST, vehicle.expertTitle, 0, false);
        for (Vehicle.Step item : vehicle.expert) {
            CDispListExpert.AddItems(EXPERT_LIST, item.prompt, item.value, item.values.isEmpty() ? "" : item.prompt,
                    item.values.toArray());
        }
        while (!JNIConstant.IsThreadEnd()) {
            int index = CDispListExpert.Show(EXPERT_LIST) - ITEM;
            if (index < 0 || index >= vehicle.expert.size()) {
                break;
            }
            Vehicle.Step item = vehicle.expert.get(index);
            String value = item.values.isEmpty() ? typed(item.prompt, CDispListExpert.GetOneEditValue(EXPERT_LIST, index))
                    : CDispListExpert.GetOneEditValue(EXPERT_LIST, index);
            if (value != null) {
                CDispListExpert.SetItems(EXPERT_LIST, index, value);
                Communication.log(item.prompt + ": " + value);
            }
        }
        CDispListExpert.resetData(EXPERT_LIST);
    }

    /** An expert input page for one value with an OK button: the value typed, or null when backed out of. */
    private static String typed(String name, String value) {
        CDispInputExpert.setData(EXPERT_INPUT);
        CDispInputExpert.InitDataOneEdit(EXPERT_INPUT, name, 0);
        CDispInputExpert.AddItems(EXPERT_INPUT, name, value);
        CDispInputExpert.AddButtonFree(EXPERT_INPUT, "OK");
        int flag = CDispInputExpert.Show(EXPERT_INPUT);
        String typed = CDispInputExpert.GetOneEditValue(EXPERT_INPUT, 0);
        CDispInputExpert.resetData(EXPERT_INPUT);
        return flag == EXPERT_OK ? typed : null;
    }

    /** A coding diagnosis: started from the coding screens, its vehicle is under /VehCoding/. */
    private static boolean coding() {
        return JNIConstant.VehiclePath != null && JNIConstant.VehiclePath.contains("/VehCoding/");
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
