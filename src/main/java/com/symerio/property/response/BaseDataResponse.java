/*
 * Holds one reply listing the child nodes of a base-data node, carried beside the shared
 * ResponseBean fields. Each ListBean pairs an id with a name, and the name doubles as the picker
 * label, so the list can be handed to a picker as is and the chosen entry's id read back.
 */
package com.symerio.property.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.example.vuandroidadsdk.response.ResponseBean;
import java.util.List;

/**
 * Children of a base-data node (parameterApp search by parentId); the items are shown in a picker by name.
 */
public class BaseDataResponse extends ResponseBean {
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
         * The picker label is the name field itself, with no formatting, so setName changes what
         * the picker shows for this entry.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
