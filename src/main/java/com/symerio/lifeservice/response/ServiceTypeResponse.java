/*
 * Holds the service subtypes as a bare list of ListBean entries, with no status or message of its
 * own. Each entry carries its id, a parentId link to the category above, housekeepCategory, a
 * numeric seq, a photoId and a webPath; every field is a string except seq.
 */
package com.symerio.lifeservice.response;

import java.util.List;

/**
 * The service subtypes shown as tabs of LifeServiceListActivity.
 */
public class ServiceTypeResponse {
    /**
     * The whole answer; it stays null when the setter is never called, so readers check before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String parentId;
        private String housekeepCategory;
        /**
         * A primitive int, so an absent seq reads as 0; nothing here sorts by it, and the list
         * keeps the order it was set in.
         */
        private int seq;
        private String photoId;
        private String webPath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getHousekeepCategory() {
            return housekeepCategory;
        }

        public void setHousekeepCategory(String housekeepCategory) {
            this.housekeepCategory = housekeepCategory;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getWebPath() {
            return webPath;
        }

        public void setWebPath(String webPath) {
            this.webPath = webPath;
        }
    }
}
