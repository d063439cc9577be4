package com.milelio.channel.qihoo;

/**
 * Callback for delivering a fetched Qihoo user profile.
 */
public abstract interface QihooUserInfoListener
{
  public abstract void onGotUserInfo(QihooUserInfo paramQihooUserInfo);
}
