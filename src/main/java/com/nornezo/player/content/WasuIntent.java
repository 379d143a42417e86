/*
 * Holds the ACTION_PLAYER intent action string and declares no other members.
 */
package com.nornezo.player.content;

public class WasuIntent implements Cloneable {

    public static final String ACTION_PLAYER = "com.nornezo.intent.action.PLAYER";
}
