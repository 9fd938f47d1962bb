/*
 * Static setter that RemoteControlComponent uses to place the SleepOffTimePresenter into
 * SleepOffTimeSetActivity's presenter field.
 */
package cn.dradaria.care.activities.remote_control;

import remotecontrol.SleepOffTimePresenter;

public abstract class SleepOffTimeSetInjector {
    public static void setPresenter(SleepOffTimeSetActivity instance,
        SleepOffTimePresenter presenter) {
      instance.presenter = presenter;
    }
  }
