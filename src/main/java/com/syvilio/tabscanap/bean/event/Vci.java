/*
 * Holds a voltage and a status, with state defaulting to VciVoltage.
 */
package com.syvilio.tabscanap.bean.event;

public class Vci {
    public Vci.State state = Vci.State.VciVoltage;
    public double VciVoltage;
    public int VciStatus;

    public enum State {
        VciStatus, VciVoltage
    }
}
