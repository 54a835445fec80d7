package com.xiaomi.push;

/**
 * Base of the actions exchanged with the push service.
 */
public abstract class b7_2 {
}
