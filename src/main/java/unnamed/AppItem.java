/*
 * Holds the data for one listed app (icon URI, title, subtitle and package name) and keeps three
 * static lists of such items. The lists belong to the class, so every part of the process shares
 * the same lists.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public class AppItem {
    public static ArrayList<AppItem> allItems = new ArrayList<>();
    public static ArrayList<AppItem> selectedItems = new ArrayList<>();
    public static ArrayList<AppItem> items = new ArrayList<>();
    /**
     * Starts null and has no setter here, so code in the same package assigns it directly.
     */
    Uri iconUri;
    String title = "", subtitle = "", packageName = "";

    public Uri getIconUri() {
        return iconUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public static ArrayList<AppItem> getItems() {
        return items;
    }

    public static void setItems(ArrayList<AppItem> items) {
        AppItem.items = items;
    }
}
