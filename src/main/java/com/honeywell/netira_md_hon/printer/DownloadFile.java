/*
 * Describes a file offered for download to a printer: path, display name, type and description,
 * plus an optional nested FileInfo holding metadata in one of two shapes. Both classes are
 * Serializable holders with public fields and no validation.
 */
package com.honeywell.netira_md_hon.printer;

import java.io.Serializable;

public class DownloadFile implements Serializable {
     private static final long serialVersionUID = -291054922826397693L;

    public String path;
    public String name;
    public String description;
    public String type;

    /**
     * No constructor sets this, so it stays null until a caller assigns it.
     */
    public FileInfo fileInfo;

    public DownloadFile(String path, String type, String description) {
        super();
        this.path = path;
        // Takes the text after the last slash, so "fw/app.bin" gives "app.bin"; with no slash
        // lastIndexOf returns -1, the start index becomes 0 and the whole path is kept.
        this.name = path.substring(path.lastIndexOf("/") + 1);
        this.type = type;
        this.description = description;
    }

    /**
     * Name comes first here and is stored as given, not derived from the path.
     */
    public DownloadFile(String name, String path, String type, String description) {
        super();
        this.path = path;
        this.name = name;
        this.type = type;
        this.description = description;
    }

    public static class FileInfo implements Serializable {

         private static final long serialVersionUID = 8565383171520645979L;

        public String shortName;
        public String longName;
        public long size;
        public String name;
        public String module;
        public String id;
        public String creationDate;
        public String version;
        public String description;
        public String type;

        public FileInfo(String id, String longName, String shortName, String version, String description,
                String creationDate) {
            super();
            this.id = id;
            this.longName = longName;
            this.shortName = shortName;
            this.version = version;
            this.description = description;
            this.creationDate = creationDate;
        }

        public FileInfo(String id, String name, String module, String type, long size) {
            super();
            this.id = id;
            this.name = name;
            this.type = type;
            this.module = module;
            this.size = size;
        }
    }

}
