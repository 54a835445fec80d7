/*
 * Each a() value is fixed in the constructor. In the current order it equals the ordinal plus 1,
 * the same value k1_2 builds from ordinals, so inserting a kind mid-list would make the two
 * differ.
 */
package com.xiaomi.push;

/**
 * Kinds of action exchanged with the push service; a() is the number each is sent as.
 */
public enum t5_2 {
    Registration(1), UnRegistration(2), Subscription(3), UnSubscription(4), SendMessage(5), AckMessage(6),
    SetConfig(7), ReportFeedback(8), MultiConnectionBroadcast(9), MultiConnectionResult(10),
    Notification(11), Command(12);

    private final int value;

    t5_2(int value) {
        this.value = value;
    }

    public int a() {
        return value;
    }
}
