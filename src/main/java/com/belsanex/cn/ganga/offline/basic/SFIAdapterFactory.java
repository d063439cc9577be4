/*
 * Implementations build one channel's basic, logo and pay adapters from a Context and a name, and
 * report its id and type.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

/**
 * Hands out one channel's adapters.
 */
public interface SFIAdapterFactory {
    SFBasicAdapter createBasicAdapter(Context context, String name);

    SFILogoAdapter createLogoAdapter(Context context, String name);

    SFPayAdapter createPayAdapter(Context context, String name);

    long getId();

    int getType();
}
