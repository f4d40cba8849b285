package org.cocos2dx.lib;

final class WeiboPost {
    /**
     * Both fields are public and not final, so they can be reassigned after construction.
     */
    public String text;
    public String picture;
    /**
     * The constructor assigns picture and text; doFile takes the picture first.
     */
    public WeiboPost(String picture, String text) {
    	this.text=text;
    	this.picture=picture;
    }
}
