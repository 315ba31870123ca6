/*
 * Holds one reply listing the departments that can take a repair order, beside the shared
 * ResponseBean fields. Each ListBean implements the picker's data interface, so the list goes to a
 * picker directly and the chosen department's id is read from the same bean.
 */
package com.symerio.property.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * Departments that take a repair order (wo listDepartment); shown in a picker by name.
 */
public class DepartmentListResponse extends ResponseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements IPickerViewData {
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

        /**
         * The label shown in the picker is exactly name, so two departments with the same name
         * look the same and only their ids tell them apart.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
