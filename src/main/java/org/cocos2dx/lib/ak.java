package org.cocos2dx.lib;

final class ak {
    public String b;
    public String a;
    /**
     * The constructor assigns f to a and s to b; doFile takes a first.
     */
    public ak(String f, String s) {
    	b=s;
    	a=f;
    }
}
