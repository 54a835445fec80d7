/*
 * Singleton holder of the current download config and the objects built from it, reached through
 * the nested holder class.
 */
package com.liulishuo.filedownloader.download;

import download.DownloadConfig;

/**
 * The app's download settings (a) and the parts made from them: connection creator (c), output
 * stream creator (d), database (e) and id generator (f). Whoever replaces the settings clears the
 * parts under this holder's lock, so they are made again from the new settings.
 */
public final class c_2 {
    public DownloadConfig a;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    /** Holds the one instance. */
    public static final class a_2 {
        /**
         * Made on first access to c_2.a_2.a.
         */
        public static final c_2 a = new c_2();
    }
}
