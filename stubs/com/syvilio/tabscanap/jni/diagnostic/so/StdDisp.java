// Stand-in: the Java face of the maker's native diagnosis engine (a device library), not the real
// engine. Diagnose runs engine.Engine on the described vehicle instead.
package com.syvilio.tabscanap.jni.diagnostic.so;

import engine.Engine;

public final class StdDisp {

    public static String version() {
        return "stand-in 1.0";
    }

    /**
     * Runs the diagnosis of the vehicle in vehiclePath on the calling thread and returns when it
     * ends; the real engine loads the vehicle's library from soPath, the stand-in reads the
     * vehicle description instead.
     */
    public static void Diagnose(String vehiclePath, String soPath, String language, int diagnoseType) {
        Engine.run();
    }
}
