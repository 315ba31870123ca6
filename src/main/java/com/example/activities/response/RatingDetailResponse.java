/*
 * Holds a stored rating as a list of index and answer pairs; the list is null until set.
 */
package com.example.activities.response;

import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * The answers of a stored rating (serviceApp activityEvaluateDetail): index 1-9 stars, 10-12 remarks.
 */
public class RatingDetailResponse extends ResponseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * An int, so an entry without an index reads 0, below the first index.
         */
        private int index;
        /**
         * One string field carries both the star counts and the remark text.
         */
        private String answer;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
