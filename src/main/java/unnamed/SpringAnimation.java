/*
 * Models a one-dimensional spring for Compose vector animations. The constructor checks the
 * damping ratio and keeps the square root of the stiffness, the natural angular frequency ω, in a
 * SpringState shared by all queries. Value and velocity queries overwrite that state's target and
 * unpack two floats from the long returned by its advance method. getDurationNanos solves the
 * motion analytically for overdamped, underdamped and critically damped springs, then refines with
 * Newton's method, to find when the spring stays within one visibility threshold of the target.
 */
package unnamed;

import org.apache.commons.math.complex.Complex;
import androidx.compose.animation.core.VectorizedSpringSpec;

public final class SpringAnimation implements VectorizedSpringSpec {
    /**
     * Visibility threshold. getDurationNanos divides displacement and velocity by it, so "settled"
     * means within 1 of these units.
     */
    public final float scale;
    /**
     * One state serves every call, and each value or velocity query overwrites its target before
     * advancing.
     */
    public final SpringState state;

    public SpringAnimation(final float dampingRatio, final float stiffness, final float visibilityThreshold) {
        this.scale = visibilityThreshold;
        final SpringState state = new SpringState();
        state.target = 1.0f;
        double sqrt = Math.sqrt(50.0);
        state.stiffness = sqrt;
        state.damping = 1.0f;
        if (dampingRatio < 0.0f) {
            ThrowHelper.throwIllegalArgument("Damping ratio must be non-negative");
            throw null;
        } else {
            state.damping = dampingRatio;
            state.initialized = false;

            if ((float) (sqrt * sqrt) <= 0.0f) {
                ThrowHelper.throwIllegalArgument("Spring stiffness constant must be positive.");
                throw null;
            } else {
                // Stored as sqrt(stiffness), so stiffness 100 gives ω = 10, and getDurationNanos
                // squares it back.
                state.stiffness = Math.sqrt((double) stiffness);
                state.initialized = false;
                this.state = state;
            }
        }
    }

    @Override
    public final float getInitialVelocity(final float initialValue, final float targetValue, final float initialVelocity) {
        // Returns zero whatever the arguments.
        return 0.0f;
    }

