package com.syvilio.tabscanap.bean.enumeration;

/**
 * Renaming a constant changes its name() and valueOf() text.
 */
public enum BindType {
    BIND, UNBIND

}
