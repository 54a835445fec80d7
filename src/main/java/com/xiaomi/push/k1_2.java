/*
 * Built once in a static block from ordinals: Registration, ordinal 0, maps to 1, and Command,
 * ordinal 11, maps to 12, which equals each kind's t5_2.a() value.
 */
package com.xiaomi.push;

/**
 * Maps each action kind, by ordinal, to its case in the perf report switch: 1 to 10 for plain
 * actions, 11 for notifications and 12 for commands.
 */
public final class k1_2 {
    public static final int[] $SwitchMap$com$xiaomi$push$t5_2 = new int[t5_2.values().length];

    static {
        for (t5_2 action : t5_2.values()) {
            $SwitchMap$com$xiaomi$push$t5_2[action.ordinal()] = action.ordinal() + 1;
        }
    }

    private k1_2() {
    }
}
