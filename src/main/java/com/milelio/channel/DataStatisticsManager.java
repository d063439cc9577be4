/*
 * Lazily creates one QihooDataStatistics on the first call and returns that same cached instance
 * on every later call.
 */
package com.milelio.channel;

import com.milelio.channel.qihoo.QihooDataStatistics;

public class DataStatisticsManager {

	private static DataStatistics dataStatistics = null; 
	
	public static DataStatistics getDataStatics() {
		if(dataStatistics == null) {
			dataStatistics = new QihooDataStatistics();
		}
		return dataStatistics;
	}
}
