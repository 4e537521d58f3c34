/*
 * Pairs a titled list of Item entries with the time it was last updated, so they can be stored or
 * passed as one Serializable object.
 */
package com.honeywell.netira_md_hon.printer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PropertyList implements Serializable {

    private static final long serialVersionUID = 8630921962196878493L;

    private List<Item> propertyList;
    private String listTitle;
    private Date lastUpdatedDate;

    /**
     * Stamps lastUpdatedDate with the construction time; later setter calls do not refresh it.
     */
    public PropertyList(String listTitle, List<Item> propertyList) {
        super();
        setListTitle(listTitle);
        setPropertyList(propertyList);
        setLastUpdatedDate(new Date());
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<Item> getList() {
        return propertyList;
    }

    public void setPropertyList(List<Item> propertyList) {
        this.propertyList = propertyList;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Date lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

}
