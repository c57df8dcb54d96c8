package com.zalrolio.android.aop;

/**
 * One artist of the A-Z directory; firstChar is the name of the group (section) it is listed under.
 */
public class User {

    private String name;
    /**
     * The group name this artist is listed under, kept as given.
     */
    private String firstChar;
    private String pictureUrl;
    /**
     * Artist id; the adapter sends it to the detail page as a decimal string.
     */
    private int id;
    private String cnName;

    /**
     * Fields are fixed after construction, as there are no setters.
     */
    public User(String name, String firstChar, String pictureUrl, int id, String cnName) {
        this.name = name;
        this.firstChar = firstChar;
        this.pictureUrl = pictureUrl;
        this.id = id;
        this.cnName = cnName;
    }

    public String getName() {
        return name;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getId() {
        return id;
    }

    public String getCnName() {
        return cnName;
    }
}
