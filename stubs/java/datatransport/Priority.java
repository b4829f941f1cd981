package datatransport;

/** Stand-in for Google DataTransport's event priority (not served); only the value RateLimitedSender uses. */
public enum Priority {
    DEFAULT,
    HIGHEST
}
