/*
 * Drives the app from one first screen through AppFlow, which follows the screens it opens up to a
 * limit. The start screen and its extras come from app.start, and the limit comes from
 * app.screens. The @BeforeClass step runs before run and decides which servers the app talks to.
 */
package com.syvilio.tabscanap;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import ocrserver.OcrServer;

/**
 * Starts the app in Robolectric as a user would (README: mvn test -Dtest=AppRun): the launcher, then each screen the
 * app opens, printing each one's name and visible texts and saving a PNG under target/screens; the API server and OCR
 * stand-ins answer it. With
 * -Dapp.start="ActivityClass key=value ..." it starts that screen with those extras instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * Starts the API server and OCR stand-ins on free loopback ports and points the app's addresses at them, unless
     * app.baseUrl or ocr.url is given.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        // A given app.baseUrl leaves the app's addresses untouched, so no local server is started.
        if (System.getProperty("app.baseUrl") == null) {
            AppFlow.startServerForAllAddresses();
        }
        if (System.getProperty("ocr.url") == null) {
            // The address OcrServer.start returns is kept in ocr.url, so later reads of that
            // property find it.
            System.setProperty("ocr.url", OcrServer.start());
        }
    }

    @Test
    public void run() {
        String start = System.getProperty("app.start", "");
        // A value beginning with "$" counts as no value, so the launcher is started.
        if (start.startsWith("$")) start = "";
        // For example, "X a=1 b" gives the words X, a=1 and b; an empty or blank value gives no
        // words.
        String[] words = start.trim().isEmpty() ? new String[0] : start.trim().split("\\s+");
        String cls = words.length > 0 ? words[0] : "com.syvilio.tabscanap.activity.normal.InitializeActivity";
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls);
        for (int i = 1; i < words.length; i++) {
            // The limit of 2 keeps any later "=" in the value, so "u=a=b" puts "a=b" under u. A
            // word without "=" gets an empty string.
            String[] kv = words[i].split("=", 2);
            intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        // Every extra is put as a String. The default of 8 screens holds when app.screens is
        // unset.
        new AppFlow(new File("target/screens")).run(intent, Integer.getInteger("app.screens", 8));
    }
}
