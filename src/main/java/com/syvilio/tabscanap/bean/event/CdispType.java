package com.syvilio.tabscanap.bean.event;

/**
 * NULL is the default held by CdispEvent, not a displayable kind.
 */
public enum CdispType {
    NULL,

    /**
     * Back up.
     */
    BACKUP,

    /**
     * Container.
     */
    CONTAINER,

    /**
     * Stream.
     */
    STREAM,

    /**
     * Frame.
     */
    FRAME,

    /**
     * Global.
     */
    GLOBAL,

    /**
     * Input.
     */
    INPUT,

    /**
     * List.
     */
    LIST,

    /**
     * Menu.
     */
    MENU,

    /**
     * Dialog.
     */
    DIALOG,

    /**
     * OBD
     */
    OBD,

    /**
     * PDI
     */
    PDI,

    /**
     * PRE
     */
    PRE,

    /**
     * Report.
     */
    REPORT,

    /**
     * Select.
     */
    SELECT,

    /**
     * TROUBLE
     */
    TROUBLE,

    /**
     * VEHICLE
     */
    VEHICLE,

    /**
     * VERSION
     */
    VERSION,

    /**
     * Expan list
     */
    EXP_LIST,

    /**
     * Expan input
     */
    EXP_INPUT,

    /**
     * Last constant; appending after it keeps the ordinals of existing values unchanged.
     */
    SYSTEM_DIAG
}
