package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * The server's record of a licence binding of a device, the answer to "api/hw-license-logs".
 */
public class HwLicenseLog implements Serializable {
}
