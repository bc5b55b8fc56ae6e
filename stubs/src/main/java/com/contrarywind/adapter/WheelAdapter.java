/* Stand-in for the WheelView library (com.contrarywind): only what this app calls. */
package com.contrarywind.adapter;

/** The items a {@link com.contrarywind.view.WheelView} lists. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
