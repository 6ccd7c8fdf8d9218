package com.dorvibex.netcash.analytics;

import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;

/**
 * Provê informações para o relatório de analytics
 */
public interface PageInfoProvider {

	MultiContentConfig getPageInfo();

}