    @Override
    public final float getValueFromNanos(final long playTimeNanos, final float initialValue, final float targetValue, final float initialVelocity) {
        // Integer division truncates to whole milliseconds: 16,666,666 ns becomes 16 ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        this.state.target = targetValue;
        // The high 32 bits of the packed result hold the float bits of the position.
        return Float.intBitsToFloat((int) (this.state.advance(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override
    public final float getVelocityFromNanos(final long playTimeNanos, final float initialValue, final float targetValue, final float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        this.state.target = targetValue;
        // The low 32 bits of the same packed result hold the float bits of the velocity.
        return Float.intBitsToFloat((int) (this.state.advance(initialValue, initialVelocity, playTimeMillis) & 0xFFFFFFFFL));
    }

    @Override
    public final long getDurationNanos(final float initialValue, final float targetValue, final float initialVelocity) {
        SpringState springState = this.state;
        double naturalFreq = springState.stiffness;
        float omegaSq = (float) (naturalFreq * naturalFreq);
        float dampingRatio = springState.damping;
        float floatValue = this.scale;
        float displacement = (initialValue - targetValue) / floatValue;
        float velocity = initialVelocity / floatValue;
        Complex root1;
        Complex root2;
        if (dampingRatio == 0.0f) {
            // With zero damping the spring never settles, so this returns 9,223,372,036,854 ms in
            // nanoseconds, the largest whole-millisecond duration that fits in a long.
            return 9223372036854L * 1000000L;
        }

        double omegaSqDouble = omegaSq;
        double dampingDouble = dampingRatio;
        double velocityDouble = velocity;
        double displacementDouble = displacement;
        // sqrtTerm is 2ζω and the discriminant is 4ω²(ζ²−1), from r² + 2ζωr + ω² = 0. For example,
        // ζ = 0.5 and ω = 10 give 10 and −300.
        double sqrtTerm = Math.sqrt(omegaSqDouble) * (2.0 * dampingDouble);
        double discriminant = sqrtTerm * sqrtTerm - omegaSqDouble * 4.0;

        if (discriminant < 0.0) {
            root1 = new Complex(0.0, Math.sqrt(Math.abs(discriminant)));
        } else {
            root1 = new Complex(Math.sqrt(discriminant), 0.0);
        }

        // root1 = (−2ζω + √disc)/2, which in that example is −5 + 8.66i.
        double realSum1 = root1.real + -sqrtTerm;
        root1.real = realSum1;
        double imagHalf1 = root1.imaginary * 0.5;
        root1.imaginary = imagHalf1;
        root1.real = realSum1 * 0.5;

        if (discriminant < 0.0) {
            root2 = new Complex(0.0, Math.sqrt(Math.abs(discriminant)));
        } else {
            root2 = new Complex(Math.sqrt(discriminant), 0.0);
        }

        // root2 takes the opposite square-root sign, giving the conjugate root or the smaller real
        // root.
        root2.real *= -1.0;
        root2.imaginary *= -1.0;
        double realSum2 = root2.real + -sqrtTerm;
        root2.real = realSum2;
        double imagHalf2 = root2.imaginary * 0.5;
        root2.imaginary = imagHalf2;
        root2.real = realSum2 * 0.5;

        // A spring already resting on its target needs zero time.
        if (displacementDouble == 0.0 && velocityDouble == 0.0) {
            return 0L;
        }

        // Mirrors a negative start into a positive one, so the code below only works with
        // absDisplacement and a velocity whose sign matches it.
        if (displacementDouble < 0.0) {
            velocityDouble = -velocityDouble;
        }

        double absDisplacement = Math.abs(displacementDouble);
        double root1Real = root1.real;

        double lastDelta = Double.MAX_VALUE;
        double timeEstimate;

        if (dampingDouble > 1.0) {
            double root2Real = root2.real;
            double denominator = root1Real - root2Real;
            // The overdamped motion is x(t) = coeff2·e^(r1 t) + coeff1·e^(r2 t). These
            // coefficients give x(0) = absDisplacement and x'(0) = velocity.
            double coeff1 = (root1Real * absDisplacement - velocityDouble) / denominator;
            double coeff2 = absDisplacement - coeff1;

            // This is when each term alone decays to 1 threshold, ln(1/|c|)/r. Infinite or NaN
            // estimates are dropped and the larger finite one is kept.
            double time1Estimate = Math.log(Math.abs(1.0 / coeff2)) / root1Real;
            double time2Estimate = Math.log(Math.abs(1.0 / coeff1)) / root2Real;

            if (Double.isInfinite(time1Estimate) || Double.isNaN(time1Estimate)) {
                timeEstimate = time2Estimate;
            } else if (!Double.isInfinite(time2Estimate) && !Double.isNaN(time2Estimate)) {
                timeEstimate = Math.max(time1Estimate, time2Estimate);
            } else {
                timeEstimate = time1Estimate;
            }

            double velocityRatio = (coeff2 * root1Real) / (-coeff1 * root2Real);
            // This is when the velocity is zero, from c2·r1·e^(r1 t) = −c1·r2·e^(r2 t). A positive
            // time means the motion reverses.
            double zeroCrossingTime = Math.log(velocityRatio) / (root2Real - root1Real);

            double initialSign;

            if (Double.isNaN(zeroCrossingTime) || zeroCrossingTime <= 0.0) {
                initialSign = -1.0;
            } else if (zeroCrossingTime > 0.0) {
                double exp1 = Math.exp(root1Real * zeroCrossingTime) * coeff2;
                double exp2 = Math.exp(zeroCrossingTime * root2Real) * coeff1;
                double sum = exp1 + exp2;

                // If that extremum stays within one threshold past the target, Newton solves x(t)
                // = 1 (initialSign −1), starting from t = 0 when c1 > 0 and c2 < 0. Otherwise it
                // solves x(t) = −1, starting at the inflection point where x''(t) = 0.
                if (-sum < 1.0) {
                    if (coeff1 > 0.0 && coeff2 < 0.0) {
                        timeEstimate = 0.0;
                    }
                    initialSign = -1.0;
                } else {
                    timeEstimate = Math.log(-(coeff1 * root2Real * root2Real) / (coeff2 * root1Real * root1Real)) / denominator;
                    initialSign = 1.0;
                }
            } else {
                timeEstimate = Math.log(-(coeff1 * root2Real * root2Real) / (coeff2 * root1Real * root1Real)) / denominator;
                initialSign = 1.0;
            }

            // This is |x'(t)| at the starting estimate. Newton divides by this velocity, so below
            // 1e−4 the estimate is kept as is.
            double initialErrorMagnitude = Math.abs(
                    Math.exp(root2Real * timeEstimate) * (coeff1 * root2Real) +
                            Math.exp(root1Real * timeEstimate) * (coeff2 * root1Real)
            );

            if (!(initialErrorMagnitude < 1.0E-4)) {
                double previousEstimate;
                int iterationCount = 0;

                // Stops once a step moves the time by less than 0.001 s, or after 100 steps.
                while (lastDelta > 0.001 && iterationCount < 100) {
                    iterationCount++;

                    double currentPosition = coeff2 * Math.exp(root1Real * timeEstimate) +
                            coeff1 * Math.exp(root2Real * timeEstimate) + initialSign;
                    double currentVelocity = coeff2 * root1Real * Math.exp(root1Real * timeEstimate) +
                            coeff1 * root2Real * Math.exp(root2Real * timeEstimate);

                    previousEstimate = timeEstimate;
                    timeEstimate = previousEstimate - currentPosition / currentVelocity;
                    lastDelta = Math.abs(previousEstimate - timeEstimate);
                }
            }

        } else if (dampingDouble < 1.0) {

            // The underdamped motion is e^(rt)(c1 cos ωd t + c2 sin ωd t), where ωd =
            // root1.imaginary. The time comes straight from its envelope √(c1²+c2²)·e^(rt)
            // reaching 1, with no refinement.
            double coeff2 = (velocityDouble - root1Real * absDisplacement) / root1.imaginary;
            double coeff1 = absDisplacement;
            double amplitude = 1.0 / Math.sqrt(coeff2 * coeff2 + coeff1 * coeff1);

            // For example, ζ = 0.5, ω = 10, starting 100 thresholds away at rest: c2 ≈ 57.7,
            // amplitude ≈ 1/115.5, time ≈ ln(115.5)/5 ≈ 0.95 s.
            timeEstimate = Math.log(amplitude) / root1Real;

        } else {

            // The critically damped motion is x(t) = (c1 + c2·t)·e^(rt).
            double coeff1 = absDisplacement;
            double coeff2 = velocityDouble - root1Real * absDisplacement;
            double wUpper = 1.0 / Math.abs(coeff1);
            double time1Estimate = Math.log(wUpper) / root1Real;
            double initialW = Math.log(Math.abs(1.0 / coeff2));
            double w = initialW;

            // Six fixed-point steps of w = ln(1/|c2|) − ln|w/r| approximate w = rt, where
            // |c2|·t·e^(rt) = 1.
            for (int iterationCount = 0; iterationCount < 6; iterationCount++) {
                w = initialW - Math.log(Math.abs(w / root1Real));
            }

            double time2Estimate = w / root1Real;

            if (Double.isInfinite(time1Estimate) || Double.isNaN(time1Estimate)) {
                timeEstimate = time2Estimate;
            } else if (!Double.isInfinite(time2Estimate) && !Double.isNaN(time2Estimate)) {
                timeEstimate = Math.max(time1Estimate, time2Estimate);
            } else {
                timeEstimate = time1Estimate;
            }

            // This is the extremum time, where x'(t) = 0. The branches below choose the Newton
            // target and start point as in the overdamped case, with −2/r − c1/c2 as the
            // inflection point.
            double criticalTime = -(root1Real * coeff1 + coeff2) / (root1Real * coeff2);
            double criticalValue = Math.exp(root1Real * criticalTime) * (coeff2 * criticalTime)
                    + Math.exp(root1Real * criticalTime) * coeff1;
            double initialSign;

            if (!Double.isNaN(criticalTime) && !(criticalTime <= 0.0)) {
                if (criticalTime > 0.0 && -criticalValue < 1.0) {
                    initialSign = -1.0;
                    if (coeff2 < 0.0 && coeff1 > 0.0) {
                        timeEstimate = 0.0;
                    }
                } else {
                    timeEstimate = (-(2.0 / root1Real) - (coeff1 / coeff2));
                    initialSign = 1.0;
                }
            } else {
                initialSign = -1.0;
            }

            int iterationCount = 0;
            while (lastDelta > 0.001 && iterationCount < 100) {
                iterationCount++;
                double currentTime = timeEstimate;

                double r1t = root1Real * currentTime;
                double term1 = Math.exp(r1t) * (coeff2 * currentTime + coeff1) + initialSign;
                // term2 is x'(t), so each step is a Newton update toward x(t) = −initialSign.
                // Unlike the overdamped branch, this loop always runs.
                double term2 = Math.exp(r1t) * ((r1t + 1.0) * coeff2 + root1Real * coeff1);

                double delta = term1 / term2;
                double newTime = currentTime - delta;

                lastDelta = Math.abs(currentTime - newTime);
                timeEstimate = newTime;
            }
        }
        // Seconds are truncated to whole milliseconds, then converted to nanoseconds: 0.95 s
        // becomes 950 ms and then 950,000,000 ns.
        long durationMillis = (long) (timeEstimate * 1000.0);

        return durationMillis * 1000000L; // Convert back to Nanos
    }
}
