/*
 * Analytics interface for custom events, level start, finish and failure, item use and purchases,
 * role and player profile, and payments. DataStatisticsManager supplies the implementation.
 */
package com.milelio.channel;

import java.util.Map;

public interface DataStatistics {
	public void event(String eventId, Map<String, String> attributes);
	public void startLevel(String level);
	public void finishLevel(String level);
	public void failLevel(String level,String android_reason);
	public void use(String item,String itemName,int itemCount, int itemCost);
	public void role(String roleName);
	public void player(String gender, int age, int level, String career, String role, String server, String type);
	public void buy(String item,String itemName,int num,String level,int cost);
	public void pay(int payment,String payment_type,int level, int m_value);
}
