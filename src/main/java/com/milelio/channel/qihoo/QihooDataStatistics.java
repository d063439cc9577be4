/*
 * Implements DataStatistics for the QiHoo channel by accepting every purchase, item use, payment,
 * role, level, player and custom event and recording nothing.
 */
package com.milelio.channel.qihoo;

import com.milelio.channel.DataStatistics;

import java.util.Map;

public class QihooDataStatistics implements DataStatistics {

	@Override
	public void buy(String itemId, String itemName, int itemCount,
			String item_ofcurrency, int item_price) {
	}

	@Override
	public void use(String itemId, String itemName, int itemCount,
			int item_price) {
	}

	@Override
	public void pay(int payId, String cashType, int cashAmount, int status) {
	}

	@Override
	public void role(String roleType) {
	}

	@Override
	public void finishLevel(String missionName) {
	}

	@Override
	public void startLevel(String missionName) {
	}

	@Override
	public void failLevel(String missionName, String message) {
	}

	@Override
	public void player(String id, int level, int vip, String name,
			String region, String guild, String role) {
	}

	@Override
	public void event(String eventId, Map<String, String> map) {
	}

}
