/*
 * Holds paging counts: total pages, current page, items per page and totals.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

public class Meta{
	public int total_pages;
	public int current_page;
	public int count;
	public int per_page;
	public int total;
}
