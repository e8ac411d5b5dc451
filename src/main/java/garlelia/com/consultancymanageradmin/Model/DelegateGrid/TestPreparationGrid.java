/*
 * Wraps a list of TestPreparationItem entries as a HomeItems value; the constructor stores the
 * caller's list itself, so changes to it show here.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class TestPreparationGrid implements HomeItems {

    public List<TestPreparationItem> testPreparationItems;

    public TestPreparationGrid(List<TestPreparationItem> testPreparationItems) {
        this.testPreparationItems = testPreparationItems;
    }
}
