/*
 * Requests deletion of a local car by posting a DeleteBean on the event bus with the type, title,
 * and the car's path and code. Whatever subscribes to the bus does the removal. A tap is ignored
 * when MiscUtils.isFastClickWithin(500L) returns true.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.view.View;

import com.syvilio.tabscanap.bean.event.DeleteBean;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.MiscUtils;

import eventbus.EventBusHelper;

public final class DeleteCarClickListener implements View.OnClickListener {
  public final LocalCar car;
  public final int type;
  public final String carTitle;

  public DeleteCarClickListener(int type, String carTitle, LocalCar car) {
    this.type = type;
    this.carTitle = carTitle;
    this.car = car;
  }

  @Override
  public void onClick(View v) {
    if (MiscUtils.isFastClickWithin(500L)) return;
    EventBusHelper.getInstance().post(new DeleteBean(type, null, carTitle, car.getPath(), car.getCarCode()));
  }
}
