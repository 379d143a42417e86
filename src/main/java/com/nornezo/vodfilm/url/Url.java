/*
 * Holds one mutable, publicly writable static base address that ends in a path separator.
 */
package com.nornezo.vodfilm.url;

public class Url {

    public static String url = "http://clientapi.vendor.example/Exo/listed/cid/";
}
