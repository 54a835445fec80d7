/*
 * a() scans the constants for an exact name match and adds that constant's ordinal to FIRST_CODE,
 * so the codes depend on declaration order.
 */
package com.xiaomi.push;

/**
 * Commands of the push service, each sent under its name (a); the static a() gives the code a
 * command name is reported under, or -1 for an unknown name.
 */
public enum l3_2 {
    COMMAND_REGISTER("register"), COMMAND_UNREGISTER("unregister"), COMMAND_SET_ALIAS("set-alias"),
    COMMAND_UNSET_ALIAS("unset-alias"), COMMAND_SET_ACCOUNT("set-account"), COMMAND_UNSET_ACCOUNT("unset-account"),
    COMMAND_SUBSCRIBE_TOPIC("subscribe-topic"), COMMAND_UNSUBSCRIBE_TOPIC("unsubscibe-topic"),
    COMMAND_SET_ACCEPT_TIME("accept-time");

    // Command codes follow the action codes (1000 + action) in the perf reports.
    private static final int FIRST_CODE = 2001;

    public final String a;

    l3_2(String name) {
        this.a = name;
    }

    public static int a(String name) {
        for (l3_2 command : values()) {
            if (command.a.equals(name)) {
                // COMMAND_REGISTER gives 2001 and COMMAND_SET_ACCEPT_TIME, ordinal 8, gives 2009.
                // A null name never matches and gives -1.
                return FIRST_CODE + command.ordinal();
            }
        }
        return -1;
    }
}
