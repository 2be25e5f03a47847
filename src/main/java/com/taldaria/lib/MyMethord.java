/*
 * Holds a static GetString that returns a fixed string, and an empty ShowAll.
 */
package com.taldaria.lib;

public class MyMethord {
    static public String GetString(){
        return "111111";
    }
    public static void ShowAll(){

    }
}
