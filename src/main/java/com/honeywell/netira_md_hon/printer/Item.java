/*
 * List entry that reports whether it is a section, and its id.
 */
package com.honeywell.netira_md_hon.printer;

import java.io.Serializable;

public interface Item extends Serializable {

	boolean isSection();

	String getId();
}
