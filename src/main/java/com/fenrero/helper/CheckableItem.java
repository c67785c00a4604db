/*
 * Wraps an item with a mutable checked flag and orders wrappers by the item's own natural order.
 */
package com.fenrero.helper;

public class CheckableItem<T> implements Comparable<CheckableItem<T>> {

    public final T item;
    private boolean isChecked;

    public CheckableItem(T item) {
        this(item, false);
    }

    public CheckableItem(T item, boolean isChecked) {
        this.item = item;
        this.isChecked = isChecked;
    }

    @Override
    public int compareTo(CheckableItem<T> obj) {
        try {
            Comparable<T> itemComparable = (Comparable<T>)item;
            return itemComparable.compareTo(obj.item);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    /**
     * Flips the flag and returns the new value.
     */
    public boolean toggle() {
        this.isChecked = !this.isChecked;
        return this.isChecked;
    }
}
