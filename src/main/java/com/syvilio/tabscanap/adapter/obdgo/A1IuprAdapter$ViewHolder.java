package com.syvilio.tabscanap.adapter.obdgo;

/**
 * Holder type with no fields or methods, used as the binding target of
 * A1IuprAdapter$ViewHolder_ViewBinding.
 */
public class A1IuprAdapter$ViewHolder {
}
