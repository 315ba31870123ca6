/*
 * Holds the household's elders who can be enrolled, each ListBean with a name and three ids as
 * strings plus a checked flag.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.io.Serializable;
import java.util.List;

/**
 * The elders of the resident's household who can be enrolled (serviceApp listPerson).
 */
public class RoomMemberResponse extends ResponseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable, so a list of entries, checked flags included, can be put in an Intent or
     * Bundle extra.
     */
    public static class ListBean implements Serializable {
        private String oldManName;
        /**
         * The ids are strings; nothing here checks that they are present.
         */
        private String oldManId;
        private String accountId;
        private String areaId;
        /**
         * False until setChecked(true) runs; this flag is the only field that is not a string.
         */
        private boolean checked;

        public String getOldManName() {
            return oldManName;
        }

        public void setOldManName(String oldManName) {
            this.oldManName = oldManName;
        }

        public String getOldManId() {
            return oldManId;
        }

        public void setOldManId(String oldManId) {
            this.oldManId = oldManId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
