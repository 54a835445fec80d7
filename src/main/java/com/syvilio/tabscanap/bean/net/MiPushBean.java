/*
 * Wraps one push message as a public content object whose fields are all public strings.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;

/**
 * A push message: its content.
 */
public class MiPushBean implements Serializable {
    /**
     * Public and null until assigned, so readers must check it before reading its fields.
     */
    public ContentBean content;

    public MiPushBean() {
    }

    /**
     * What a push announces: title and text, the software and its type, the language.
     */
    public static class ContentBean implements Serializable {
        /**
         * All five fields are public strings with no constructor or accessors, so each is null
         * until set.
         */
        public String title;
        public String desc;
        public String swcode;
        public String typecode;
        public String language;
    }
}
