package com.syvilio.tabscanap.dialog.obdgopro;

import com.syvilio.tabscanap.bean.event.Vci;

/** A VCI change telling that reading the VIN for the brand selection failed; the running read stops. */
public class SelectBrandVinFailEvent extends Vci {
}
