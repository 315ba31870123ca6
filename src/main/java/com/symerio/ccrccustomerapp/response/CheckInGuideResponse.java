/*
 * Holds one guide text as a single item object with a content string, not as a list.
 */
package com.symerio.ccrccustomerapp.response;

/** indoorShow listGuideline: the guide text (HTML) of one tab. */
public class CheckInGuideResponse {
    private String status;
    private String message;
    /**
     * This is null unless the parser sets it, so getItem().getContent() throws a
     * NullPointerException when the reply has no item.
     */
    private ItemBean item;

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

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
