/*
 * Models a user profile built from JSON by two static parsers; each returns null on empty input or
 * when required fields are missing.
 */
package com.milelio.channel.qihoo;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QihooUserInfo {

	private String id;
	private String name;
	private String avatar;
	private String area;
	private String nick;
	private String sex;

	public static QihooUserInfo parseJson(String json) {
		QihooUserInfo qihooUserInfo = null;
		if (!TextUtils.isEmpty(json)) {
			JSONObject jobj;
			try {
				jobj = new JSONObject(json);
				// status falls back to null when absent; data is null when it is missing or is not
				// an object.
				String status = jobj.optString("status", null);
				JSONObject job = jobj.optJSONObject("data");
				// Without a status or a data object, the top-level object is read as the profile;
				// otherwise the profile comes from data and status must equal "ok". For example,
				// {"status":"error","data":{...}} yields null, while
				// {"id":"1","name":"a","avatar":"b"} is parsed directly.
				if (TextUtils.isEmpty(status) || job == null) {
					status = "ok";
				} else {
					jobj = job;
				}
				if (status != null && status.equals("ok")) {
					// id, name and avatar are required: getString throws JSONException when one is
					// missing, which is caught and leaves the result null.
					String id = jobj.getString("id");
					String name = jobj.getString("name");
					String avatar = jobj.getString("avatar");
					qihooUserInfo = new QihooUserInfo();
					qihooUserInfo.setId(id);
					qihooUserInfo.setName(name);
					qihooUserInfo.setAvatar(avatar);
					if (jobj.has("sex")) {
						qihooUserInfo.setSex(jobj.getString("sex"));
					}
					if (jobj.has("area")) {
						qihooUserInfo.setArea(jobj.getString("area"));
					}
					if (jobj.has("nick")) {
						qihooUserInfo.setNick(jobj.getString("nick"));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return qihooUserInfo;
	}


	public static QihooUserInfo parseUserInfo(JSONObject data) {
		QihooUserInfo userInfo = null;
		if (data != null) {
			try {
				// name and avatar are read before the object exists, so a missing one returns
				// null; a later exception returns the partly filled object. id is never set here,
				// so isValid() on the result is false.
				String name = data.getString("name");
				String avatar = data.getString("avatar");
				userInfo = new QihooUserInfo();
				userInfo.setName(name);
				userInfo.setAvatar(avatar);
				if (data.has("sex")) {
					userInfo.setSex(data.getString("sex"));
				}
				if (data.has("area")) {
					userInfo.setArea(data.getString("area"));
				}
				if (data.has("nick")) {
					userInfo.setNick(data.getString("nick"));
				}
			} catch (Exception e) {
				e.printStackTrace();
				return userInfo;
			}
		}
		return userInfo;
	}

	public String getArea() {
		return this.area;
	}

	public String getAvatar() {
		return this.avatar;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getNick() {
		return this.nick;
	}

	public String getSex() {
		return this.sex;
	}

	public boolean isValid() {
		return !TextUtils.isEmpty(this.id);
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

}
