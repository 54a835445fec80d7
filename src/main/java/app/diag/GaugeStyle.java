/*
 * Names the five gauge styles as bare constants with no data or behaviour.
 */
package app.diag;

/**
 * 类型
 */
public enum GaugeStyle {
    DARK,

    LIGHT,

    NUMBER,

    ACC,

    FUEL
}
