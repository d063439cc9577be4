package com.belsanex.cn.ganga.offline.basic;

/**
 * A channel's logo adapter.
 */
public interface SFILogoAdapter {
}
