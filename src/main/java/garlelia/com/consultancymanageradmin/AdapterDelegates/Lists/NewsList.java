/*
 * Produces a fixed news feed as a new list of NewsItem objects. Each item is built from a drawable
 * id, a headline, a short teaser, a date label and an article link. The list is rebuilt on every
 * call and holds its entries in the order they were added.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsItem;
import garlelia.com.consultancymanageradmin.R;

public class NewsList {
    public NewsList(){

    }

    public List<NewsItem> getnewsItemsForAIEC(){
        List<NewsItem> newsList=new ArrayList<>();

        // The fourth argument is plain display text, not a parsed date. Two entries below start
        // with a space and the last holds only a year, and all values are passed exactly as
        // written.
        newsList.add(new NewsItem(R.drawable.semi_aiec_news,"SEMINAR TO BE HELD FOR AUSTRALIA","Seminar to be held for Australia","14 December 2017","https://fourthconsult.example/news/2017/december/seminar-to-be-held-for-australia/"));
        newsList.add(new NewsItem(R.drawable.join_us_aiec_news,"JOIN US ONLINE","We are please to announce you....","13 December 2017","https://fourthconsult.example/news/2017/december/join-us-online/"));
        newsList.add(new NewsItem(R.drawable.seminar_aiec_news,"JOIN US ON SEMINAR FOR USA","Join us on Seminar for USA at Lakeside Hall"," 13 December 2017","https://fourthconsult.example/news/2017/december/seminar-for-usa/"));
        newsList.add(new NewsItem(R.drawable.aiec_news_aus,"SEMINAR FOR AUSTRALIA","Lakeside International successfully....", " 9 December 2017","https://fourthconsult.example/news/2017/december/seminar-for-australia/"));
        newsList.add(new NewsItem(R.drawable.top_agent_aiec_news,"TOP AGENT OF THE YEAR 2017","Awarded by Queensford College....","2018","https://fourthconsult.example/news/2018/"));

        return newsList;
    }
}
