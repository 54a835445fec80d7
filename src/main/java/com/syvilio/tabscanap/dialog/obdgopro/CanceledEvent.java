package com.syvilio.tabscanap.dialog.obdgopro;

/** The VIN read for the brand selection was cancelled: besides stopping the read, the user goes back to the VIN step. */
public class CanceledEvent extends SelectBrandVinFailEvent {
}
