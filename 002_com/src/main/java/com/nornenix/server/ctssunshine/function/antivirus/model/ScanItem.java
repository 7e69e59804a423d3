/*
 * Holds a scan item's fixed name and a selection flag; AntiVirusViewModel sets the flag on the
 * item being checked and clears it on all others.
 */
package com.nornenix.server.ctssunshine.function.antivirus.model;

/**
 * One item of the scan: its name, and whether it is the one being scanned.
 */
public final class ScanItem {
    private final String name;
    private boolean selected;

    public ScanItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
