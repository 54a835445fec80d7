package com.syvilio.tabscanap.util;

/**
 * Sharing of report images and documents, as FileUtils2 does it.
 */
public final class ShareUtil extends FileUtils2 {
}
