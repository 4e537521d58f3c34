/*
 * An ArrayAdapter that draws each ListItem as a row with its name and an optional icon to the left
 * or right of the text. getView reuses a recycled row or inflates R.layout.menu_item, reads the
 * entry at the requested position from the constructor's list, and updates the row's TextView.
 */
package com.honeywell.netira_md_hon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class MenuItemAdapter extends ArrayAdapter<MenuItemAdapter.ListItem> {

    Context context;
    /**
     * getView indexes this list by position, so it needs an entry for every position the adapter
     * reports.
     */
    List<ListItem> itemList;
    int layoutResID;

    public MenuItemAdapter(Context context, int layoutResourceID, List<ListItem> objects) {
        super(context, layoutResourceID, objects);
        this.context = context;
        this.itemList = objects;
        this.layoutResID = layoutResourceID;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // A new row is inflated only when the list has no recycled view to offer; attachToRoot is
        // false, so parent supplies layout parameters while the list itself adds the row.
        if (rowView == null) {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            rowView = layoutInflater.inflate(R.layout.menu_item, parent, false);
        }

        ListItem listItem = itemList.get(position);

        TextView itemName = (TextView) rowView.findViewById(R.id.itemName);

        // Lets long names wrap onto more lines instead of being cut to one.
        itemName.setSingleLine(false);

        itemName.setText(listItem.getItemName());

        // A resource ID of 0 means no icon; for example, ListItem("Exit", id, true) puts the icon
        // in the third, right-hand slot.
        if (listItem.getImgResID() != 0) {
            if (listItem.getIconOnRight()) {
                itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, listItem.getImgResID(), 0);
            }
            else {
                itemName.setCompoundDrawablesWithIntrinsicBounds(listItem.getImgResID(), 0, 0, 0);

            }
        }
        else {
            // Clearing all four drawables matters because a recycled row may still show the icon
            // of its previous item.
            itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        return rowView;
    }

    /**
     * Constructors that omit an argument keep the defaults: no icon (0) and the left side (false).
     */
    static public class ListItem {
        String mItemName;
        int mImgResID = 0;
        boolean mOnRight = false;
        public ListItem(String name) {
            mItemName = name;
        }

        public ListItem(String name, int resourceID) {
            mItemName = name;
            mImgResID = resourceID;
        }

        public ListItem(String name, boolean onRight) {
            mItemName = name;
            mOnRight = onRight;
        }

        public ListItem(String name, int resourceID, boolean onRight) {
            mItemName = name;
            mImgResID = resourceID;
            mOnRight = onRight;
        }

        public String getItemName() {
            return mItemName;
        }

        public void setItemName(String itemName) {
            this.mItemName = itemName;
        }

        public int getImgResID() {
            return mImgResID;
        }

        public void setImgResID(int imgResID) {
            this.mImgResID = imgResID;
        }

        public boolean getIconOnRight() {
            return mOnRight;
        }

        public void setIconOnRight(boolean onRight) {
            this.mOnRight = onRight;
        }
    }
}
