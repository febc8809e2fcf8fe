/*
 * Serializable holder of four public string fields for a dashboard entry.
 */
package com.et.reader.database;

import java.io.Serializable;

public class DBDashboardModel implements Serializable{

    public String id;
    public String customType;
    public String exchangeType;
    public String type;
}
