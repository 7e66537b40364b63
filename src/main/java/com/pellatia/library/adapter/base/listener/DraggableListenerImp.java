/*
 * Declares setters for installing an item drag listener and an item swipe listener.
 */
package com.pellatia.library.adapter.base.listener;

public interface DraggableListenerImp {

    void setOnItemDragListener(OnItemDragListener onItemDragListener);

    void setOnItemSwipeListener(OnItemSwipeListener onItemSwipeListener);

}
