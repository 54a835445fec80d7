package app.diag;

/**
 * 0无1普通显示 2双数据显示 3空滤结果环形动态表格 4空滤规则环形静态表格
 */
public enum DataKind {
    /**
     * Ordinal 0 matches the "0无" code in the class comment, so the order must follow that
     * numbering.
     */
    NONE,

    /**
     * 普通显示
     */
    RATE,
    /**
     * 双数据
     */
    RATE2,
    /**
     * 空气滤清器测试结果
     */
    AIR_AKE,
    /**
     * 空气滤清器测试规则
     */
    AKE_PRE,

    /**
     * Has no number in the class comment above; its ordinal is 5.
     */
    COO_TEMP
}
