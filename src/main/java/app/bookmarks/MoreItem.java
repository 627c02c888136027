/*
 * Menu entry holding just the title that rows show and clicks match on.
 */
package app.bookmarks;

public class MoreItem {
    public String title;

    public MoreItem(String title, String subtitle, int i) {
        this.title = title;
    }
}
