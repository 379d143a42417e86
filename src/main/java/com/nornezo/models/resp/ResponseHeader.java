/*
 * Response-side header that carries the same plat, format, version, agent and sequence strings as
 * RequestHeader, and adds phone_number, client_ip and a ResponseResult. Unlike RequestHeader, no
 * field has a default, so each one stays null until set. Its camel-case accessors again map onto
 * the snake-case fields, for example getClientIp onto client_ip.
 */
package com.nornezo.models.resp;

import com.nornezo.models.BaseBean;

public class ResponseHeader extends BaseBean {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7582517718847857466L;
    public String phone_number;
    public String plat;
    public String client_ip;
    public String client_version;
    public String user_agent;
    public String format;
    public String sequence;
    /**
     * Result of the call, held as an object apart from the plain header strings; null until
     * setResult is called.
     */
    public ResponseResult result;

    public ResponseResult getResult() {
        return result;
    }

    public void setResult(ResponseResult result) {
        this.result = result;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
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

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getClientIp() {
        return client_ip;
    }

    public void setClientIp(String clientIp) {
        this.client_ip = clientIp;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phone_number = phoneNumber;
    }


}
