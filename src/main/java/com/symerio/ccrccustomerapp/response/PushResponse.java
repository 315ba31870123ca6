/*
 * Holds one push payload as flat strings: a status and message, a type, a title and content, and
 * several ids. Keys missing from a given payload leave their fields null.
 */
package com.symerio.ccrccustomerapp.response;

/** The payload of a push message. */
public class PushResponse {
    private String status;
    private String message;
    /**
     * type is a string, so check it against the expected values before reading the other fields.
     */
    private String type;
    private String title;
    private String content;
    /**
     * The getter and setter copy this name as getDVD_ID and setDVD_ID. Under JavaBeans naming, a
     * name whose first two letters are capitals is not lower-cased, so the property stays DVD_ID
     * and matches that key. Renaming any one of the three breaks the match.
     */
    private String DVD_ID;
    private String accountId;
    private String serviceName;
    private String id;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDVD_ID() {
        return DVD_ID;
    }

    public void setDVD_ID(String DVD_ID) {
        this.DVD_ID = DVD_ID;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
