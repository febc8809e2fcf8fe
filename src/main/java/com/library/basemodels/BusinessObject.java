/*
 * Abstract Serializable base with a fixed serialization version and no other members.
 */
package com.library.basemodels;

import java.io.Serializable;

public abstract class BusinessObject implements Serializable {

    private static final long serialVersionUID = 1L;

}
