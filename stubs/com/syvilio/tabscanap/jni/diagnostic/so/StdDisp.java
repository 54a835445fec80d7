package com.syvilio.tabscanap.jni.diagnostic.so;

public class StdDisp {
}
