package app.diag;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and any stored
 * or compared ordinal values.
 */
public enum TestState {
    IDLE,          // 空闲
    WAITING_STOP,  // 等待停止
    TESTING,       // 测试中
    READY_TEST,    // 准备测试
    COMPLETE,      // 完成
    CANCELED       // 取消
}
