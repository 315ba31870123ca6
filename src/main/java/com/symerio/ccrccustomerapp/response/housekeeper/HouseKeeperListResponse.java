/*
 * Holds a list of housekeepers, each with a name, a department name and a mobile number, all as
 * strings.
 */
package com.symerio.ccrccustomerapp.response.housekeeper;

import java.util.List;

/** serviceApp listHousekeeper: the resident's housekeepers. */
public class HouseKeeperListResponse {
    private String status;
    private String message;
    /**
     * This is null unless the parser sets it. A missing key gives null, and an empty array gives
     * an empty list.
     */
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
        private String name;
        private String departmentName;
        /**
         * The number is kept as a string so that a leading + or 0 survives. A number type would
         * turn "0123" into 123.
         */
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
