/*
 * Data holder for one entry in a free-apps list, built by FreeAppsFragment from one JSON object
 * and read by the row adapter and its click listeners.
 */
package com.zalratra.yellibmyapps;

public class AppItem {

    final FreeAppsFragment owner;
    public String title; //Title
    public String description; //Description
    public String imageUrl; //imageUrl
    public String linkUrl; //link
    public String videoUrl; //videodemo

    /**
     * constructor
     * */
    public AppItem(FreeAppsFragment o, String title, String desc, String imgUrl, String link, String videoTitle) {
        owner = o;
        this.title = title;
        this.description = desc;
        this.imageUrl = imgUrl;
        this.linkUrl = link;
        // An empty string here hides the row's video button.
        this.videoUrl = videoTitle;
    }

}
