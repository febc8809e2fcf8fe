/*
 * Plain public-field holder of a message count and a list of notification lines.
 */
package com.et.reader.models;

import java.util.ArrayList;

public class MultiLineNotification {
    public int messageCount;
    public ArrayList<String> notifications;
}
