/*
 * Adds no members; subclasses get all dialog and event handling from BaseDispActivity unchanged.
 */
package com.syvilio.tabscanap.activity.disp;

public abstract class BaseCarDiagnoseActivity extends BaseDispActivity {
}
