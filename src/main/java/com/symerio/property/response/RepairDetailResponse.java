/*
 * Holds the full detail of one repair request: the service item, address, both prices, quality,
 * the current status as a numeric id and a display name, whether it may still be cancelled, the
 * user's rating, and nested attachment and comment lists. Actions are best chosen from statusId
 * and cancelable, since statusName is display text. All fields are set by the parser through the
 * setters; nothing here derives one field from another.
 */
package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * Detail of one repair request (personal or public). statusId: 205005 to pay, 205006 to rate, 205007 rated.
 */
public class RepairDetailResponse extends ResponseBean {
    private String repairServiceItemName;
    private String address;
    private String originalPrice;
    private String acturalPrice;
    private String quality;
    /**
     * statusId is a primitive int, so a reply that leaves it out reads as 0, which matches none of
     * the status codes listed above; compare it by value, not through statusName.
     */
    private int statusId;
    private String statusName;
    /**
     * cancelable is a primitive boolean, so a reply without it reads as false, meaning the request
     * counts as not cancelable.
     */
    private boolean cancelable;
    private String description;
    /**
     * ratingContent and ratingStar are both Strings, so the star count must be parsed before any
     * numeric rating view or comparison can use it.
     */
    private String ratingContent;
    private String ratingStar;
    /**
     * attachments and comments have no default and stay null unless the reply carries them; check
     * both before iterating.
     */
    private List<AttachmentsBean> attachments;
    private List<CommentsBean> comments;

    public String getRepairServiceItemName() {
        return repairServiceItemName;
    }

    public void setRepairServiceItemName(String repairServiceItemName) {
        this.repairServiceItemName = repairServiceItemName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getActuralPrice() {
        return acturalPrice;
    }

    public void setActuralPrice(String acturalPrice) {
        this.acturalPrice = acturalPrice;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRatingContent() {
        return ratingContent;
    }

    public void setRatingContent(String ratingContent) {
        this.ratingContent = ratingContent;
    }

    public String getRatingStar() {
        return ratingStar;
    }

    public void setRatingStar(String ratingStar) {
        this.ratingStar = ratingStar;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * fileType is kept beside webPath so a caller can branch on the kind of file before loading
     * the path; its values are whatever the reply sends.
     */
    public static class AttachmentsBean {
        private String fileType;
        private String webPath;

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getWebPath() {
            return webPath;
        }

        public void setWebPath(String webPath) {
            this.webPath = webPath;
        }

    }

    /**
     * One entry of the request's comment thread, as time, author and content strings, kept in the
     * order the reply lists them.
     */
    public static class CommentsBean {
        private String commentTime;
        private String author;
        private String content;

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
