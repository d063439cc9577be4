package com.milelio.channel.qihoo;

/**
 * Callback for an SDK HTTP request: the response body, or notice of cancellation.
 */
public abstract interface SdkHttpListener
{
  public abstract void onCancelled();

  public abstract void onResponse(String paramString);
}
