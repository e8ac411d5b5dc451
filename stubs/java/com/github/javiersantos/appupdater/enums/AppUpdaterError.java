/*
 * Stand-in for javiersantos' AppUpdater library (com.github.javiersantos.appupdater), which no registry
 * serves: why a look-up of the latest version failed.
 */
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** The store could not be reached, or answered with an error. */
    NETWORK_ERROR,
    /** The store does not know the app (404), or its page shows no version. */
    NOT_FOUND
}
