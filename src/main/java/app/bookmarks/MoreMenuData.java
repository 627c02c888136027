/*
 * Static menu data. Each title in menuTitles is matched, after trim and case folding, against the
 * titles MoreItemClickListener checks; a title that matches none of them falls into its last
 * branch and opens the contact page.
 */
package app.bookmarks;

public class MoreMenuData {
    /**
     * The trailing space in the second entry is dropped by trim before matching.
     */
    public static String[] menuTitles = {"STEPapp Concepts Details", "Terms & Conditions ", "Privacy Policy", "Help & Support"};
    public static String[] menuSubtitles = {"Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method", "4.1-4.3.1", "Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method", "Biology  & the  \nScientifice  Method"};
    public static Integer[] menuIndices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
}
