package com.et.search.database.Dao;

import unnamed.ConnectionHelper;
import unnamed.QueryRunner;

/**
 * Exposes its QueryRunner through getDao. A concrete subclass supplies the instance.
 */
public abstract class SearchDatabase extends ConnectionHelper {

    public abstract QueryRunner getDao();
}
