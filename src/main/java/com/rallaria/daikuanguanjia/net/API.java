package com.rallaria.daikuanguanjia.net;

/**
 * The server's address. HOST is the one setting; it defaults to this machine and the system
 * property "api.host" overrides it.
 */
public class API {
    public static String HOST = System.getProperty("api.host", "http://127.0.0.1:8080");

    /**
     * The address of an image the server names by path, e.g. "logo.png".
     */
    public static String getIMAGEHOST(String path) {
        return HOST + "/images/" + path;
    }
}
