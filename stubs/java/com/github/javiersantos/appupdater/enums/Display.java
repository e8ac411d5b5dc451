/*
 * Stand-in for javiersantos' AppUpdater library (com.github.javiersantos.appupdater), which no registry
 * serves: how AppUpdater tells of a new version. DIALOG, an alert dialog, is the only way here.
 */
package com.github.javiersantos.appupdater.enums;

public enum Display {
    DIALOG
}
