/*
 * Holds the first-level repair service types beside the shared ResponseBean fields. Each ListBean
 * is a bare id and name pair; name is the text the grid matches icons against, so it is used
 * exactly as sent, and id identifies the type that was chosen.
 */
package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * First-level repair service types (listFirst); the grid picks each icon by name.
 */
public class RepairGridResponse extends ResponseBean {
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

    }
}
