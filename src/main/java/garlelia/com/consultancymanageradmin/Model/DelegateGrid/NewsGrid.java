/*
 * Wraps a list of NewsItem entries as a HomeItems value and keeps the caller's list itself, not a
 * copy.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class NewsGrid implements HomeItems {

    public List<NewsItem> newsItems ;

    public NewsGrid(List<NewsItem> newsItems) {
        this.newsItems = newsItems;
    }
}
