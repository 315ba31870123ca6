/*
 * Holds one page of a department's people as results, each ResultsBean an id and a name.
 * ResultsBean implements no picker interface, so a caller lists the names itself and keeps the id
 * of the person chosen.
 */
package com.symerio.property.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * One page of the people of a department (wo listUser).
 */
public class UserListResponse extends ResponseBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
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
