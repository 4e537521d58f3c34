package com.honeywell.netira_md_hon.printer;

import java.io.Serializable;

/**
 * A section header in a list of properties. It only carries the title shown above the rows that
 * follow it, and is saved with the rest of the list.
 */
public class SectionItem implements Item, Serializable {

	private static final long serialVersionUID = 3546275102380157391L;

	private final String title;

	public SectionItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isSection() {
		return true;
	}

	/**
	 * Always null, as for the other items: a section carries no id.
	 */
	@Override
	public String getId() {
		return null;
	}
}
