/*
 * Holds the newest version string and its download url in a flat reply.
 */
package com.symerio.ccrccustomerapp.response;

/** serviceApp getVersion: the newest app version and where to download it. */
public class VersionResponseBean {
    private String status;
    private String message;
    /**
     * Compare versions part by part as numbers, not as strings, because as text "1.10" sorts
     * before "1.9".
     */
    private String version;
    private String url;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
