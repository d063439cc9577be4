/*
 * Lazily creates the built-in SFChannelAdapterAHelper factory: getFactory returns null until
 * ensureLoaded runs, and the same instance on every call after that.
 */
package com.belsanex.cn.ganga.offline.sf;

import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;

/**
 * Holds the built-in channel's factory, made once.
 */
public final class DefaultAdapterProvider {
    private static SFIAdapterFactory factory;

    public static void ensureLoaded() {
        if (factory == null) {
            factory = new SFChannelAdapterAHelper();
        }
    }

    public static SFIAdapterFactory getFactory() {
        return factory;
    }
}
