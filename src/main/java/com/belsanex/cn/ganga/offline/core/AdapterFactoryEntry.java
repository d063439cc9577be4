package com.belsanex.cn.ganga.offline.core;

/**
 * One configured channel and the factory class that serves it.
 */
public final class AdapterFactoryEntry {
    /**
     * Parsed from the hex part of an SF_ENTRIES item. factoryName is the class name the factory is
     * made from.
     */
    public final long channelId;
    public final String factoryName;

    public AdapterFactoryEntry(long channelId, String factoryName) {
        this.channelId = channelId;
        this.factoryName = factoryName;
    }
}
