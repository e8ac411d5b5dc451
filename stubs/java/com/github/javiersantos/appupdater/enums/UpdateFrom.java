/*
 * Stand-in for javiersantos' AppUpdater library (com.github.javiersantos.appupdater), which no registry
 * serves: where the latest version is looked up. GOOGLE_PLAY is the app's page on the Play store.
 */
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY("https://play.google.com/store/apps/details?id=");

    private final String pageUrl;

    UpdateFrom(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /** The store's page of the app with this package name. */
    public String pageOf(String packageName) {
        return pageUrl + packageName;
    }
}
