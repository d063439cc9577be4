/*
 * Routes requests for basic, logo and pay adapters to an adapter factory chosen at runtime, and is
 * itself a factory. Each create method resolves its factory once through AdapterResolver and
 * caches it in a field. A name is either loaded through the context's class loader or, when it is
 * SFChannelAdapterAHelper's class name, replaced by DefaultAdapterProvider's factory. Basic and
 * pay requests share one cached factory, so whichever is called first resolves it for both, while
 * logo requests keep their own. Later pay requests may swap the shared factory for the default one
 * and keep the replaced factory, which GameExitCallback reads on exit.
 */
package com.belsanex.cn.ganga.offline.core;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.config.AdapterResolver;
import com.belsanex.cn.ganga.offline.config.ConfigKeys;
import com.belsanex.cn.ganga.offline.sf.DefaultAdapterProvider;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;

public final class AdapterFactoryRouter implements SFIAdapterFactory {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static AdapterFactoryRouter instance;
    /**
     * Shared by createBasicAdapter and createPayAdapter. It stays null until one of them resolves
     * it, and it is replaced by the default factory when createPayAdapter switches.
     */
    private SFIAdapterFactory basicFactory;
    private SFIAdapterFactory logoFactory;
    /**
     * Set only by createPayAdapter, to the factory it replaced; it stays null until such a switch
     * happens.
     */
    private SFIAdapterFactory fallbackFactory = null;

    /**
     * Instantiates className with its no-argument constructor. Every Throwable is swallowed, so a
     * missing class, a failed construction or a class that is not an SFIAdapterFactory all yield
     * null. Both callers turn that null into an IllegalStateException.
     */
    private static SFIAdapterFactory loadFactory(Context context, String className) {
        SFIAdapterFactory factory = null;
        try {
            Object loaded = context.getClassLoader().loadClass(className).newInstance();
            if (loaded instanceof SFIAdapterFactory) {
                factory = (SFIAdapterFactory) loaded;
            }
        } catch (Throwable th) {
            // a class that cannot be loaded or created yields no factory
        }
        return factory;
    }

    public static AdapterFactoryRouter getInstance() {
        if (instance == null) {
            instance = new AdapterFactoryRouter();
        }
        return instance;
    }

    public final SFIAdapterFactory getFallbackFactory() {
        return this.fallbackFactory;
    }

    @Override
    public final SFBasicAdapter createBasicAdapter(Context context, String name) {
        // Resolved only by a call that finds the field empty; later calls reuse the cached factory
        // without asking the resolver again.
        if (basicFactory == null) {
            AdapterResolver resolver = AdapterResolver.getInstance();
            String factoryName = resolver.resolveFactoryName(context);
            // The SFChannelAdapterAHelper name selects the built-in default factory instead of
            // reflective loading.
            if (!factoryName.equals(SFChannelAdapterAHelper.class.getName())) {
                basicFactory = loadFactory(context, factoryName);
                if (basicFactory == null) {
                    throw new IllegalStateException("APK Exception");
                }
            } else {
                DefaultAdapterProvider.ensureLoaded();
                basicFactory = DefaultAdapterProvider.getFactory();
            }
        }
        return basicFactory.createBasicAdapter(context, name);
    }

    @Override
    public final SFILogoAdapter createLogoAdapter(Context context, String name) {
        if (logoFactory == null) {
            DefaultAdapterProvider.ensureLoaded();
            AdapterResolver resolver = AdapterResolver.getInstance();
            // The chosen name is cached on the resolver singleton, so later lookups skip this
            // selection once it is set.
            if (resolver.logoAdapterName == null) {
                String logoName = resolver.resolveLogoName(context);
                // Channel entries are consulted only when the switch is on, payMode is 1 and an
                // entry list exists. The first entry whose channelId matches the configured one
                // wins: with a configured channelId of 7 and entries for 5 and 7, the 7 entry's
                // factoryName is taken.
                if (resolver.isSwitchEnabled() && resolver.config.payMode == 1 && resolver.entries != null) {
                    for (AdapterFactoryEntry entry : resolver.entries) {
                        if (resolver.config.channelId == entry.channelId) {
                            resolver.logoAdapterName = entry.factoryName;
                            break;
                        }
                    }
                    // With no matching entry, a configured channelId equal to the id parsed from
                    // CHANNEL_KEY selects the default helper name.
                    if (resolver.logoAdapterName == null && resolver.config.channelId == SFAdapterHelper.parseHexId(new String(ConfigKeys.CHANNEL_KEY))) {
                        resolver.logoAdapterName = SFChannelAdapterAHelper.class.getName();
                    }
                }
                // The resolveLogoName result is used only when neither channel rule chose a name.
                if (resolver.logoAdapterName == null) {
                    resolver.logoAdapterName = logoName;
                }
            }
            String logoAdapterName = resolver.logoAdapterName;
            // Same load rule as createBasicAdapter, but the result goes into the separate logo
            // field.
            if (!logoAdapterName.equals(SFChannelAdapterAHelper.class.getName())) {
                logoFactory = loadFactory(context, logoAdapterName);
                if (logoFactory == null) {
                    Log.v("LOGO", "APK Exception");
                    throw new IllegalStateException("APK Exception");
                }
            } else {
                DefaultAdapterProvider.ensureLoaded();
                logoFactory = DefaultAdapterProvider.getFactory();
            }
        }
        return logoFactory.createLogoAdapter(context, name);
    }

    @Override
    public final SFPayAdapter createPayAdapter(Context context, String name) {
        // On the first call the factory is resolved exactly as in createBasicAdapter, so either
        // method can fill the shared field.
        if (basicFactory == null) {
            AdapterResolver resolver = AdapterResolver.getInstance();
            String factoryName = resolver.resolveFactoryName(context);
            if (factoryName.equals(SFChannelAdapterAHelper.class.getName())) {
                DefaultAdapterProvider.ensureLoaded();
                basicFactory = DefaultAdapterProvider.getFactory();
            } else {
                basicFactory = loadFactory(context, factoryName);
                if (basicFactory == null) {
                    throw new IllegalStateException("APK Exception");
                }
            }
        } else if (basicFactory.getId() != SFAdapterHelper.parseHexId(new String(ConfigKeys.CHANNEL_KEY)) && AdapterResolver.getInstance().needsFallback(context)) {
            // keep the channel factory aside and switch to the default one
            this.fallbackFactory = basicFactory;
            DefaultAdapterProvider.ensureLoaded();
            basicFactory = DefaultAdapterProvider.getFactory();
        }
        return basicFactory.createPayAdapter(context, name);
    }

    @Override
    public final long getId() {
        // The router reports id 0 and type 0 for itself. The id that createPayAdapter compares
        // comes from the cached factory, not from here.
        return 0;
    }

    @Override
    public final int getType() {
        return 0;
    }
}
