/*
 * Mirrors the system torch state into A1MainActivity: every change updates flashTool.torchOn and
 * the header button's selected state, whatever switched the torch.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.hardware.camera2.CameraManager;

import androidx.annotation.NonNull;

public final class MainTorchCallback extends CameraManager.TorchCallback {
  public final A1MainActivity activity;

  public MainTorchCallback(A1MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onTorchModeChanged(@NonNull String cameraId, boolean enabled) {
    super.onTorchModeChanged(cameraId, enabled);
    activity.flashTool.torchOn = enabled;
    activity.headerRight.setSelected(enabled);
  }

  /**
   * Unavailability changes nothing here, so torchOn keeps its last value.
   */
  @Override
  public final void onTorchModeUnavailable(@NonNull String cameraId) {
    super.onTorchModeUnavailable(cameraId);
  }
}
