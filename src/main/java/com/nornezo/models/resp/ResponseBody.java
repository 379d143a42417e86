/*
 * Empty Serializable base type shared by the user response classes.
 */
package com.nornezo.models.resp;

import java.io.Serializable;

public class ResponseBody implements Serializable {

}
