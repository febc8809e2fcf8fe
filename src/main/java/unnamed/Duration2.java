/*
 * Holds a duration as a millisecond count, and offers factories that reuse one shared zero
 * instance and convert hours with overflow checking.
 */
package unnamed;

import java.io.Serializable;

public final class Duration2 extends AbstractDuration implements Serializable {

    public static final Duration2 ZERO = new Duration2(0L);

    public volatile long millis;

    public Duration2(long l) {
        super(0);
        millis = l;
    }

    public static Duration2 of(long n) {
        return (n == 0L)?Duration2.ZERO:new Duration2(n);
    }

    public static Duration2 ofHours(long n){
        // Hours times 3,600,000 ms, so 2 gives 7,200,000, and multiplyExact throws
        // ArithmeticException when the product overflows a long.
        return new Duration2(Math.multiplyExact(3600000L, n));
    }
}
