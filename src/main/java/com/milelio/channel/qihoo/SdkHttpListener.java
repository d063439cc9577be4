/*
 * Callback interface with two outcomes: a response string or a cancellation.
 */
package com.milelio.channel.qihoo;

public interface SdkHttpListener
{
  void onCancelled();

  void onResponse(String response);
}
