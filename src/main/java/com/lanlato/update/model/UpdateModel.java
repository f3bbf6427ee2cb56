package com.lanlato.update.model;

/**
 * The update check's reply: the package it is for (id), its version and the highest installed
 * version that must update; time is set when the reply is stored.
 */
public class UpdateModel {
    public String id;
    public int versioncode;
    /**
     * Compared with the installed version code: at or below this value the update is mandatory.
     */
    public int force_version;
    public String name;
    public String content;
    public String url;
    public long time;
}
