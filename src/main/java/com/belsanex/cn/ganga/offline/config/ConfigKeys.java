package com.belsanex.cn.ganga.offline.config;

/**
 * Callers make a String of this and parse it with parseHexId, as the logo test does.
 */
public final class ConfigKeys {
    /**
     * The built-in channel's id as hex text.
     */
    public static final char[] CHANNEL_KEY = "53460001".toCharArray();
}
