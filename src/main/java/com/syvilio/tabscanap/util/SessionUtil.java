package com.syvilio.tabscanap.util;

/**
 * The session's stored state (login, serial, token, language, products), as AppPreferences
 * keeps it.
 */
public final class SessionUtil extends AppPreferences {
}
