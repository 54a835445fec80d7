/*
 * Carries an int type and an optional position; the one-argument constructor leaves position at 0.
 */
package com.syvilio.tabscanap.bean.event;

public class CameraEventBean {
    public int type;
    public int position;

    public CameraEventBean(int type) {
        this.type = type;
    }

    public CameraEventBean(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
