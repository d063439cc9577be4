/*
 * Callback that receives a QihooUserInfo through a single method.
 */
package com.milelio.channel.qihoo;

public interface QihooUserInfoListener
{
  void onGotUserInfo(QihooUserInfo userInfo);
}
