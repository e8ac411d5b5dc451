/*
 * Supplies the branch-selection strings for the current build flavor.
 */
package garlelia.com.consultancymanageradmin.Generic;

import garlelia.com.consultancymanageradmin.BuildConfig;

public class FlavorInfo {

    public static String[] giveMeSelectBranchDetail() {
        // The array always has ten slots, but only indexes 0 to 3 are filled, and only for flavor
        // "rightpath"; any other flavor gets ten nulls.
        String detailArray[]=new String[10];
        switch (BuildConfig.FLAVOR) {
            case "rightpath":
                detailArray[0] = "Please select one of the branch";
                detailArray[1] = "Select Branch";
                detailArray[2] = "Change your preferred branch";
                detailArray[3] = "Branches";
                break;
           }

        return detailArray;
    }
}
