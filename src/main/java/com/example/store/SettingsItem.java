package com.example.store;

/**
 * One row of the system info list in the settings.
 */
public class SettingsItem {
    private final String title;
    private final String subtitle;

    public SettingsItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
