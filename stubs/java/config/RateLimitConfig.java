package config;

/**
 * Stand-in for a crash-reporting SDK's send limits (not served): the queue capacity, the refill
 * rate and the seconds that make one level step of RateLimitedSender.
 */
public final class RateLimitConfig {
    public final double maxCapacity;
    public final double refillRate;
    public final long intervalSeconds;

    public RateLimitConfig(double maxCapacity, double refillRate, long intervalSeconds) {
        this.maxCapacity = maxCapacity;
        this.refillRate = refillRate;
        this.intervalSeconds = intervalSeconds;
    }
}
