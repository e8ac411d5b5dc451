/*
 * Pairs an int icon with a category name; both fields are public and mutable.
 */
package garlelia.com.consultancymanageradmin.Model.Home;

public class Category {

    public int categoryIcon;
    public String categoryName;

    public Category(int categoryIcon, String categoryName) {
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }
}
