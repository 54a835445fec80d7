/*
 * Shared state for license requests, written by LicenseSaveCallback; isPending is volatile so
 * other threads see updates.
 */
package app.core;

/**
 * LicenseState 保存编码许可证请求的状态：
 * 最近获取的许可证密钥以及请求是否仍在进行中。
 */
public final class LicenseState extends BasePresenter {

    public static final LicenseState instance = new LicenseState();

    public String lastLicenseKey;
    public volatile boolean isPending;

}
