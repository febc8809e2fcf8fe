/*
 * Fetches a java.util.logging Logger named after this class when the class initializes;
 * DEFAULT_CODE is 0.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class Logging
{

    public static final int DEFAULT_CODE = 0;

    static
    {
        Logger logger = Logger.getLogger(Logging.class.getName());


    }

}
