// Stand-in for StickyDecoration's GroupListener: the group (header text) of the item at a position.
package com.gavin.com.library.listener;

public interface GroupListener {
    String getGroupName(int position);
}
