package com.symerio.ccrccustomerapp.response;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/** parameterApp search: the children of a parameter node; the rows show in a picker by name. */
public class BaseDataResponse {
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
    
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
