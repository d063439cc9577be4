/*
 * Reads config.properties from the app's assets at most once and keeps the parsed switch, pay
 * mode, channel id and factory entries. Only resolveLogoName and needsFallback trigger that read,
 * so isSwitchEnabled reports false until one of them has run. Factory names come from
 * SFAdapterHelper.loadBuilderName, or else from the built-in SFChannelAdapterAHelper class.
 */
package com.belsanex.cn.ganga.offline.config;

import android.content.Context;

import com.belsanex.cn.ganga.offline.core.AdapterFactoryEntry;
import com.belsanex.cn.ganga.offline.core.SFAdapterHelper;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Process-wide singleton with the SDK's settings from config.properties, read once:
 * SF_SWITCH (true or false), SF_PAY_MODE (1: payments go through the built-in channel),
 * SF_CHANNEL_ID (hex) and SF_ENTRIES (hexChannelId:factoryClass, comma separated).
 */
public final class AdapterResolver {
    private static final String CONFIG_FILE_NAME = "config.properties";
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static AdapterResolver instance;
    /**
     * Receives payMode and channelId from load; the tests write these fields directly.
     */
    public final SFAdapterHelper config = new SFAdapterHelper();
    /**
     * Stays null unless SF_ENTRIES is present.
     */
    public List<AdapterFactoryEntry> entries;
    public String logoAdapterName;
    private boolean switchEnabled;
    private boolean loaded;

    public static AdapterResolver getInstance() {
        if (instance == null) {
            instance = new AdapterResolver();
        }
        return instance;
    }

    /**
     * Absent keys leave the switch off, pay mode 0 and no entries.
     */
    private void load(Context context) {
        if (loaded) {
            return;
        }
        // Marked before reading, so a missing or unreadable file still counts as loaded and later
        // calls keep the defaults.
        loaded = true;
        Properties properties = new Properties();
        try {
            InputStream inputStream = context.getAssets().open(CONFIG_FILE_NAME);
            properties.load(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        switchEnabled = Boolean.parseBoolean(properties.getProperty("SF_SWITCH"));
        // The value must be a decimal int; a missing key gives 0.
        config.payMode = Integer.parseInt(properties.getProperty("SF_PAY_MODE", "0"));
        config.channelId = SFAdapterHelper.parseHexId(properties.getProperty("SF_CHANNEL_ID"));
        String list = properties.getProperty("SF_ENTRIES");
        if (list != null) {
            entries = new ArrayList<AdapterFactoryEntry>();
            for (String item : list.split(",")) {
                // For example, 22:SomeFactory gives channel 0x22 served by SomeFactory; each item
                // needs a colon so that parts[1] exists.
                String[] parts = item.split(":");
                entries.add(new AdapterFactoryEntry(SFAdapterHelper.parseHexId(parts[0].trim()), parts[1].trim()));
            }
        }
    }

    public String resolveFactoryName(Context context) {
        String name = SFAdapterHelper.loadBuilderName(context);
        return name != null ? name : SFChannelAdapterAHelper.class.getName();
    }

    /**
     * Also loads the settings, which the router reads right after this call.
     */
    public String resolveLogoName(Context context) {
        load(context);
        return resolveFactoryName(context);
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public boolean needsFallback(Context context) {
        load(context);
        // True only when SF_SWITCH is true and SF_PAY_MODE is 1; pay mode 0 or a false switch
        // gives false.
        return switchEnabled && config.payMode == 1;
    }
}
