/*
 * A plain header record with public fields and getters and setters. plat, format, client_version
 * and user_agent start with fixed defaults, while user_token and sequence stay null until set.
 * Camel-case accessors such as getClientVersion read and write the snake-case fields, so both
 * names refer to the same value.
 */
package com.nornezo.models.req;

public class RequestHeader {
	public String plat = "android";
	public String format = "json";
	public String user_token;
	public String client_version = "1";
	public String user_agent = "Client";
	/**
	 * No value is generated here; it stays null unless setSequence is called.
	 */
	public String sequence;

	public String getUser_token() {
		return user_token;
	}

	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}

	public String getClientVersion() {
		return client_version;
	}

	public void setClientVersion(String clientVersion) {
		this.client_version = clientVersion;
	}

	public String getUserAgent() {
		return user_agent;
	}

	public void setUserAgent(String userAgent) {
		this.user_agent = userAgent;
	}

	public String getPlat() {
		return plat;
	}

	public void setPlat(String plat) {
		this.plat = plat;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
	
}
