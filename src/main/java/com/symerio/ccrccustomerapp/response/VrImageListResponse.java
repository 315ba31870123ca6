/*
 * Holds a list of panorama images. Each has a url, an imageTop string and an image name.
 */
package com.symerio.ccrccustomerapp.response;

import java.util.List;

/** indoorShow listVrByRoomType: the panoramas of one room type. */
public class VrImageListResponse {
    private String status;
    private String message;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String url;
        private String imageTop;
        /**
         * The field, its getter and its setter all share the name iamgeName. A name-based parser
         * fills it only from a key with that exact name, so renaming just one of them leaves the
         * value null.
         */
        private String iamgeName;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageTop() {
            return imageTop;
        }

        public void setImageTop(String imageTop) {
            this.imageTop = imageTop;
        }

        public String getIamgeName() {
            return iamgeName;
        }

        public void setIamgeName(String iamgeName) {
            this.iamgeName = iamgeName;
        }
    }
}
