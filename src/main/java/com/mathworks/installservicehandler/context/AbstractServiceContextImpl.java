/*
 * Holds the per-session key-value store that all context classes build on: an EnumMap keyed by
 * ServiceContextDataKey, read through getCachedValue and written through setCachedValue, which
 * returns the value it replaced.
 */
package com.mathworks.installservicehandler.context;

import com.mathworks.instutil.InstutilResourceKeys;

import java.util.EnumMap;

public abstract class AbstractServiceContextImpl implements ServiceContext {
    /**
     * EnumMap accepts null values, so storing null makes later getters return null; a null key
     * passed to put throws NullPointerException.
     */
    private EnumMap<ServiceContextDataKey, Object> dataCache = new EnumMap<ServiceContextDataKey, Object>(ServiceContextDataKey.class);

    protected AbstractServiceContextImpl() {
    }

    protected Object getCachedValue(final ServiceContextDataKey key) {
        return dataCache.get(key);
    }

    /**
     * Returns the replaced value so every setter in the hierarchy can report it; for example,
     * setting MATLAB_ROOT when nothing was stored returns null.
     */
    protected Object setCachedValue(final ServiceContextDataKey key, final Object value) {
        final Object previous = getCachedValue(key);

        dataCache.put(key, value);
        
        return previous;
    }

    @Override
    public final String getMatlabRoot() {
        return (String) getCachedValue(ServiceContextDataKey.MATLAB_ROOT);
    }

    @Override
    public final String setMatlabRoot(final String value) {
        return (String) setCachedValue(ServiceContextDataKey.MATLAB_ROOT, value);
    }

    @Override
    public String getReleaseString() {
        // The release string comes from a resource key and not from the map, so it cannot be set
        // per session.
        return InstutilResourceKeys.RELEASE.getString();
    }

    @Override
    public String getBatDvd1Root() {
        return (String) getCachedValue(ServiceContextDataKey.BAT_DVD1_ROOT);
    }

    @Override
    public Object setBatDvd1Root(String batDvd1Root) {
        return setCachedValue(ServiceContextDataKey.BAT_DVD1_ROOT, batDvd1Root );
    }

}
